package com.talravik.timevessel.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.talravik.timevessel.activity.LoginActivity;
import com.talravik.timevessel.model.WXTokenInfo;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * The screen the WeChat app opens in this app with its answer (the SDK's <package>.wxapi.WXEntryActivity).
 * A granted sign-in leaves its code in LoginActivity.wx_code and posts WXTokenInfo, on which LoginActivity
 * (and WithdrawalActivity) send the code to the server; a payment answer is posted as it came (PayResp)
 * for the pay screens. Then it closes.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        // An intent that is not a WeChat answer has nothing to handle, so the screen closes at
        // once.
        if (!api.handleIntent(getIntent(), this)) finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so getIntent matches the answer being handled when the screen
        // is reused.
        setIntent(intent);
        if (!api.handleIntent(intent, this)) finish();
    }

    @Override
    public void onReq(BaseReq req) {
        // Requests from WeChat are not handled; the screen only closes.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp) {
            // Cancelled or denied sign-ins post nothing. The code is stored before posting so
            // subscribers can read it when the event arrives.
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                LoginActivity.wx_code = ((SendAuth.Resp) resp).code;
                EventBus.getDefault().post(new WXTokenInfo());
            }
        } else if (resp instanceof PayResp) {
            // A payment answer is posted whatever its errCode, so subscribers must check it.
            EventBus.getDefault().post(resp);
        }
        // Closes after every answer, whatever its type.
        finish();
    }
}
