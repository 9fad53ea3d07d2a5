/*
 * Lets the user sign in either through WeChat authorization or by moving to the phone
 * verification-code screen. Both entry points require the agreement checkbox to be ticked. If it
 * is not, the agreement dialog opens with a tag, and its confirm button later replays the chosen
 * path through toLogin(int). When a WXTokenInfo event arrives, the static wx_code is handed to the
 * presenter, and the presenter's WxAppSecretsucces callback resets it to empty.
 */
package com.talravik.timevessel.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ly.ui_libs.dialog.LoginAgreementDialog;
import com.talravik.baselibs.baseActivity;
import com.talravik.timevessel.R;
import com.talravik.timevessel.Utils.TitleUtil;
import com.talravik.timevessel.databinding.ActivityLoginBinding;
import com.talravik.timevessel.model.WXTokenInfo;
import com.talravik.timevessel.mvp.contract.loginContract;
import com.talravik.timevessel.mvp.presenter.loginPersenter;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 登录界面
 */
public class LoginActivity extends baseActivity<loginContract.ILoginPersenter> implements loginContract.ILoginView {

    private ActivityLoginBinding binding;
    private LoginAgreementDialog agreementDialog;

    private String phoneNum = "";
    private String password = "";

    /**
     * Static and public, so it can be filled from outside this activity; within this class it is
     * only read by getWXTokenInfo and reset to empty by WxAppSecretsucces.
     */
    public static String wx_code = "";

    @Override
    protected void initLayout(Bundle savedInstanceState) {
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Builds the WeChat API handle that both authorization paths use to send their request;
        // the third argument asks the SDK to check the app signature.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID",
                true);

    }

    @Override
    protected loginContract.ILoginPersenter initPresenter() {
        return new loginPersenter();
    }

    private IWXAPI api;

    @Override
    public void initView() {
        TitleUtil.setTitle(this, binding.inTop, "", true, "");

        binding.loginWx.setOnClickListener(v -> {
            // Without the agreement ticked, the dialog is tagged 0 so that confirming it resumes
            // the WeChat path rather than phone login.
            if (binding.checkAgree.isChecked()) {
                SendAuth.Req req = new SendAuth.Req();

                // The scope asks for user info, and the state string is sent back unchanged with
                // WeChat's response.
                req.scope = "snsapi_userinfo";
                req.state = "wechat_sdk_timevessel_login";
                api.sendReq(req);
            } else {
                agreementDialog.setIntTag(0);
                agreementDialog.show();
            }

        });

        // 使用手机号登录
        binding.loginPhone.setOnClickListener(v -> {
            // Passes activeType 1 so LoginCodeActivity opens in verification-code login mode
            // rather than phone binding.
            LoginCodeActivity.toLogin(this, 1);
        });

        // 用户协议和隐私协议
        agreementDialog = new LoginAgreementDialog(this);
        // Confirm dismisses the dialog first and then continues the login the tag records; the two
        // text ids open agreement pages 1 and 2.
        agreementDialog.setOnDialogBtnClick(v -> {
            switch (v.getId()) {
                case R.id.btn_sub:
                    agreementDialog.dismiss();
                    toLogin(agreementDialog.getIntTag());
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
        binding.textUserAgreement.setOnClickListener(v -> AgreementActivity.Companion.toAgreementActivity(this, 1));
        binding.textUserPrivacy.setOnClickListener(v -> AgreementActivity.Companion.toAgreementActivity(this, 2));

        // Tapping the agreement sentence toggles the checkbox, so the label works as a larger tap
        // target.
        binding.textAgreement.setOnClickListener(v -> binding.checkAgree.setChecked(!binding.checkAgree.isChecked()));

    }

    private void toLogin(int intTag) {
        // Tag 0 repeats the WeChat authorization request; any other tag opens phone login in mode
        // 1. Only tag 0 is set in this class.
        if (intTag == 0) {
            SendAuth.Req req = new SendAuth.Req();

            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_timevessel_login";
            api.sendReq(req);
        } else {
            LoginCodeActivity.toLogin(this, 1);
        }
    }

    @Override
    public void WxAppSecretsucces(String appSecret) {
        wx_code = "";
    }

    @Override
    public void SendCodesucces() {

    }

    @Override
    public void protocolSucces(String title, String content) {

    }

    @Override
    public void bindPhonesucces() {

    }


    /**
     * EventBus delivers this on a background thread; the event's own fields are ignored and only
     * the static wx_code is forwarded.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void getWXTokenInfo(WXTokenInfo tokenInfo) {
        presenter.handlerLogintoWX(wx_code);

    }


    /**
     * Plain starter with no extras; callers outside this class use it to open the screen.
     */
    public static void toLogin(Activity context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
