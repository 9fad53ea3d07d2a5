// Stand-in for Sophix's com.taobao.sophix.listener.PatchLoadStatusListener (Alibaba hot-patch SDK; not served
// by any Maven registry): told how loading a patch went.
package com.taobao.sophix.listener;

public interface PatchLoadStatusListener {
    void onLoad(int mode, int code, String info, int handlePatchVersion);
}
