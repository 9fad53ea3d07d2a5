/*
 * Callbacks for a request's outcome: the parsed object or raw string on success, or an error.
 */
package com.ly.lib_network.listener;

import com.ly.lib_network.exception.OkHttpException;

public interface DisposeDataListener {

    /**
     * 请求成功回调事件处理
     */
    void onSuccess(Object responseObj);

    /**
     * 请求失败回调事件处理
     */
    void onFailure(OkHttpException reasonObj);
}
