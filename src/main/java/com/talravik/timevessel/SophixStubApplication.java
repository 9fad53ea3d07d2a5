/*
 * Boots the Sophix hot-patch SDK as the app's entry Application: attachBaseContext initializes
 * SophixManager, and the nested stub tells the SDK which Application class to run once patching is
 * set up.
 */
package com.talravik.timevessel;

import android.content.Context;
import android.util.Log;

import androidx.annotation.Keep;

import com.taobao.sophix.SophixApplication;
import com.taobao.sophix.SophixEntry;
import com.taobao.sophix.SophixManager;

public class SophixStubApplication extends SophixApplication {
    private final String TAG = "SophixStubApplication";
    @Override
    protected void attachBaseContext(Context base) {
        // Initialization runs here, before onCreate, so a patch can be loaded before the real
        // application class starts.
        super.attachBaseContext(base);
        initSophix();
    }
    @Keep
    @SophixEntry(myApplication.class)
    static class RealApplicationStub {
    }
    private void initSophix() {
        String appVersion = "1.3.2";
        String appSecret = null;
        String rsaSecret = null;
        String iv = null;
        SophixManager.getInstance().setContext(this)
                .setAppVersion(appVersion)
                .setSecretMetaData(appSecret, rsaSecret, iv)
                .setEnableDebug(false)
                .setEnableFullLog()
                .setPatchLoadStatusStub((mode, code, info, handlePatchVersion) -> {
                    // Only these two status codes are logged; every other code is ignored.
                    if (code == 1) {
                        Log.i("SOPHIX", "sophix load patch success!");
                    } else if (code == 12) {
                        Log.i("SOPHIX", "sophix preload patch success. restart app to make effect.");
                    }
                }).initialize();

    }
}
