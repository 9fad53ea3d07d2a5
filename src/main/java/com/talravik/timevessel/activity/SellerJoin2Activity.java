/*
 * Account step of seller sign-up: account, password, phone number and verification code. The
 * send-code button checks that the first three fields are non-empty, then asks the presenter to
 * send a code. sendCodeSucces disables that button through a 60-second countdown. The register
 * button checks all four fields and passes them to registSeller, and saveSucces opens the success
 * screen with the returned seller id. Validation messages and errors reported back go to the same
 * error group. The category, level and image callbacks from the shared contract are left empty.
 */
package com.talravik.timevessel.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ClickUtils;
import com.talravik.baselibs.baseActivity;
import com.talravik.timevessel.R;
import com.talravik.timevessel.Utils.TitleUtil;
import com.talravik.timevessel.databinding.ActivitySellerJoin2Binding;
import com.talravik.timevessel.model.PlatformCategoryResult;
import com.talravik.timevessel.model.SellerLevelResult;
import com.talravik.timevessel.model.saveImageResult;
import com.talravik.timevessel.mvp.contract.SellerJoinContract;
import com.talravik.timevessel.mvp.presenter.SellerJoinPersenter;

import java.util.List;

public class SellerJoin2Activity extends baseActivity<SellerJoinContract.ISellerJoinPersenter> implements SellerJoinContract.ISellerJoinView {

    private ActivitySellerJoin2Binding binding;
    /**
     * Created anew on each successful send and kept in this field.
     */
    private CountDownTimer downTimer;


    @Override
    public void getClassfySucces(List<PlatformCategoryResult.Category> classfylist) {

    }

    @Override
    public void getSellerLeveSucces(List<SellerLevelResult.SellerLevel> sellerLevellist) {

    }

    @Override
    public void sendCodeSucces() {
        toastInfo("发送成功");
        // Stays disabled until onFinish, so no new code can be requested while the countdown runs.
        binding.textSendCode.setEnabled(false);
        // 60000 ms in total with a tick every 1000 ms. Integer division turns 59500 ms left into
        // "59 s".
        downTimer= new CountDownTimer(1000*60,1000) {
            @Override
            public void onTick(long millisUntilFinished) {
               binding.textSendCode.setText("重新发送"+millisUntilFinished/1000+" s");
            }

            @Override
            public void onFinish() {
                binding.textSendCode.setEnabled(true);
                // Restores the plain resend label once the countdown ends.
                binding.textSendCode.setText("重新发送");
            }
        };
        downTimer.start();
    }

    @Override
    public void saveSucces(String seller_id) {
        toastInfo("注册成功");
        SellerJoinSuccessActivity.toSellerJoinSuccessActivity(this,seller_id);
    }

    @Override
    public void showError(String msg) {
        // Used both for local empty-field checks and for messages passed in through the view
        // contract.
        binding.groupError.setVisibility(View.VISIBLE);
        binding.textError.setText(msg);
    }

    @Override
    public void updateImgSucces(List<saveImageResult.saveImage> saveImagelist) {

    }

    @Override
    protected void initLayout(Bundle savedInstanceState) {
        binding = ActivitySellerJoin2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

    }

    @Override
    protected SellerJoinContract.ISellerJoinPersenter initPresenter() {

        return new SellerJoinPersenter();
    }

    @Override
    public void initView() {

        TitleUtil.setTitle(this, binding.inTitle, "商家入驻", true, "");
        binding.inTitle.getRoot().setBackgroundColor(ContextCompat.getColor(this, R.color.bg_f2f2f6));
        // ClickUtils' debouncing listener drops rapid repeat taps, which limits duplicate code
        // requests.
        binding.textSendCode.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {

                // Fields are checked in order and only the first empty one is reported. The text
                // is not trimmed, so a field of spaces passes.
                if (binding.edtAccountNumber.getText().toString().isEmpty()){
                    showError("请输入账号");
                return;
                }

                if (binding.edtPassword.getText().toString().isEmpty()){
                    showError("请输入密码");
                    return;
                }
                if (binding.edtPhoneNumber.getText().toString().isEmpty()){
                    showError("请输入手机号");
                    return;
                }

                // Any earlier error is hidden before the request starts.
                binding.groupError.setVisibility(View.GONE);
                // Only the phone number goes to sendCode; account and password are checked for
                // presence only.
                presenter.sendCode(binding.edtPhoneNumber.getText().toString());
            }
        });

        binding.btnRegister.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                if (binding.edtAccountNumber.getText().toString().isEmpty()){
                    showError("请输入账号");
                    return;
                }

                if (binding.edtPassword.getText().toString().isEmpty()){
                    showError("请输入密码");
                    return;
                }
                if (binding.edtPhoneNumber.getText().toString().isEmpty()){
                    showError("请输入手机号");
                    return;
                }
                // Registration also needs the code, which the send-code step does not check.
                if (binding.edtCode.getText().toString().isEmpty()){
                    showError("请输入验证码");
                    return;
                }
                binding.groupError.setVisibility(View.GONE);
                // Raw, untrimmed text from all four fields is passed in the order account,
                // password, phone, code.
                presenter.registSeller(binding.edtAccountNumber.getText().toString(),binding.edtPassword.getText().toString(),
                        binding.edtPhoneNumber.getText().toString(),binding.edtCode.getText().toString());

            }
        });
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    /**
     * Starts this form with no extras.
     */
    public static void toSellerJoinActivity(Activity activity) {
        activity.startActivity(new Intent(activity, SellerJoin2Activity.class));
    }
}
