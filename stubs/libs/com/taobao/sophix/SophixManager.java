// Stand-in for Sophix's com.taobao.sophix.SophixManager (Alibaba hot-patch SDK; not served by any Maven
// registry). A plain stand-in: there is no patch service to ask, so the settings have nothing to act on,
// no patch is ever found or loaded, and the status listener is never called.
package com.taobao.sophix;

import android.app.Application;

import com.taobao.sophix.listener.PatchLoadStatusListener;

public class SophixManager {
    private static final SophixManager INSTANCE = new SophixManager();

    private SophixManager() {
    }

    public static SophixManager getInstance() {
        return INSTANCE;
    }

    public SophixManager setContext(Application context) {
        return this;
    }

    public SophixManager setAppVersion(String appVersion) {
        return this;
    }

    public SophixManager setSecretMetaData(String appSecret, String rsaSecret, String iv) {
        return this;
    }

    public SophixManager setEnableDebug(boolean enableDebug) {
        return this;
    }

    public SophixManager setEnableFullLog() {
        return this;
    }

    public SophixManager setPatchLoadStatusStub(PatchLoadStatusListener listener) {
        return this;
    }

    public void initialize() {
    }

    /**
     * Does nothing in this stub, unlike Sophix, which asks its server for a newer patch.
     */
    public void queryAndLoadNewPatch() {
    }
}
