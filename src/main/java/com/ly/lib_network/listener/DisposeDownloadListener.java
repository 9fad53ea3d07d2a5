/*
 * Adds progress reporting to the request callbacks for download requests.
 */
package com.ly.lib_network.listener;

public interface DisposeDownloadListener extends DisposeDataListener {

    /**
     * 下载进度
     */
    void onProgress(int progress);

}
