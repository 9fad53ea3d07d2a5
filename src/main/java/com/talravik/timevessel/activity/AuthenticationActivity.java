/*
 * Collects a phone number, SMS verification code, real name and ID number for identity
 * verification, and passes them to the presenter only when all four are non-empty. The presenter
 * reports back through two callbacks. sendCodeSucces locks the send button behind a 60-second
 * resend countdown. succes posts an AuthenticationChangeEvent and closes the screen. When
 * UserManeger already holds a mobile number, the phone field is filled in and locked.
 */
package com.talravik.timevessel.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;

import com.talravik.baselibs.baseActivity;
import com.talravik.baselibs.utils.ClickUtils;
import com.talravik.baselibs.utils.UserManeger;
import com.talravik.timevessel.Utils.TitleUtil;
import com.talravik.timevessel.databinding.ActivityAuthenticationBinding;
import com.talravik.timevessel.event.AuthenticationChangeEvent;
import com.talravik.timevessel.mvp.contract.AuthenticationContract;
import com.talravik.timevessel.mvp.presenter.AuthenticationPresenter;

import org.greenrobot.eventbus.EventBus;

public class AuthenticationActivity extends baseActivity<AuthenticationContract.IAuthenticationPersenter> implements AuthenticationContract.IAuthenticationView {
    private ActivityAuthenticationBinding binding;
    /**
     * Holds the running resend countdown, so that a later successful send can cancel it before
     * starting a new one.
     */
    private CountDownTimer downTimer;

    @Override
    protected void initLayout(Bundle bundle) {
        binding = ActivityAuthenticationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected AuthenticationContract.IAuthenticationPersenter initPresenter() {
        return new AuthenticationPresenter();
    }

    @Override
    public void sendCodeSucces() {
        // Cancels any earlier countdown; otherwise two timers would keep rewriting the same button
        // label.
        if (downTimer != null) {
            downTimer.cancel();
        }
        // Runs for 60000 ms and ticks every 1000 ms. The label shows whole seconds by integer
        // division, so 59400 ms left reads as 重新发送59.
        downTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.sendCode.setText("重新发送" + millisUntilFinished / 1000);
            }

            @Override
            public void onFinish() {
                binding.sendCode.setEnabled(true);
                binding.sendCode.setText("重新发送");
            }
        };
        // The button stays disabled until onFinish re-enables it, which blocks repeat sends during
        // the countdown.
        binding.sendCode.setEnabled(false);
        downTimer.start();
    }

    @Override
    public void succes(int code) {
        // Other EventBus subscribers learn that verification changed before this screen finishes.
        EventBus.getDefault().post(new AuthenticationChangeEvent());
        finish();
    }

    @Override
    public void initView() {
        TitleUtil.setTitle(this, binding.inTitle, "实名认证", true, "");
        binding.inTitle.getRoot().setBackgroundColor(Color.parseColor("#f2f2f6"));

        // Only the raw input type changes, so the ID number field gets the visible-password
        // keyboard variation without any change to how its text is displayed.
        binding.edtIpNumber.setRawInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);

        // UserManeger.getMobile() must not return null here, because isEmpty is called on it
        // directly.
        if (!UserManeger.getMobile().isEmpty()) {
            binding.edtPhoneNumber.setText(UserManeger.getMobile());
            binding.edtPhoneNumber.setEnabled(false);
        }

        binding.sendCode.setOnClickListener(v -> {
            // Ignores the tap when ClickUtils reports a fast repeat click for this view's id.
            if (ClickUtils.isFastDoubleClick(v.getId())) return;
            String number = binding.edtPhoneNumber.getText().toString();
            if (number.isEmpty()) {
                toastInfo("请输入手机号");
                return;
            }
            presenter.sendCode(number);
        });

        binding.btnSubmit.setOnClickListener(v -> {
            String number = binding.edtPhoneNumber.getText().toString();
            String code = binding.edtVerificationCode.getText().toString();
            String name = binding.edtName.getText().toString();
            String ipNumber = binding.edtIpNumber.getText().toString();
            // The checks run in field order and stop at the first empty field, so only one prompt
            // shows at a time. Values are not trimmed, so whitespace passes.
            if (number.isEmpty()) {
                toastInfo("请输入手机号");
                return;
            }
            if (code.isEmpty()) {
                toastInfo("请输入验证码");
                return;
            }
            if (name.isEmpty()) {
                toastInfo("请输入姓名");
                return;
            }
            if (ipNumber.isEmpty()) {
                toastInfo("请输入身份证号码");
                return;
            }
            presenter.authentication(number, code, name, ipNumber);
        });
    }


    /**
     * Starts this screen from the given activity with no extras.
     */
    public static void toAuthentication(Activity activity) {
        activity.startActivity(new Intent(activity, AuthenticationActivity.class));
    }
}
