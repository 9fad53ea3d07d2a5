/*
 * An AuthHandler whose auth type is null and whose response and token hooks ignore their bundle.
 */
package app.auth.sso;

import android.os.Bundle;

public class NoopAuthHandler extends AuthHandler {

    @Override
    public String getAuthType() {
        return null;
    }

    @Override
    public void parseResponse(Bundle response) {
    }

    @Override
    public void storeToken(Bundle response) {
    }
}
