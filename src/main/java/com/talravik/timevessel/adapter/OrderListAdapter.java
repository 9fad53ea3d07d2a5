/*
 * Lists orders in item_order_list rows and keeps a running countdown on unpaid orders. convert
 * hides every action view, then shows only those allowed by order_status and sets the coloured
 * state label. An OrderListCountDownTimer is built over the adapter and its data with a seven-day
 * span and a one-second step. Partial binds carrying the tv_payment id as payload redraw just the
 * pay button's remaining time for positions in downTimerPositions, and pass expired rows to the
 * listener. DownTimerRemove and DownTimerFinish stop and rebuild that timer.
 */
package com.talravik.timevessel.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ly.lib_image_loader.ImageLoaderManager;
import com.ly.ui_libs.views.FlowLayout;
import com.talravik.timevessel.R;
import com.talravik.timevessel.Utils.OrderListCountDownTimer;
import com.talravik.timevessel.model.CustomerRightInfo;
import com.talravik.timevessel.model.OrderInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class OrderListAdapter extends BaseQuickAdapter<OrderInfo, BaseViewHolder> {

    /**
     * Told by the payload bind when a tracked row's remaining time reaches zero; it may stay null.
     */
    private onCountDownFinishedListener downFinishedListener;
    /**
     * Adapter positions whose countdown payloads are honoured. Other code fills the list through
     * getDownTimerPositions, and convert removes a position once its order shows as cancelled.
     */
    private List<Integer> downTimerPositions = new ArrayList<>();
    private OrderListCountDownTimer downTimer;

    public void setCountDownFinishedListener(onCountDownFinishedListener countDownFinishedListener) {
        this.downFinishedListener = countDownFinishedListener;
    }

    /**
     * Hands out the live list, not a copy, so callers directly change which positions the payload
     * bind accepts.
     */
    public List<Integer> getDownTimerPositions() {
        return downTimerPositions;
    }

    /**
     * 清空计数器
     */
    public void DownTimerRemove() {
        // downTimer must be non-null here, so a second call without DownTimerFinish in between
        // throws NullPointerException.
        downTimer.cancel();
        downTimer = null;
    }

    /**
     * 计数器重新执行
     */
    public void DownTimerFinish() {
        // 7 * 24 * 60 * 60 * 1000 = 604,800,000 ms, which is seven days and still within int
        // range. The old reference is replaced without being cancelled, so call DownTimerRemove
        // first. getData() hands the timer the list as it is now.
        downTimer = new OrderListCountDownTimer(7 * 24 * 60 * 60 * 1000, 1000, this);
        downTimer.setData(getData());
        downTimer.start();
    }

    public OrderListAdapter(List<OrderInfo> data) {
        super(R.layout.item_order_list, data);
        addChildClickViewIds(R.id.tv_recommend, R.id.cancel_order, R.id.delete_order, R.id.after_sale, R.id.textAfterSale
                , R.id.look_evaluate, R.id.tv_evaluate, R.id.tv_payment, R.id.confirm_receipt, R.id.extend_receipt
                , R.id.apply_refund, R.id.view_logistics, R.id.imageView6, R.id.tv_seller_name, R.id.img_goods_thumb);
        // The timer starts as soon as the adapter is built, over the list passed in.
        downTimer = new OrderListCountDownTimer(7 * 24 * 60 * 60 * 1000, 1000, this);
        downTimer.setData(data);
        downTimer.start();
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderInfo dataBean) {
        holder.setText(R.id.tv_seller_name, dataBean.seller_name);
        ImageLoaderManager.getInstance().displayImageForRadius(((ImageView) holder.getView(R.id.img_goods_thumb)), dataBean.thumb_image, SizeUtils.dp2px(4));
        ImageLoaderManager.getInstance().displayImageForCircle(((ImageView) holder.getView(R.id.imageView6)), dataBean.seller_thumb_image);
        holder.setText(R.id.tv_goods_num, "x" + dataBean.goods_num);
        holder.setText(R.id.tv_goods_name, dataBean.goods_name);
        holder.setText(R.id.tv_spec, dataBean.goods_spec);
        FlowLayout flowLayout = holder.getView(R.id.flowLayout);
        // Recycled rows keep their old tags, so the flow layout is emptied before one tag view per
        // customer right is inflated and added.
        flowLayout.removeAllViews();
        for (CustomerRightInfo rights_name : dataBean.customer_rights_list) {
            View inflate = LayoutInflater.from(getContext()).inflate(R.layout.item_text_span, null, false);
            TextView textView = inflate.findViewById(R.id.itemText);
            textView.setText(rights_name.rights_name);
            flowLayout.addView(inflate);
        }

        holder.setText(R.id.tv_price, "共计 ¥ " + dataBean.goods_price);
        // Every action and info view starts gone, and each case below shows only its own, so
        // nothing carries over from the order previously bound to this row.
        holder.setGone(R.id.tv_payment, true);
        holder.setGone(R.id.cancel_order, true);
        holder.setGone(R.id.confirm_receipt, true);
        holder.setGone(R.id.apply_refund, true);
        holder.setGone(R.id.tv_recommend, true);
        holder.setGone(R.id.delete_order, true);
        holder.setGone(R.id.after_sale, true);
        holder.setGone(R.id.tv_evaluate, true);


        holder.setGone(R.id.after_sale_detail, true);
        holder.setGone(R.id.look_evaluate, true);
        holder.setGone(R.id.extend_receipt, true);
        holder.setGone(R.id.cl_logistics, true);

        holder.setGone(R.id.textAfterSale, true);
        // A status code not listed here leaves every action hidden.
        switch (dataBean.order_status) {
            case 20:
                holder.setVisible(R.id.tv_payment, true);
                holder.setVisible(R.id.cancel_order, true);
                holder.setTextColor(R.id.tv_order_state, getContext().getResources().getColor(R.color.color_red_fe253b));
                holder.setText(R.id.tv_order_state, "待支付");
                // Worked example: pay_count_down 3725 seconds gives 3,725,000 ms. Hours are 1 - 0
                // = 1, minutes 62 - 60 = 2, seconds 3725 - 3720 = 5, printed as "01:02:05". Whole
                // days are dropped from the hours, so 90,000 s shows "01:00:00".
                if (dataBean.pay_count_down != 0) {

                    long time = dataBean.pay_count_down * 1000;
                    long hours = TimeUnit.MILLISECONDS.toHours(time) - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(time));
                    long minutes = TimeUnit.MILLISECONDS.toMinutes(time) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(time));
                    long seconds = TimeUnit.MILLISECONDS.toSeconds(time) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(time));
                    holder.setText(R.id.tv_payment, "去支付  " + (hours < 10 ? ("0" + hours) : hours) + ":" + (minutes < 10 ? ("0" + minutes) : minutes) + ":" + (seconds < 10 ? ("0" + seconds) : seconds));
                } else {
                    // With no time left, the model switches to 11 (cancelled). This bind still
                    // shows the unpaid layout; the next full bind shows the cancelled one.
                    dataBean.order_status = 11;
                }

                break;
            case 21:
                holder.setVisible(R.id.apply_refund, true);
                holder.setTextColor(R.id.tv_order_state, getContext().getResources().getColor(R.color.color_red_fe253b));
                holder.setText(R.id.tv_order_state, "待发货");

                break;
            case 22:
                holder.setVisible(R.id.confirm_receipt, true);
                // Extending receipt is offered unless it was already extended (value 1).
                if (dataBean.is_extended_receipt != 1) {
                    holder.setVisible(R.id.extend_receipt, true);
                }
                // The logistics block appears only when a logistics state is present.
                if (!TextUtils.isEmpty(dataBean.logistics_state)) {
                    holder.setVisible(R.id.cl_logistics, true);
                    holder.setText(R.id.logistics_state, dataBean.logistics_state);
                    holder.setText(R.id.logistics_info, dataBean.latest_logistics);
                }
                holder.setTextColor(R.id.tv_order_state, getContext().getResources().getColor(R.color.color_red_fe253b));
                holder.setText(R.id.tv_order_state, "待收货");

                break;
            case 23:
                holder.setVisible(R.id.tv_recommend, true);
                holder.setVisible(R.id.after_sale, true);
                if (dataBean.is_comment == 0) {
                    holder.setTextColor(R.id.tv_order_state, getContext().getResources().getColor(R.color.color_red_fe253b));
                    holder.setText(R.id.tv_order_state, "待评价");
                    holder.setVisible(R.id.tv_evaluate, true);
                } else {
                    holder.setTextColor(R.id.tv_order_state, getContext().getResources().getColor(R.color.text_blank_111111));
                    holder.setText(R.id.tv_order_state, "已评价");
                    holder.setVisible(R.id.look_evaluate, true);
                }
                break;
            case 11:
                holder.setVisible(R.id.delete_order, true);
                // The Integer cast makes remove work by value. Without it, remove(int) would drop
                // the entry at that index instead.
                if (downTimerPositions.contains(getItemPosition(dataBean)))
                    downTimerPositions.remove((Integer) getItemPosition(dataBean));
                holder.setTextColor(R.id.tv_order_state, getContext().getResources().getColor(R.color.text_gray_666666));
                holder.setText(R.id.tv_order_state, "交易取消");
                break;

            case 30:
                holder.setVisible(R.id.textAfterSale, true);
                holder.setText(R.id.textAfterSale, "售后状态：" + dataBean.after_sale_status);
                holder.setTextColor(R.id.tv_order_state, getContext().getResources().getColor(R.color.color_red_fe253b));
                holder.setText(R.id.tv_order_state, "售后中");
                break;
            case 31:
                holder.setVisible(R.id.delete_order, true);
                holder.setVisible(R.id.textAfterSale, true);
                holder.setText(R.id.textAfterSale, "售后状态：已退款");

                holder.setTextColor(R.id.tv_order_state, getContext().getResources().getColor(R.color.text_gray_666666));
                holder.setText(R.id.tv_order_state, "交易关闭");
                break;

            // Same as 23 but without the after-sale button, and a reviewed order reads as
            // completed.
            case 24:
                holder.setVisible(R.id.tv_recommend, true);
                holder.setGone(R.id.after_sale, true);
                if (dataBean.is_comment == 0) {
                    holder.setTextColor(R.id.tv_order_state, getContext().getResources().getColor(R.color.color_red_fe253b));
                    holder.setText(R.id.tv_order_state, "待评价");
                    holder.setVisible(R.id.tv_evaluate, true);
                } else {
                    holder.setTextColor(R.id.tv_order_state, getContext().getResources().getColor(R.color.text_blank_111111));
                    holder.setText(R.id.tv_order_state, "交易完成");
                    holder.setVisible(R.id.look_evaluate, true);
                }
                break;
            default:
                break;
        }


    }

    /**
     * Receives the adapter position and the order of a tracked row whose payment time has run out.
     */
    public interface onCountDownFinishedListener {
        void onFinished(int position, OrderInfo item);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Only the first payload is checked. A payload other than the tv_payment id, or one for an
        // untracked position, changes nothing. An empty payload list falls back to a full bind.
        if (payloads != null && payloads.size() > 0) {
            Object s = payloads.get(0);
            if (downTimerPositions.contains(position) && s instanceof Integer && ((Integer) s) == R.id.tv_payment) {
                OrderInfo item = getItem(position);
                // An order that has left status 20 gets a full bind, so its buttons and label
                // follow the new status.
                if (item.order_status != 20) {
                    onBindViewHolder(holder, position);
                    return;
                }
                if (item.pay_count_down > 0) {
                    long time = item.pay_count_down * 1000;
                    long hours = TimeUnit.MILLISECONDS.toHours(time) - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(time));
                    long minutes = TimeUnit.MILLISECONDS.toMinutes(time) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(time));
                    long seconds = TimeUnit.MILLISECONDS.toSeconds(time) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(time));
                    holder.setText(R.id.tv_payment, "去支付  " + (hours < 10 ? ("0" + hours) : hours) + ":" + (minutes < 10 ? ("0" + minutes) : minutes) + ":" + (seconds < 10 ? ("0" + seconds) : seconds));
                } else {
                    holder.setText(R.id.tv_payment, "去支付  " + "00:00:00");
                    if (downFinishedListener != null)
                        downFinishedListener.onFinished(position, item);
                }
            }
        } else {
            onBindViewHolder(holder, position);
        }
    }
}
