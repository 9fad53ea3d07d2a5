/*
 * Final step of registration or password reset. The phone number and SMS code from the previous
 * screen arrive as extras, and the user enters a password. The right-hand title button validates
 * it and calls the presenter's register or set-password method, depending on the type extra.
 */
package com.talravik.timevessel.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.talravik.baselibs.baseActivity;
import com.talravik.baselibs.utils.StringUtils;
import com.talravik.timevessel.R;
import com.talravik.timevessel.Utils.TitleUtil;
import com.talravik.timevessel.databinding.ActivitySetPasswordBinding;
import com.talravik.timevessel.mvp.contract.setPasswordContract;
import com.talravik.timevessel.mvp.presenter.setPassordPersenter;

public
class SetPasswordActivity extends baseActivity<setPasswordContract.IetPasswordPersenter> implements setPasswordContract.ISetPasswordView {

    private ActivitySetPasswordBinding binding;
    //手机号
    private String phone;
    //验证码
    private String code;
    //跳转类型
    private int type;
    @Override
    public void getIntentData() {
        phone=getIntent().getStringExtra("phone");
        code=getIntent().getStringExtra("sms_code");
        type=getIntent().getIntExtra("type",0);
    }

    @Override
    protected void initLayout(Bundle savedInstanceState) {
        binding= ActivitySetPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getIntentData();
    }

    @Override
    protected setPasswordContract.IetPasswordPersenter initPresenter() {
        return new setPassordPersenter();
    }

    @Override
    public void initView() {
        TitleUtil.setLoginTitle(this, binding.inTop);
        binding.inTop.textRight.setText("完成");
        binding.inTop.textRight.setEnabled(true);
        binding.inTop.textRight.setTextColor(getResources().getColor(R.color.blank));

        binding.inTop.imgLeft.setOnClickListener(v -> finish());
        binding.inTop.textLeft.setOnClickListener(v -> finish());

        // Checks run in order, emptiness first and then the StringUtils rule, each stopping with a
        // toast. The password is trimmed first, so leading and trailing spaces are never sent.
        binding.inTop.textRight.setOnClickListener(v -> {
            String password=binding.edtPassword.getText().toString().trim();
            //验证密码是否符合规则
            if(password.isEmpty()){
                toastInfo("请输入密码");
                return;
            }
            if(!StringUtils.isPwdNO(password)){
                toastInfo("请输入的密码不符合规范");
                return;
            }

            Log.i("TAG","textRight-click: "+type);
            // Type 1 registers and type 2 resets the password, both with the phone and code from
            // the extras; any other value passes validation but sends nothing.
            if(type==1){
                //注册
                presenter.handlerRegister(phone, password, code);
            }else if(type==2){
                //修改密码
                presenter.handlerSetPWD(phone, password, code);
            }

        });

    }

    @Override
    public void succes(String msg) {

    }

    /**
     * The keys here must match those read in getIntentData.
     */
    public static void goSetPassword(Activity activity,String phone,String smsCode,int type){
        Intent intent = new Intent(activity, SetPasswordActivity.class);
        intent.putExtra("phone",phone);
        intent.putExtra("sms_code",smsCode);
        intent.putExtra("type",type);
        activity.startActivity(intent);
    }



}
