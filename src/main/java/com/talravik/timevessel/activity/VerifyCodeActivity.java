/*
 * Screen for entering an SMS verification code for the phone passed in the Intent, with type
 * choosing login (1), register (2) or password reset (3). When the code input is complete, the
 * presenter call for that type runs; the resend link handles only types 1 and 2.
 */
package com.talravik.timevessel.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.jkb.vcedittext.VerificationAction;
import com.talravik.baselibs.baseActivity;
import com.talravik.baselibs.utils.StringUtils;
import com.talravik.timevessel.Utils.TitleUtil;
import com.talravik.timevessel.databinding.ActivityVerifycodeBinding;
import com.talravik.timevessel.mvp.contract.verifyCodeContract;
import com.talravik.timevessel.mvp.presenter.verifyCodePersenter;

public class VerifyCodeActivity extends baseActivity<verifyCodeContract.IVerifyCodePersenter> implements verifyCodeContract.IVerifyCodeView {
    private ActivityVerifycodeBinding binding;
    private String phone;
    private int type;

    @Override
    protected void initLayout(Bundle savedInstanceState) {
        binding = ActivityVerifycodeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Extras are read right after inflating, so phone and type are set from then on.
        getTntentData();
    }

    @Override
    protected verifyCodeContract.IVerifyCodePersenter initPresenter() {
        return new verifyCodePersenter();
    }

    @Override
    public void getTntentData() {
        phone = getIntent().getStringExtra("phone");
        // Defaults to 0, which matches no branch, so finishing the code input then does nothing.
        type = getIntent().getIntExtra("type", 0);
    }

    @Override
    public void initView() {
        TitleUtil.setLoginTitle(this, binding.inTop);
        binding.inTop.textRight.setText("");
        binding.inTop.imgLeft.setOnClickListener(v -> finish());
       // The hint shows "+86" followed by the formatted number only when a phone was given.
       if (!phone.isEmpty()) {
           binding.textPhone.setText("+86 " + StringUtils.PhoneNumberFormatter(phone) + " 的验证码");
       }
       binding.verifyEdt.setOnVerificationCodeChangedListener(new VerificationAction.OnVerificationCodeChangedListener() {
           @Override
           public void onVerCodeChanged(CharSequence s, int start, int before, int count) {
           }

           @Override
           public void onInputCompleted(CharSequence s) {
               // Fires once every code cell is filled; s holds the whole code.
               if (type==1){
                   //登陆
                   presenter.handlerLogintoCode(phone,s.toString());
               }else if (type==2){
                   //注册
                   presenter.handlerRegistertoCode(phone,s.toString());
               }else if (type==3){
                   //修改密码
                   presenter.handlerForgetPwdtoCode(phone,s.toString());
               }
           }
       });
       binding.textNotreceived.setOnClickListener(v -> {
           // Type 3 has no resend branch, so the link does nothing on the reset flow.
           if (type==1){
               presenter.handlerSendCode(phone);
           }else if (type==2){
               presenter.handlerRegisterSendCode(phone);
           }
       });
       binding.inTop.textLeft.setOnClickListener(v -> finish());
    }
    /**
     * Extras written here are the ones getTntentData reads back.
     */
    public static void goVerifyCode(Activity activity,String phone,int type){
        Intent intent = new Intent(activity,VerifyCodeActivity.class);
        intent.putExtra("phone",phone);
        intent.putExtra("type",type);
        activity.startActivity(intent);
    }

}
