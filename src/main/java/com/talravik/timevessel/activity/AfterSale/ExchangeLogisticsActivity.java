/*
 * Shows the state of a return or exchange whose goods the buyer has sent back, loads its detail
 * and counts down the time left. initView picks the title and step bar from the afterSaleType and
 * return_status extras and asks the presenter for the detail. getApplyDetailDataSucces fills the
 * order and receiver views, starts a countdown that closes the screen when it ends, and wires the
 * logistics and chat buttons. The logistics button leads to logisticsSucces, which opens the
 * logistics detail screen with the thumbnail saved from the detail response. onDestroy cancels the
 * countdown.
 */
package com.talravik.timevessel.activity.AfterSale;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.ly.lib_image_loader.ImageLoaderManager;
import com.talravik.baselibs.baseActivity;
import com.talravik.baselibs.model.LogisticsInfo;
import com.talravik.mylibrary.chatManager;
import com.talravik.mylibrary.entity.ChatOrderInfo;
import com.talravik.timevessel.Utils.TitleUtil;
import com.talravik.timevessel.activity.LogisticDetailActivity;
import com.talravik.timevessel.databinding.ActivityExchangeLogisticsBinding;
import com.talravik.timevessel.model.ApplyHistoryResult;
import com.talravik.timevessel.model.LogisticsResult;
import com.talravik.timevessel.mvp.contract.AfterSalesConstact;
import com.talravik.timevessel.mvp.presenter.AfterSaleDetailsPresenter;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ExchangeLogisticsActivity extends baseActivity<AfterSalesConstact.IApplyDetailsPersenter> implements AfterSalesConstact.IApplyDetailsView {

    private ActivityExchangeLogisticsBinding binding;
    /**
     * Countdown built from the detail response; kept here so onDestroy can cancel it and stop its
     * ticks once the screen is gone.
     */
    private CountDownTimer timer;

    @Override
    protected void initLayout(Bundle savedInstanceState) {
        binding = ActivityExchangeLogisticsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected AfterSalesConstact.IApplyDetailsPersenter initPresenter() {
        return new AfterSaleDetailsPresenter();
    }

    @Override
    public void initView() {
        // Missing extras fall back to type 2 and status 5, so a launch without extras shows the
        // return layout with the bar on step 3.
        int afterSaleType = getIntent().getIntExtra("afterSaleType", 2);
        int return_status = getIntent().getIntExtra("return_status", 5);
        String order_id = getIntent().getStringExtra("order_id");
        if (afterSaleType == 2) {
            TitleUtil.setTitle(this, binding.inTop, "退货详情", true, "");
            String[] steps = {"申请", "商家审核", "物流", "待退款", "完成"};
            binding.stepState.setSteps(Arrays.asList(steps));
            binding.stepState.selectedStep(3);
            binding.textSaleState.setText("买家已寄回");

        }
        // For an exchange, status 5 keeps the bar on step 3 like a return; any other status moves
        // it to step 4 and shows the button that looks up the merchant's shipment.
        if (afterSaleType == 3) {
            TitleUtil.setTitle(this, binding.inTop, "换货详情", true, "");
            String[] steps = {"申请", "商家审核", "物流", "商家发货", "完成"};
            binding.stepState.setSteps(Arrays.asList(steps));
            if (return_status == 5) {
                binding.stepState.selectedStep(3);
                binding.textSaleState.setText("买家已寄回");
            } else {
                binding.stepState.selectedStep(4);
                binding.btnSubmit.setVisibility(View.VISIBLE);
                binding.textSaleState.setText("商家已发货");
            }
        }
        // Runs for any type, even one that matches neither branch above; that type keeps the
        // layout's default title and step bar.
        presenter.getApplyDetailData(order_id);
    }

    @Override
    public void getApplyDetailDataSucces(ApplyHistoryResult.HistoryResult data) {
        // The response time is in seconds and is scaled to milliseconds; the long literal keeps
        // the product in long arithmetic. A value of zero or less makes the timer finish at once
        // and close the screen.
        long timeLength = data.return_info.time * 1000L;
        timer = new CountDownTimer(timeLength, 1000) {
            @Override
            public void onTick(long millis) {
                //时间戳转成天时分秒
                long day = TimeUnit.MILLISECONDS.toDays(millis);
                // Each unit subtracts the whole larger units already counted. For example,
                // 90061000 ms gives 1 day, 25-24=1 hour, 1501-1500=1 minute and 90061-90060=1
                // second, shown as 1天1小时1分1秒.
                long hour = TimeUnit.MILLISECONDS.toHours(millis)
                        - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millis));
                long minute = TimeUnit.MILLISECONDS.toMinutes(millis)
                        - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis));
                long second = TimeUnit.MILLISECONDS.toSeconds(millis)
                        - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis));
                binding.textTime.setText(day + "天" + hour + "小时" + minute + "分" + second + "秒");
            }

            @Override
            public void onFinish() {
                // When the time runs out, the screen closes instead of showing zero.
                finish();
            }
        };
        timer.start();
        binding.textOrderNo.setText(data.order_info.order_no);
        ImageLoaderManager.getInstance().displayImageForRadius(binding.imgGoodsThumb, data.order_info.thumb_image, 10);
        binding.textGoodsName.setText(data.order_info.goods_name);
        binding.textGoodsParam.setText(data.order_info.goods_spec);
        binding.textGoodsNum.setText("x" + data.order_info.goods_num);
        binding.textConsigneeName.setText(data.logistics_info.receiver_name);
        binding.textPhone.setText(data.logistics_info.receiver_mobile);
        binding.textAddress.setText(data.logistics_info.receiver_detail_address);
        // Requests logistics for this return id with type "2"; the answer comes back through
        // logisticsSucces.
        binding.btnSubmit.setOnClickListener(v -> {
            presenter.logisticsInfo(data.return_info.return_id + "", "2");
        });

        // Saved here so that logisticsSucces, which receives only logistics data, can pass the
        // product thumbnail on.
        thumb_image = data.order_info.thumb_image;
        binding.textServer.setOnClickListener(v -> {
            String seller_chat_no = data.order_info.seller_chat_no;
            String userAlias = data.order_info.seller_name == null ? "" : data.order_info.seller_name;
            Bundle bundle = new Bundle();
            //设置跳转界面的标题，选填
            if (!TextUtils.isEmpty(userAlias))
                bundle.putString("title", userAlias);
            // Chat opens only when the seller has a chat number; otherwise the tap does nothing.
            // The order snapshot built below goes with it, and a null seller name is sent as "".
            if (seller_chat_no != null && !seller_chat_no.isEmpty()) {
                bundle.putString("conversationId", seller_chat_no);

                bundle.putInt("chatType", 1);
                ChatOrderInfo info = new ChatOrderInfo();
                info.orderId = data.order_info.order_id;
                info.orderNo = data.order_info.order_no;
                info.goodsNum = data.order_info.goods_num + "";
                info.goodsPrice = data.order_info.goods_price;
                info.createdTime = data.order_info.created_time;
                info.goodsName = data.order_info.goods_name;
                info.goodsTmg = data.order_info.thumb_image;
                info.chatUseerName = userAlias;
                //跳转界面
                chatManager.getInstance().toChatDetail(this, seller_chat_no, 0, info);
            }
        });
    }

    @Override
    public void cancelSucces() {
        toastInfo("撤销成功");
        finish();
    }

    @Override
    public void reApplySucces() {

    }

    @Override
    public void logisticsNumSucces() {

    }

    /**
     * Null until the detail response arrives.
     */
    private String thumb_image;

    /**
     * 物流信息1
     */
    @Override
    public void logisticsListSucces(List<LogisticsInfo> data) {

    }

    /**
     * 物流信息2
     */
    @Override
    public void logisticsList2Succes(List<LogisticsInfo> list) {

    }

    /**
     * 物流详情
     */
    @Override
    public void logisticsSucces(LogisticsResult.logisticsInfo data) {
        //物流详情
        LogisticDetailActivity.toLogisticDetailActivity(getActivity(), data, thumb_image);
    }

    /**
     * 提交取货信息
     */
    @Override
    public void submitPickupSucces() {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a screen closed before the detail arrived, when no timer exists
        // yet.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * The extra keys set here must match the ones initView reads.
     */
    public static void toExchangeLogistics(Activity mActivity, String order_id, int afterSaleType, int return_status) {
        Intent mIntent = new Intent(mActivity, ExchangeLogisticsActivity.class);
        mIntent.putExtra("order_id", order_id);
        mIntent.putExtra("afterSaleType", afterSaleType);
        mIntent.putExtra("return_status", return_status);
        mActivity.startActivity(mIntent);
    }
}
