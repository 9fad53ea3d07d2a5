/*
 * Shows one order's details and offers the actions its status allows. initView reads the order id
 * from the launching Intent, and every onStart asks the presenter for the order detail.
 * getDetailSucces fills the views and stores the ids that later clicks need. It also chooses the
 * visible action buttons from order_status and, for status 22, starts a countdown that confirms
 * receipt when it ends. Clicks go through one shared listener that either opens another screen or
 * calls the presenter, whose success callbacks reload the detail, finish the screen, open popups
 * or route to an after-sale screen.
 */
package com.talravik.timevessel.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ly.lib_image_loader.ImageLoaderManager;
import com.ly.ui_libs.PopupWindow.HomeRecmmentdPopupWindow;
import com.ly.ui_libs.PopupWindow.SharePosterPopupWindow;
import com.ly.ui_libs.entity.Entity;
import com.ly.ui_libs.entity.sharePosterInfo;
import com.orhanobut.logger.Logger;
import com.talravik.baselibs.baseActivity;
import com.talravik.baselibs.utils.DisplayUtil;
import com.talravik.baselibs.utils.ImageUtils;
import com.talravik.baselibs.utils.OnMultiClickListener;
import com.talravik.mylibrary.chatManager;
import com.talravik.mylibrary.entity.ChatOrderInfo;
import com.talravik.timevessel.R;
import com.talravik.timevessel.Utils.ShareUtils;
import com.talravik.timevessel.activity.AfterSale.AfterSaleDetailsActivity;
import com.talravik.timevessel.activity.AfterSale.AfterSaleProgressActivity;
import com.talravik.timevessel.activity.AfterSale.ApplyAfterSalesActivity;
import com.talravik.timevessel.activity.AfterSale.ExchangeLogisticsActivity;
import com.talravik.timevessel.activity.AfterSale.PlatformDetailActivity;
import com.talravik.timevessel.activity.AfterSale.RefundCompleteActivity;
import com.talravik.timevessel.activity.AfterSale.RefundsActivity;
import com.talravik.timevessel.activity.AfterSale.WaitingComeActivity;
import com.talravik.timevessel.databinding.ActivityOrderDetailsBinding;
import com.talravik.timevessel.model.ApplyHistoryResult;
import com.talravik.timevessel.model.CommentInfo;
import com.talravik.timevessel.model.LogisticsResult;
import com.talravik.timevessel.model.OrderDetail;
import com.talravik.timevessel.model.OrderInfo;
import com.talravik.timevessel.mvp.contract.orderListConstract;
import com.talravik.timevessel.mvp.presenter.orderListPersenter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the view side of the order-list contract, so the presenter built in initPresenter
 * reports each result through the ...Succces callbacks below; the list callback getDataSucces does
 * nothing on this screen.
 */
public class OrderDetailsActivity extends baseActivity<orderListConstract.IorderListPersenter> implements orderListConstract.IorderListView{

    private ActivityOrderDetailsBinding binding;
    /**
     * Auto-confirm countdown, created only for order status 22; it is cancelled before every
     * refresh and in onDestroy, so at most one instance is running at a time.
     */
    private CountDownTimer timer;

    /**
     * Set from the Intent extra "order_id" in initView and passed to most presenter calls; onStart
     * depends on it already being set.
     */
    private String order_id;
    /**
     * These fields are copied from the latest detail response and read later by the click
     * listener, e.g. logistics_no for copying and pay_no for payment.
     */
    private String logistics_no;
    private String reasons_name;
    private String goods_id;
    private String pay_no;

    /**
     * Holds the server's recommend_type as text, e.g. 2 becomes "2", and is parsed back to an int
     * in remmmendReasonSucces.
     */
    private String recommend_type = "";
    private String return_id;
    private String thumb_image;
    private int recommend_rate;

    private SharePosterPopupWindow posterPopupWindow;
    private HomeRecmmentdPopupWindow recmmentdPopupWindow;
    private ShareUtils shareUtils;

    /**
     * Set by the comment event in updataComment, then checked and cleared in onRestart.
     */
    private boolean isChange = false;

    @Override
    protected void initLayout(Bundle savedInstanceState) {
        // Every view access in this class goes through binding, so this inflation must happen
        // before initView or any callback touches a view.
        binding = ActivityOrderDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected orderListConstract.IorderListPersenter initPresenter() {
        return new orderListPersenter();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reloads on every start, so returning from payment, after-sale or comment screens shows
        // fresh data.
        presenter.handleDetail(order_id);
    }

    @Override
    public void getDetailSucces(OrderDetail.OrderDetailInfo dataBean) {
        // The detail can load many times, for example after cancel, receipt or restart. Without
        // this cancel, an old timer would keep writing textTime and would also call confirmReceipt
        // when it finished.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        // Keep the ids the click handlers and popups need, since the click listener is shared and
        // cannot see dataBean.
        logistics_no = dataBean.logistics_no;
        reasons_name = dataBean.reasons_name;
        goods_id = dataBean.goods_id;
        thumb_image = dataBean.thumb_image;
        pay_no = dataBean.pay_no;
        return_id = dataBean.return_id;
        recommend_type = "" + dataBean.recommend_type;
        recommend_rate = dataBean.recommend_rate;

        binding.textUname.setText(dataBean.contact_name);
        binding.textPhone.setText(dataBean.contact_phone);
        binding.textAddress.setText(dataBean.delivery_address);
        binding.tvSellerName.setText(dataBean.seller_name);

        ImageLoaderManager.getInstance().displayImageForRadius(binding.imgGoodsThumb, dataBean.thumb_image, 10);
        binding.tvGoodsName.setText(dataBean.goods_name);
        binding.tvSpec.setText(dataBean.goods_spec);
        binding.tvGoodsNum.setText("x" + dataBean.goods_num);
        SpannableString spannableString = new SpannableString(dataBean.goods_price);
        // Splits the price at its first dot. For "128.50" dot is 3, so "128" is drawn at 16sp and
        // ".50" at 9sp. For "128" dot is the length, the whole string gets 16sp and the second
        // span covers an empty range.
        int dot = dataBean.goods_price.contains(".") ? dataBean.goods_price.indexOf('.') : dataBean.goods_price.length();
        spannableString.setSpan(new AbsoluteSizeSpan(16, true), 0, dot, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(9, true), dot, dataBean.goods_price.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvPrice.setText(spannableString);

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.viewGoodsinfo.getLayoutParams();
        // With no remark the remark row is hidden and the goods card is fixed at 164dp; otherwise
        // it becomes 180dp plus whatever height tvRemark currently reports.
        if (dataBean.remark == null || dataBean.remark.isEmpty()) {
            binding.tvRemark.setText("备注：　　无");
            binding.tvRemark.setVisibility(View.GONE);
            layoutParams.height = DisplayUtil.dp2px(getActivity(), 164);
        }else {
            binding.tvRemark.setText("备注：　　" + dataBean.remark);
            layoutParams.height = DisplayUtil.dp2px(getActivity(), 180) + binding.tvRemark.getHeight();
        }
        binding.viewGoodsinfo.setLayoutParams(layoutParams);

        binding.tvAllMoney.setText("¥ " + dataBean.total_amount);
        binding.tvFreight.setText("+¥ " + dataBean.freight);
        binding.tvDiscount.setText("-¥ " + dataBean.discount_amount);
        SpannableString spannableString1 = new SpannableString(dataBean.pay_price);
        // Same split for the paid amount with larger sizes, e.g. "99.00" gives "99" at 19sp and
        // ".00" at 10sp.
        spannableString1.setSpan(new AbsoluteSizeSpan(19, true), 0, dataBean.pay_price.indexOf('.'), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString1.setSpan(new AbsoluteSizeSpan(10, true), dataBean.pay_price.indexOf('.'), dataBean.pay_price.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvPayMoney.setText(spannableString1);
        binding.orderNo.setText("订单编号：  " + dataBean.order_no);
        binding.createTime.setText("创建时间：  " + dataBean.created_time);
        // Each time row is made visible only when its string is non-empty; this method never hides
        // it again.
        if (!dataBean.pay_time.isEmpty()) {
            binding.paymentTime.setVisibility(View.VISIBLE);
            binding.paymentTime.setText("付款时间：  " + dataBean.pay_time);
        }
        if (!dataBean.delivery_time.isEmpty()) {
            binding.deliverTime.setVisibility(View.VISIBLE);
            binding.deliverTime.setText("发货时间：  " + dataBean.delivery_time);
        }
        if (!dataBean.logistics_no.isEmpty()) {
            binding.llExpress.setVisibility(View.VISIBLE);
            binding.expressNo.setText("快递单号：  " + dataBean.logistics_no);
        }
        if (!dataBean.receiving_time.isEmpty()) {
            binding.dealTime.setVisibility(View.VISIBLE);
            binding.dealTime.setText("成交时间：  " + dataBean.receiving_time);
        }

        // Hide every action button first so each refresh starts from a blank state and the switch
        // turns on only those for the current status.
        binding.tvPayment.setVisibility(View.GONE);
        binding.cancelOrder.setVisibility(View.GONE);
        binding.deleteOrder.setVisibility(View.GONE);
        binding.afterSale.setVisibility(View.GONE);
        binding.lookEvaluate.setVisibility(View.GONE);
        binding.applyRefund.setVisibility(View.GONE);
        binding.confirmReceipt.setVisibility(View.GONE);
        binding.tvEvaluate.setVisibility(View.GONE);
        binding.afterSaleDetail.setVisibility(View.GONE);
        binding.extendReceipt.setVisibility(View.GONE);
        binding.extendLogistics.setVisibility(View.GONE);
        binding.tvRecommend.setVisibility(View.GONE);

        // Statuses above 20 (21 to 24, 30, 31) change this label; 11 and 20 keep whatever the
        // layout or an earlier call set.
        if (dataBean.order_status > 20) {
            binding.textOrderState.setText("已支付：");
        }

        // Maps the status to its icon, headline and buttons; any value not listed leaves all
        // action buttons hidden.
        switch (dataBean.order_status) {
            //待支付
            case 20:
                binding.tvPayment.setVisibility(View.VISIBLE);
                binding.cancelOrder.setVisibility(View.VISIBLE);
                binding.imgState.setImageResource(R.mipmap.order_dfk);
                binding.textState.setText("等待买家付款");
                break;
            //待发货
            case 21:
                binding.applyRefund.setVisibility(View.VISIBLE);
                binding.imgState.setImageResource(R.mipmap.order_dfh);
                binding.textState.setText("等待卖家发货");
                break;
            //待收货
            case 22:
                binding.confirmReceipt.setVisibility(View.VISIBLE);
                binding.extendLogistics.setVisibility(View.VISIBLE);
                binding.expressNo.setText("快递单号：  " + dataBean.logistics_no);
                binding.imgState.setImageResource(R.mipmap.order_dsh);
                binding.textState.setText("卖家已发货");
                // The server value is in seconds (a long) and is multiplied by 1000.
                // For example, 90061 s becomes 90,061,000 ms, which first shows "还剩1天1小时自动确认收货".
                timer = new CountDownTimer(dataBean.auto_receiving_time * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Each unit subtracts the whole larger unit. 90,061,000 ms gives 1 day, 25
                        // minus 24 = 1 hour, 1501 minus 1500 = 1 minute, and 90061 minus 90060 = 1
                        // second.
                        long days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished);
                        long hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished) - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millisUntilFinished));
                        long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished));
                        long second = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished));

                        // With a day or more left only days and hours are shown; under a day it
                        // switches to hours, minutes and seconds.
                        if (days > 0) {
                            binding.textTime.setText("还剩" + days + "天" + hours + "小时" + "自动确认收货");
                        }else {
                            binding.textTime.setText("还剩" + hours + "小时" + minutes + "分" + second + "秒" + "自动确认收货");
                        }
                    }

                    @Override
                    public void onFinish() {
                        // When the countdown runs out the screen confirms receipt itself;
                        // receiptSucces then reloads the detail and the status moves on.
                        presenter.confirmReceipt(order_id);
                    }
                }.start();

                // The extend-receipt button is offered only while is_extended_receipt is not 1.
                if (dataBean.is_extended_receipt != 1) {
                    binding.extendReceipt.setVisibility(View.VISIBLE);
                }

                break;
            //交易成功
            case 23:
                binding.textTime.setVisibility(View.GONE);
                binding.tvRecommend.setVisibility(View.VISIBLE);
                binding.afterSale.setVisibility(View.VISIBLE);

                binding.imgState.setImageResource(R.mipmap.order_sussece);
                binding.textState.setText("交易成功");

                // Overrides the "交易成功" headline just set. With no comment yet it offers the
                // write-comment button, otherwise the view-comments button.
                if (dataBean.is_comment == 0) {
                    binding.textState.setText("待评价");
                    binding.tvEvaluate.setVisibility(View.VISIBLE);
                }else {
                    binding.textState.setText("已评价");
                    binding.lookEvaluate.setVisibility(View.VISIBLE);
                }
                break;
            //订单完成
            case 24:
                binding.textTime.setVisibility(View.GONE);
                binding.tvRecommend.setVisibility(View.VISIBLE);
                binding.deleteOrder.setVisibility(View.VISIBLE);

                binding.imgState.setImageResource(R.mipmap.order_sussece);
                // Same comment split as status 23, but a completed order can also be deleted and
                // has no after-sale button.
                if (dataBean.is_comment == 0) {
                    binding.textState.setText("待评价");
                    binding.tvEvaluate.setVisibility(View.VISIBLE);
                }else {
                    binding.textState.setText("订单已完成");
                    binding.lookEvaluate.setVisibility(View.VISIBLE);
                }
                break;
            //售后中
            case 30:
                binding.afterSaleDetail.setVisibility(View.VISIBLE);

                binding.imgState.setImageResource(R.mipmap.order_sussece);
                binding.textState.setText("售后中");
                break;
            //交易关闭
            case 31:
                // Closed (31) and cancelled (11) orders hide linearLayout10 and the contact-seller
                // row and leave only delete.
                binding.deleteOrder.setVisibility(View.VISIBLE);
                binding.textState.setText("交易关闭");
                binding.linearLayout10.setVisibility(View.GONE);
                binding.llContactSeller.setVisibility(View.GONE);
                break;
            //已取消
            case 11:
                binding.textTime.setVisibility(View.GONE);
                binding.deleteOrder.setVisibility(View.VISIBLE);
                binding.textState.setText("订单已取消");
                binding.linearLayout10.setVisibility(View.GONE);
                binding.llContactSeller.setVisibility(View.GONE);
                break;
                default:
                    break;
        }
        // Listeners are rebound on each refresh so the lambdas capture the newest dataBean. A null
        // recommend_id is passed as "" here.
        binding.imgGoodsThumb.setOnClickListener(view -> GoodsInfoActivity.toGoodsInfoActivity(this, dataBean.goods_id, dataBean.recommend_id == null ? "" : dataBean.recommend_id));
        binding.tvGoodsName.setOnClickListener(view -> GoodsInfoActivity.toGoodsInfoActivity(this, dataBean.goods_id, "" + dataBean.recommend_id));

        binding.llContactSeller.setOnClickListener(v -> {
            String receiver_chat_no = dataBean.seller_chat_no;
            String receiver_name = dataBean.seller_name == null ? "" : dataBean.seller_name;
            // Without a seller chat number the tap does nothing.
            if (receiver_chat_no == null || receiver_chat_no.isEmpty()) {
                return;
            }
            // Packs the order summary into a ChatOrderInfo that is passed with the chat number to
            // toChatDetail.
            ChatOrderInfo orderInfo = new ChatOrderInfo();
            orderInfo.orderId = order_id;
            orderInfo.orderNo = dataBean.order_no;
            orderInfo.goodsNum = "" + dataBean.goods_num;
            orderInfo.goodsPrice = dataBean.pay_price;
            orderInfo.createdTime = dataBean.created_time;
            orderInfo.goodsName = dataBean.goods_name;
            orderInfo.goodsTmg = dataBean.thumb_image;
            orderInfo.chatUseerName = receiver_name;
            chatManager.getInstance().toChatDetail(this, receiver_chat_no, 0, orderInfo);
        });
    }

    @Override
    public void getDataSucces(int page, List<OrderInfo> list) {

    }

    @Override
    public void remmmendReasonSucces(ArrayList<Entity> list, String data, int type) {
        // Appends an extra entry with id "0" to the list the presenter delivered, then shows the
        // popup with it.
        Entity entity = new Entity();
        entity.name = "其他";
        entity.id = "0";
        list.add(entity);
        // Parses recommend_type back to an int, or uses -1 when it is null, and passes it with
        // recommend_rate to setData.
        recmmentdPopupWindow.setData(list, data, recommend_type == null ? -1 : Integer.parseInt(recommend_type), recommend_rate);
        recmmentdPopupWindow.show(binding.getRoot());
    }

    @Override
    public void remmmendSucces(String recommend_id) {
        // Second step of the recommend chain: once handleRemmend succeeds, its recommend_id is
        // used to fetch the share poster.
        presenter.sharePoster(recommend_id);
    }

    @Override
    public void sharePosterSucces(sharePosterInfo.poster posters) {
        // Last step of the chain: the poster goes into the popup, which opens at the bottom and
        // whose item listener is set in initView.
        posterPopupWindow.setData(posters);
        posterPopupWindow.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void cancelSucces() {
        // Cancel, extend receipt and confirm receipt all reload the detail so the status and
        // buttons match the server.
        presenter.handleDetail(order_id);
    }

    @Override
    public void deleteSucces() {
        // After deletion the order no longer exists, so the screen closes instead of reloading.
        finish();
    }

    @Override
    public void extendReceiptSucces() {
        presenter.handleDetail(order_id);
    }

    @Override
    public void receiptSucces() {
        presenter.handleDetail(order_id);
    }

    @Override
    public void logisticsSucces(LogisticsResult.logisticsInfo data, String express_msg) {
        // The logistics result from the extend_logistics click is handed to the logistics detail
        // screen along with express_msg.
        LogisticDetailActivity.toLogisticDetailActivity(getActivity(), data, express_msg);
    }

    @Override
    public void finishLoad() {
        // Hides the loading indicator from the base activity after a presenter request ends.
        dissLoad();
    }

    @Override
    public void getApplyDetailSucces(ApplyHistoryResult.HistoryResult info, int index) {
        // The status field to read depends on return_type: 1 uses refund_status, 2 uses
        // refund_return_status, and any other value uses intervene_status.
        int return_type = info.return_info.return_type;
        int return_status;
        if (return_type == 1) {
            return_status = info.return_info.refund_status;
        } else if (return_type == 2) {
            return_status = info.return_info.refund_return_status;
        }else {
            return_status = info.return_info.intervene_status;
        }

        // Routes by type and status. For example, type 2 with status 22 opens WaitingComeActivity,
        // and type 1 with status 10, 21 or 22 opens RefundCompleteActivity. Any pair not listed
        // opens nothing.
        if (return_type == 1) {
            if (return_status == 20) {
                AfterSaleDetailsActivity.toAfterSaleDetails(getActivity(), return_id, return_type, return_status);
            }else if (return_status == 21) {
                RefundCompleteActivity.toRefundComplete(getActivity(), return_id, return_type, return_status);
            }else if (return_status == 10) {
                RefundCompleteActivity.toRefundComplete(getActivity(), return_id, return_type, return_status);
            }else if (return_status == 22) {
                RefundCompleteActivity.toRefundComplete(getActivity(), return_id, return_type, return_status);
            }
        }else if (return_type == 2) {
            if (return_status == 20) {
                AfterSaleDetailsActivity.toAfterSaleDetails(getActivity(), return_id, return_type, return_status);
            }else if (return_status == 10) {
                AfterSaleDetailsActivity.toAfterSaleDetails(getActivity(), return_id, return_type, return_status);
            }else if (return_status == 21) {
                AfterSaleProgressActivity.toAfterSaleProgress(getActivity(), return_id, return_type);
            }else if (return_status == 22) {
                WaitingComeActivity.toWaitingCome(getActivity(), return_id, return_type);
            }else if (return_status == 23) {
                ExchangeLogisticsActivity.toExchangeLogistics(getActivity(), return_id, return_type, return_status);
            }else if (return_status == 24) {
                AfterSaleDetailsActivity.toAfterSaleDetails(getActivity(), return_id, return_type, return_status);
            }else if (return_status == 25) {
                AfterSaleDetailsActivity.toAfterSaleDetails(getActivity(), return_id, return_type, return_status);
            }
        }else {
            // For any other return_type, statuses 10 and 20 open PlatformDetailActivity and status
            // 21 goes to a completion or progress screen with a fixed value of 1.
            if (return_status == 20) {
                PlatformDetailActivity.toPlatformDetail(getActivity(), return_id, return_status);
            }else if (return_status == 10) {
                PlatformDetailActivity.toPlatformDetail(getActivity(), return_id, return_status);
            }else if (return_status == 21) {
                if (return_type == 1) {
                    RefundCompleteActivity.toRefundComplete(getActivity(), return_id, return_type, 1);
                }else {
                    AfterSaleProgressActivity.toAfterSaleProgress(getActivity(), return_id, 1);
                }
            }
        }
    }

    @Override
    public void initView() {
        // Reads the key written by toOrderDetails; every later presenter call uses this id.
        order_id = getIntent().getStringExtra("order_id");
        Logger.i("order_id======" + order_id);

        // The header backgrounds are sized at runtime: view12 is the status bar height plus 160dp,
        // and view15 is exactly the status bar height.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.view12.getLayoutParams();
        layoutParams.height = DisplayUtil.getStatusBarHeight(this) + DisplayUtil.dp2px(this, 160);
        binding.view12.setLayoutParams(layoutParams);

        ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) binding.view15.getLayoutParams();
        layoutParams1.height = DisplayUtil.getStatusBarHeight(this);
        binding.view15.setLayoutParams(layoutParams1);

        ImageUtils.setIconColor(binding.imgBack, 255, 255, 255, 255);
        recmmentdPopupWindow = new HomeRecmmentdPopupWindow(getActivity());
        // When index is 0 the text is sent as the third argument with "" as the fourth; for any
        // other index it sends "0" as the third and the text as the fourth.
        recmmentdPopupWindow.setStartListener((content, code, index, goods_id) -> {
            if (index == 0) {
                presenter.handleRemmend(goods_id, code, content, "");
            }else {
                presenter.handleRemmend(goods_id, code, "0", content);
            }
        });

        posterPopupWindow = new SharePosterPopupWindow(getActivity());
        // ShareUtils is created on the first share and reused afterwards. Type 0 calls wxShare and
        // every other type calls pyqShare.
        posterPopupWindow.setItemClickListener((type, bitmap) -> {
            if (shareUtils == null) {
                shareUtils = new ShareUtils(getActivity());
            }
            if (type == 0) {
                shareUtils.wxShare(bitmap);
            } else {
                shareUtils.pyqShare(bitmap);
            }
        });

        binding.imgBack.setOnClickListener(v -> finish());
        // All action buttons share one listener, which tells them apart by view id.
        binding.tvCopy.setOnClickListener(clickListener);
        binding.cancelOrder.setOnClickListener(clickListener);
        binding.deleteOrder.setOnClickListener(clickListener);
        binding.afterSale.setOnClickListener(clickListener);
        binding.afterSaleDetail.setOnClickListener(clickListener);
        binding.lookEvaluate.setOnClickListener(clickListener);
        binding.tvEvaluate.setOnClickListener(clickListener);
        binding.tvPayment.setOnClickListener(clickListener);
        binding.confirmReceipt.setOnClickListener(clickListener);
        binding.extendReceipt.setOnClickListener(clickListener);
        binding.extendLogistics.setOnClickListener(clickListener);
        binding.applyRefund.setOnClickListener(clickListener);
        binding.tvRecommend.setOnClickListener(clickListener);
    }

    /**
     * A field initializer, so it already exists when initView attaches it to the buttons.
     */
    OnMultiClickListener clickListener = new OnMultiClickListener() {

        @Override
        public void onMultiClick(View v) {
            switch (v.getId()) {
                case R.id.cancel_order:
                    presenter.showCancelHintDialog(order_id);
                    break;
                case R.id.delete_order:
                    presenter.showDeletHintDialog(order_id);
                    break;
                case R.id.after_sale:
                    ApplyAfterSalesActivity.ApplyAfterSales(getActivity(), order_id);
                    break;
                case R.id.apply_refund:
                    RefundsActivity.toRefunds(getActivity(), order_id, "", 2, "订单");
                    break;
                case R.id.after_sale_detail:
                    // Uses the return_id saved from the last detail load; the result comes back to
                    // getApplyDetailSucces, which picks the screen.
                    presenter.getApplyDetailData(return_id, 0);
                    break;
                case R.id.look_evaluate:
                    CommentListActivity.toCommentList(OrderDetailsActivity.this, goods_id);
                    break;
                case R.id.tv_payment:
                    PayConfirmActivity.toPayConfirmActivity(getActivity(), pay_no);
                    break;
                case R.id.confirm_receipt:
                    presenter.showReceiptHintDialog(order_id);
                    break;
                case R.id.extend_receipt:
                    presenter.extendReceipt(order_id);
                    break;
                case R.id.extend_logistics:
                    presenter.logisticsInfo(order_id, "1", thumb_image);
                    break;
                case R.id.tv_evaluate:
                    CommentActivity.toCommentActivity(getActivity(), order_id, reasons_name);
                    break;
                case R.id.tv_copy:
                    // The copy result only decides which toast appears: "复制成功" on success and
                    // "复制失败" otherwise.
                    boolean success = presenter.copyStr(logistics_no);
                    if (success) {
                        toastInfo("复制成功");
                    } else {
                        toastInfo("复制失败");
                    }
                    break;
                case R.id.tv_recommend:
                    // Asks for recommendation reasons with type -1; the list comes back to
                    // remmmendReasonSucces, which opens the popup.
                    presenter.handleRemmmendReason(goods_id + "", -1);
                    break;
                    default:
                        break;
            }
        }
    };

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads only if a comment event arrived since the last stop; the flag is cleared either
        // way, so one event triggers one reload.
        if (isChange) {
            presenter.handleDetail(order_id);
        }
        isChange = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so it cannot tick into destroyed views or call confirmReceipt after
        // the screen is gone.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Runs on the main thread when a CommentInfo event is posted. It only marks the data stale,
     * and the reload happens in onRestart.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updataComment(CommentInfo info) {
        isChange = true;
    }

    /**
     * Starts this screen with the order id under "order_id", the key initView reads.
     */
    public static void toOrderDetails(Activity activity, String order_id) {
        Intent intent = new Intent(activity, OrderDetailsActivity.class);
        intent.putExtra("order_id", order_id);
        activity.startActivity(intent);
    }
}
