/*
 * Withdrawal screen where the user enters an amount up to a balance passed in as a string extra,
 * picks WeChat or Alipay, and the presenter submits the request. Each onStart asks the presenter
 * for bind info, and bindInfoSucces shows or hides both payout rows and their bind state. Binding
 * WeChat goes through the WeChat SDK and an EventBus callback, then reloads the same info. The
 * amount field is normalised as the user types, and submit checks the method and amount, routing
 * amounts above 100 through a confirmation dialog. On success the amount text goes to the success
 * screen and this screen closes.
 */
package com.talravik.timevessel.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.ly.ui_libs.dialog.HintDialog;
import com.ly.ui_libs.entity.BankCardInfo;
import com.talravik.baselibs.baseActivity;
import com.talravik.timevessel.R;
import com.talravik.timevessel.Utils.TitleUtil;
import com.talravik.timevessel.databinding.ActivityWithdrawalBinding;
import com.talravik.timevessel.model.BindInfoResult;
import com.talravik.timevessel.model.WXTokenInfo;
import com.talravik.timevessel.mvp.contract.WithdrawalContract;
import com.talravik.timevessel.mvp.presenter.WithdrawalPersenter;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WithdrawalActivity extends baseActivity<WithdrawalContract.IWithdrawalPersenter>
        implements WithdrawalContract.IWithdrawalView {
    private ActivityWithdrawalBinding binding;
    private List<BankCardInfo> cardInfos;
    /**
     * Balance parsed in initView; it is the upper limit for any request.
     */
    private double allMoney = 0;
    /**
     * 2 means WeChat (the default), 1 means Alipay and -1 means neither box is checked. It is sent
     * as a string with the request.
     */
    private int txType = 2;
    private HintDialog hintDialog;
    /**
     * allMoney must be a decimal string. Null or empty is treated as 0, and any other non-numeric
     * text makes Double.parseDouble in initView throw.
     */
    public static void toWithdrawal(Activity activity,String allMoney){
        Intent intent=new Intent(activity, WithdrawalActivity.class);
        intent.putExtra("allMoney",allMoney);
        activity.startActivity(intent);
    }

    private IWXAPI api;
    @Override
    protected void onStart() {
        super.onStart();
        // Runs each time the screen returns to view, so bind state reloads after a visit to
        // BindAlpplyActivity or the WeChat authorisation.
        presenter.handlerBindInfo();
    }

    @Override
    protected void initLayout(Bundle savedInstanceState) {
        binding = ActivityWithdrawalBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
    }

    @Override
    protected WithdrawalContract.IWithdrawalPersenter initPresenter() {
        return new WithdrawalPersenter();
    }

    @Override
    public void bankCardListSucces(List<BankCardInfo> cardInfos) {
        // An empty result keeps the previous cards. The list itself is created in initView.
        if (cardInfos.size() != 0) {
            this.cardInfos.clear();
            this.cardInfos.addAll(cardInfos);
        }
    }

    @Override
    public void ApplyWithdrawalSucces() {
        // Passes whatever the field holds now, not a parsed value.
        WithdrawalSuccesActivity.toWithdrawalSucces(this,binding.editTxMoney.getText().toString());
        finish();
    }

    @Override
    public void bindInfoSucces(BindInfoResult.BindInfo info) {
        if (info.wx_user.is_bind==1){
            binding.btnBindWx.setVisibility(View.GONE);
            binding.cbWx.setVisibility(View.VISIBLE);
            binding.textBindWxname.setText(info.wx_user.nickname);
        }else {
            binding.btnBindWx.setVisibility(View.VISIBLE);
            binding.cbWx.setVisibility(View.GONE);
            binding.textBindWxname.setText("需绑定已实名的微信账户");
        }
        // Remembered so a click on the Alipay row opens the bind screen only while no account is
        // bound.
        is_bind = info.alipay_user.is_bind;
        if (info.alipay_user.is_bind==1){
            binding.imgArrow.setVisibility(View.GONE);
            binding.textView34.setText(info.alipay_user.nickname+"    " + info.alipay_user.alipay_account);
            binding.btnBindZfb.setText("当前绑定");
            binding.btnBindZfb.setTextColor(Color.parseColor("#EBA32D"));
            binding.btnBindZfb.setBackgroundResource(R.drawable.shape_fef1e0_3);
        }else {
            binding.imgArrow.setVisibility(View.VISIBLE);
            binding.textView34.setText("去绑定支付宝");
            binding.btnBindZfb.setText("未绑定");
            binding.btnBindZfb.setTextColor(Color.parseColor("#777777"));
            binding.btnBindZfb.setBackgroundResource(R.drawable.shape_f6f6f6_3);
        }

        // A can_wx or can_alipay of 0 hides the whole row, not just its checkbox.
        if (info.can_wx==0)
            binding.clWx.setVisibility(View.GONE);
        else binding.clWx.setVisibility(View.VISIBLE);
        if (info.can_alipay==0)
            binding.clZfb.setVisibility(View.GONE);
        else binding.clZfb.setVisibility(View.VISIBLE);
    }

    @Override
    public void bindWxSucces() {
        presenter.handlerBindInfo();
    }

    private int is_bind = 0;
    @Override
    public void initView() {
        TitleUtil.setTitleBlue(this,binding.inTop,"提现","我的账户");
        binding.inTop.getRoot().setBackgroundColor(getResources().getColor(R.color.white));

        String allMoney = getIntent().getStringExtra("allMoney");
        if (allMoney==null||allMoney.isEmpty())
            allMoney = "0";
        // For example "80" becomes 80.0, shows as "可用余额80.0元" and fills the field as "80.0". A
        // zero balance disables submit.
        this.allMoney = Double.parseDouble(allMoney);;
        binding.textCanTx.setText("可用余额"+this.allMoney+"元");
        binding.editTxMoney.setText(this.allMoney+"");
        binding.btnTx.setEnabled(this.allMoney>0.0);
        cardInfos = new ArrayList<>();

        hintDialog = new HintDialog(this);
        // The dialog's confirm reads txType at the moment of confirmation.
        hintDialog.setOnConfirmClick(v -> {
            String val = binding.editTxMoney.getText().toString();
            presenter.handlerApplyWithdrawal(val,txType+"");
        });


        binding.editTxMoney.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps at most two digits after the first point. "12.345" has three digits after
                // index 2, so it becomes "12.34" with the cursor at the end. setText calls this
                // method again, but the shortened text passes every check, so it stops there.
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                        binding.editTxMoney.setText(s);
                        binding.editTxMoney.setSelection(s.length());
                    }
                }

                // A lone "." becomes "0." with the cursor after the point.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    binding.editTxMoney.setText(s);
                    binding.editTxMoney.setSelection(2);
                }

                // A leading 0 not followed by a point is cut to "0", so "05" becomes "0".
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        binding.editTxMoney.setText(s.subSequence(0, 1));
                        binding.editTxMoney.setSelection(1);
                        return;
                    }
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.textAllMoney.setOnClickListener(v -> {
            binding.editTxMoney.setText(this.allMoney+"");
        });

        binding.cbZfb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                // Unchecking the other box fires its listener, which sets txType to -1. The
                // assignment must come after that call so the checked method wins.
                binding.cbWx.setChecked(false);
                txType = 1;
            } else txType = -1;
        });
        binding.clZfb.setOnClickListener(v -> {
            if (is_bind==1)return;
            BindAlpplyActivity.toBindAlpply(this);
        });
        binding.cbWx.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                binding.cbZfb.setChecked(false);
                txType = 2;
            } else txType = -1;

        });

        binding.btnBindWx.setOnClickListener(v -> {
            SendAuth.Req req =new SendAuth.Req();
            req.scope="snsapi_userinfo";
            // WeChat returns this state value in its authorisation response.
            req.state="wechat_sdk_timevessel_login";
            api.sendReq(req);
        });

        binding.btnTx.setOnClickListener(v -> {
            if (txType == -1) {
                toastInfo("请选择提现方式");
                return;
            }
            String val = binding.editTxMoney.getText().toString();
            double val_m;
            try {
                val_m = Double.parseDouble(val);
            } catch (NumberFormatException e) {
                // an empty or unparsable amount counts as no amount
                val_m = 0.0d;
            }
            // With a balance of 80, an input of 100 gets the insufficient-balance toast, and an
            // input of 50 goes straight to the presenter.
            if (val_m == 0.0d) {
                toastInfo("请输入提现金额");
            } else if (val_m > this.allMoney) {
                toastInfo("余额不足，不能提现！");
            } else {
                // Amounts above 100 are confirmed in the dialog first; its confirm handler sends
                // the request, rereading the edit field instead of using val_m.
                if (val_m > 100.0) {
                    hintDialog.setHintText("您提现的金额为" + val_m + "元");
                    hintDialog.show();
                } else {
                    // The parsed double is sent as text, so a typed "50" is submitted as "50.0".
                    presenter.handlerApplyWithdrawal(val_m + "", txType + "");
                }
            }
        });
    }

    /**
     * ThreadMode.ASYNC runs this off the main thread. The event's fields are not read; the code
     * comes from the static LoginActivity.wx_code, and success leads to bindWxSucces, which
     * reloads the bind info.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void getWXTokenInfo(WXTokenInfo info) {
        presenter.handlerBindtoWX(LoginActivity.wx_code);
    }

}
