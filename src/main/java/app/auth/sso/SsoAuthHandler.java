/*
 * An AuthHandler that reports the SSO auth type and leaves its response-parsing and token-storing
 * hooks empty.
 */
package app.auth.sso;

import android.os.Bundle;

import com.sina.weibo.sdk.auth.AuthInfo;

public class SsoAuthHandler extends AuthHandler {

    public SsoAuthHandler() {}

    /**
     * Hands every argument unchanged to the base AuthHandler constructor.
     */
    public SsoAuthHandler(AuthInfo authInfo, int requestCode, String redirectUrl,
            String callbackActivityCls) {
        super(authInfo, requestCode, redirectUrl, callbackActivityCls);
    }

    @Override
    public String getAuthType() {
        return AuthTypes.SSO;
    }

    @Override
    public void parseResponse(Bundle response) {
    }

    @Override
    public void storeToken(Bundle response) {
    }
}
