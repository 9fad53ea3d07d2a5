/*
 * Runs a verification-code screen in two modes, chosen by the activeType extra: 1 for login and
 * any other value for binding a phone number. The login button's label doubles as its state. It
 * starts as "获取验证码" and sends a code. Once the presenter reports the code was sent, SendCodesucces
 * relabels the button so the next press logs in or binds, and starts a 60-second resend countdown.
 * The text watchers keep phoneNum and password current and enable the button only for an
 * 11-character phone number. Leaving bind mode before bindPhonesucces has run logs the user out in
 * onDestroy.
 */
package com.talravik.timevessel.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.ly.ui_libs.dialog.LoginAgreementDialog;
import com.orhanobut.logger.Logger;
import com.talravik.baselibs.baseActivity;
import com.talravik.baselibs.utils.UserManeger;
import com.talravik.timevessel.R;
import com.talravik.timevessel.Utils.TitleUtil;
import com.talravik.timevessel.databinding.ActivityLoginCodeBinding;
import com.talravik.timevessel.mvp.contract.loginContract;
import com.talravik.timevessel.mvp.presenter.loginPersenter;

public class LoginCodeActivity extends baseActivity<loginContract.ILoginPersenter> implements loginContract.ILoginView {

    private ActivityLoginCodeBinding binding;
    private LoginAgreementDialog agreementDialog;
    private int activeType; // 是否是登录还是绑定手机号  1 是登录   2 是绑定手机号
    private String phoneNum = "";
    private String password = "";
    /**
     * Created anew on every successful send and cancelled in onDestroy so its callbacks stop
     * touching the views.
     */
    private CountDownTimer downTimer;
    /**
     * Set only by bindPhonesucces; onDestroy reads it to decide whether to log out.
     */
    private boolean isBind = false; // 是否绑定手机号

    @Override
    protected void initLayout(Bundle savedInstanceState) {
        binding = ActivityLoginCodeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected loginContract.ILoginPersenter initPresenter() {
        return new loginPersenter();
    }

    @Override
    public void initView() {
        // A missing extra defaults to 1, login mode; every later branch treats any value other
        // than 1 as bind mode.
        activeType = getIntent().getIntExtra("activeType", 1);
        if (activeType == 1) {
            binding.textView.setText("验证码登录");

        } else {
            binding.textView.setText("绑定手机");
        }

        // The click handler compares against these exact strings, so changing a label here or in
        // SendCodesucces also changes which branch runs.
        binding.btnLogin.setText("获取验证码");

        TitleUtil.setLoginTitle(this, binding.inTop);

        agreementDialog = new LoginAgreementDialog(this);
        // Confirming the agreement submits the login straight away with the current phoneNum and
        // password; the checkbox is not ticked by this path.
        agreementDialog.setOnDialogBtnClick(v -> {
            switch (v.getId()) {
                case R.id.btn_sub:
                    presenter.handlerLogintoCode(phoneNum, password);
                    break;
                case R.id.text_xy:
                    AgreementActivity.Companion.toAgreementActivity(this, 1);
                    break;
                case R.id.text_zc:
                    AgreementActivity.Companion.toAgreementActivity(this, 2);
                    break;
                default:
            }
        });
        binding.inTop.textRight.setText("");
        // Stays disabled until checkLogin sees an 11-character phone number.
        binding.btnLogin.setEnabled(false);
        binding.inTop.imgLeft.setOnClickListener(v -> finish());
        binding.inTop.textLeft.setOnClickListener(v -> finish());
        binding.edtUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the field rather than s; whitespace-only input counts as empty and keeps
                // the grey underline.
                if ("".equals(binding.edtUsername.getText().toString().trim())) {
                    binding.viewLine2.setBackgroundColor(getResources().getColor(R.color.line_c7c7c7));
                } else {
                    binding.viewLine2.setBackgroundColor(getResources().getColor(R.color.blank));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed before storing, so " 13800000000 " becomes an 11-character value and
                // enables the button.
                phoneNum = s.toString().trim();
                checkLogin();
            }
        });

        binding.edtPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                password = s.toString().trim();
                checkLogin();
            }
        });

        // 获取验证码或者登录
        binding.btnLogin.setOnClickListener(v -> {
            // Three states by label: "登录" submits login, "获取验证码" requests a code, and anything
            // else (only "绑定手机号", set in bind mode) submits the binding.
            if (binding.btnLogin.getText().toString().equals("登录")) {
                if (!password.isEmpty()) {
                    if (binding.checkAgree.isChecked()) {
                        presenter.handlerLogintoCode(phoneNum, password);
                    } else {
                        // Guards against stacking a second show() while the dialog is already
                        // open.
                        if (agreementDialog.isShowing()) {
                            return;
                        }
                        agreementDialog.show();
                    }


                } else {
                    toastInfo("请输入验证码");
                }
            } else if (binding.btnLogin.getText().toString().equals("获取验证码")) {
                if (activeType == 1) {
                    presenter.handleSendCode(phoneNum);
                } else {
                    presenter.handleBindPhoneSendCode(phoneNum);
                }
            } else {
                // Bind mode reaches this branch only after SendCodesucces has set the label to
                // "绑定手机号".
                if (!password.isEmpty()) {
                    presenter.handleBindPhone(phoneNum, password);
                } else {
                    toastInfo("请输入验证码");
                }

            }


        });

        // Resend uses the login or the bind code request depending on activeType, as does the main
        // button's first press.
        binding.textYzm.setOnClickListener(v -> {
            if (activeType == 1) {
                presenter.handleSendCode(phoneNum);
            } else {
                presenter.handleBindPhoneSendCode(phoneNum);
            }

        });
        binding.textAgreement.setOnClickListener(v -> binding.checkAgree.setChecked(!binding.checkAgree.isChecked()));
        // 用户注册协议
        binding.textUserAgreement.setOnClickListener(v -> AgreementActivity.Companion.toAgreementActivity(this, 1));

        // 用户隐私协议
        binding.textUserPrivacy.setOnClickListener(v -> AgreementActivity.Companion.toAgreementActivity(this, 2));
    }

    @Override
    public void WxAppSecretsucces(String appSecret) {

    }

    @Override
    public void SendCodesucces() {
        // The code input row and its divider appear only after a code has actually been sent.
        binding.linearPwd.setVisibility(View.VISIBLE);
        binding.viewLine3.setVisibility(View.VISIBLE);
        if (activeType == 1) {
            binding.btnLogin.setText("登录");
            // The extra row is revealed only in login mode; bind mode changes the label alone.
            binding.linearLayout14.setVisibility(View.VISIBLE);
        } else {
            binding.btnLogin.setText("绑定手机号");

        }

        binding.textYzm.setTextColor(getResources().getColor(R.color.text_gray_666666));
        // Resend stays disabled until onFinish re-enables it, so it cannot be tapped during the
        // countdown.
        binding.textYzm.setEnabled(false);

        // Runs 60,000 ms with a tick every 1,000 ms; integer division shows whole seconds, so
        // 45,300 ms left displays "45 秒后可重发".
        downTimer = new CountDownTimer(60 * 1000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                binding.textYzm.setText(millisUntilFinished / 1000 + " 秒后可重发");
            }

            @Override
            public void onFinish() {

                binding.textYzm.setTextColor(getResources().getColor(R.color.text_blank_222222));
                binding.textYzm.setEnabled(true);
                binding.textYzm.setText("重新发送");

            }
        };
        downTimer.start();

    }

    @Override
    public void protocolSucces(String title, String content) {

    }

    @Override
    public void bindPhonesucces() {
        // Marks the binding as done so onDestroy does not log the user out.
        this.isBind = true;
    }

    private void checkLogin() {
        // Only the length is checked, so any 11-character trimmed text enables the button; 10 or
        // 12 characters disable it.
        if (phoneNum.length() == 11) {
            binding.btnLogin.setEnabled(true);
        } else {
            binding.btnLogin.setEnabled(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Logger.i("----------onDestroy--------activeType===" + activeType + "-----isBind==" + isBind);

        if (activeType == 2 && !isBind) { // 用户取消了绑定手机 就退出登录
            // 退出登录
            UserManeger.logOut();
        }


        // Cancelling prevents pending ticks from updating views after destroy; nulling it lets a
        // repeated call skip the block.
        if (downTimer != null) {
            downTimer.cancel();
            downTimer = null;
        }
    }

    /**
     * The activeType extra is read back by initView, where 1 means login and any other value means
     * phone binding.
     */
    public static void toLogin(Activity activity, int activeType) {
        Intent intent = new Intent(activity, LoginCodeActivity.class);
        intent.putExtra("activeType", activeType);
        activity.startActivity(intent);
    }
}
