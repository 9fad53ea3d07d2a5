/*
 * Drives one payment for the order number taken from the launching intent. initView asks the
 * presenter for the amount and the deadline. The pay button asks the presenter for pay parameters
 * with type "1" when the WeChat box is checked, or "2" for the Alipay box. The presenter answers
 * through the view callbacks: getPayInfoSucces shows the price and runs a countdown that blocks
 * paying when it ends, and wxPay hands a PayReq to the WeChat SDK. The countdown timer is the only
 * state shared between callbacks; it is cancelled before it is replaced and when the activity is
 * destroyed.
 */
package com.talravik.timevessel.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;

import com.talravik.baselibs.baseActivity;
import com.talravik.timevessel.Utils.TitleUtil;
import com.talravik.timevessel.databinding.ActivityPayConfirmBinding;
import com.talravik.timevessel.model.CartConfirm;
import com.talravik.timevessel.model.PayParamInfo;
import com.talravik.timevessel.mvp.contract.CartConfirmConstract;
import com.talravik.timevessel.mvp.presenter.CartConfirmPersenter;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 确认支付：按 pay_no 取应付金额和剩余支付时间，选择微信或支付宝后向服务器取支付参数。
 * 微信支付交给微信 SDK，结果由微信回调页以 PayResp 事件送回。
 */
public class PayConfirmActivity extends baseActivity<CartConfirmConstract.ICartConfirmPersenter> implements CartConfirmConstract.ICartConfirmView {

    /**
     * Set in initLayout. Every other method reaches the views through it, so it must exist before
     * initView runs.
     */
    private ActivityPayConfirmBinding binding;
    /**
     * Read from the "pay_no" extra. It is null if the extra is absent and is passed to the
     * presenter as it is.
     */
    private String pay_no;
    /**
     * Created again on each wxPay call, for the appId the server returned.
     */
    private IWXAPI api;
    /**
     * Stays null until the first successful pay-info answer, so every cancel checks for null
     * first.
     */
    private CountDownTimer countDownTimer;

    /**
     * initView reads the "pay_no" extra back under the same key.
     */
    public static void toPayConfirmActivity(Activity activity, String payNo) {
        Intent intent = new Intent(activity, PayConfirmActivity.class);
        intent.putExtra("pay_no", payNo);
        activity.startActivity(intent);
    }

    @Override
    protected void initLayout(Bundle savedInstanceState) {
        binding = ActivityPayConfirmBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected CartConfirmConstract.ICartConfirmPersenter initPresenter() {
        return new CartConfirmPersenter();
    }

    @Override
    public void initView() {
        TitleUtil.setTitle(this, binding.inTop, "确认支付", true, "");
        pay_no = getIntent().getStringExtra("pay_no");

        // The two pay types exclude each other; WeChat is chosen at first.
        binding.cbWx.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Unchecking the other box fires its listener with isChecked false, which does
            // nothing, so the two listeners cannot loop.
            if (isChecked) binding.cbZfb.setChecked(false);
        });
        binding.cbZfb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) binding.cbWx.setChecked(false);
        });
        // Runs after the listeners are attached, so the listener also clears cbZfb.
        binding.cbWx.setChecked(true);
        // Tapping anywhere on the row selects that pay type, not only the box itself.
        binding.llPayWx.setOnClickListener(v -> binding.cbWx.setChecked(true));
        binding.llPayZfb.setOnClickListener(v -> binding.cbZfb.setChecked(true));

        // A checked box unchecks when it is tapped directly, which can leave both boxes clear;
        // that case reaches the toast branch.
        binding.btnPay.setOnClickListener(v -> {
            if (binding.cbWx.isChecked()) {
                presenter.payOrder("1", pay_no);
            } else if (binding.cbZfb.isChecked()) {
                presenter.payOrder("2", pay_no);
            } else {
                toastInfo("请选择支付方式");
            }
        });

        // The answer comes back in getPayInfoSucces, or in getPayInfoerror if the order can no
        // longer be paid.
        presenter.handlePayInfo(pay_no);
    }

    /**
     * @param time  the seconds left to pay (expired_time)
     * @param price the amount to pay (pay_price)
     */
    @Override
    public void getPayInfoSucces(long time, String price) {
        binding.textPayPrice.setText("¥" + price);
        // Cancels an earlier timer so that a repeated answer does not leave two timers writing the
        // same label.
        if (countDownTimer != null) countDownTimer.cancel();
        // Zero or negative seconds count as already expired, and no timer is created.
        if (time <= 0) {
            payTimeOver();
            return;
        }
        // Seconds become milliseconds, ticking once a second; for example, 3725 s runs for
        // 3,725,000 ms.
        countDownTimer = new CountDownTimer(time * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division splits the seconds; for example, s = 3725 gives 1 h, 125 / 60 =
                // 2 min and 5 s, shown as "01:02:05".
                long s = millisUntilFinished / 1000;
                binding.textPayTime.setText(String.format(Locale.CHINA, "支付剩余时间 %02d:%02d:%02d", s / 3600, s % 3600 / 60, s % 60));
            }

            @Override
            public void onFinish() {
                payTimeOver();
            }
        }.start();
    }

    /**
     * Both expiry paths end here. Disabling the button stops any further payOrder requests.
     */
    private void payTimeOver() {
        binding.textPayTime.setText("订单已超时");
        binding.btnPay.setEnabled(false);
    }

    /**
     * Code 1004: the order can no longer be paid.
     */
    @Override
    public void getPayInfoerror() {
        toastInfo("订单已失效，无法支付");
        // Closes the screen right after the toast, so the user cannot keep trying a dead order.
        finish();
    }

    @Override
    public void wxPay(PayParamInfo.PayParam param, String order_no) {
        api = WXAPIFactory.createWXAPI(this, param.appId);
        // The app is registered with the same appId before sendReq is called.
        api.registerApp(param.appId);
        PayReq req = new PayReq();
        req.appId = param.appId;
        req.partnerId = param.partnerid;
        req.prepayId = param.prepayid;
        req.nonceStr = param.noncestr;
        req.timeStamp = param.timestamp;
        // A fixed package value that WeChat's app pay expects; it does not come from the server.
        req.packageValue = "Sign=WXPay";
        req.sign = param.sign;
        req.signType = param.signType;
        // sendReq returns false when the SDK could not pass the request on. The user then sees a
        // toast, and the pay button stays enabled.
        if (!api.sendReq(req)) {
            toastInfo("无法打开微信支付");
        }
    }

    /**
     * The app carries no Alipay SDK, so the order string cannot be handed on.
     */
    @Override
    public void aliPay(String orderStr, String order_no) {
        toastInfo("暂不支持支付宝支付");
    }

    @Override
    public void getDataSucces(CartConfirm.CartConfirmInfo cartInfo) {

    }

    /**
     * WeChat's answer, posted by the WeChat pay callback screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payResult(PayResp resp) {
        // Only success closes the screen. After a cancel or a failure the screen stays open, so
        // the user can pay again.
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            toastSuccess("支付成功");
            finish();
        } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            toastInfo("支付已取消");
        } else {
            toastInfo("支付失败");
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so onTick and onFinish no longer touch the views after the activity
        // is gone.
        if (countDownTimer != null) countDownTimer.cancel();
        super.onDestroy();
    }
}
