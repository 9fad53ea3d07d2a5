package app.auth.sso;

import android.os.Bundle;

import com.sina.weibo.sdk.auth.AuthInfo;

/**
 * Base of the sign-in handlers: keeps the request settings given at construction and leaves the
 * auth type and the handling of the response to each handler.
 */
public abstract class AuthHandler {

    protected AuthInfo authInfo;
    protected int requestCode;
    protected String redirectUrl;
    protected String callbackActivityCls;

    /**
     * Leaves authInfo, redirectUrl and callbackActivityCls null and requestCode 0.
     */
    public AuthHandler() {
    }

    /**
     * The values are kept exactly as given, and none of them is checked for null here.
     */
    public AuthHandler(AuthInfo authInfo, int requestCode, String redirectUrl, String callbackActivityCls) {
        this.authInfo = authInfo;
        this.requestCode = requestCode;
        this.redirectUrl = redirectUrl;
        this.callbackActivityCls = callbackActivityCls;
    }

    public abstract String getAuthType();

    public abstract void parseResponse(Bundle response);

    public abstract void storeToken(Bundle response);
}
