package com.ly.lib_network;

import com.ly.lib_network.listener.DisposeDataHandle;
import com.ly.lib_network.response.CommonJsonCallback;

import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Sends requests on one shared client; each answer goes to a CommonJsonCallback, which delivers it
 * to the handle's listener on the main thread.
 */
public class CommonOkHttpClient {

    private static final int TIME_OUT = 30;

    /**
     * One client serves every call, so all calls share its connection pool and threads. Connect,
     * read and write each time out after 30 seconds.
     */
    private static final OkHttpClient mOkHttpClient = new OkHttpClient.Builder()
            .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
            .readTimeout(TIME_OUT, TimeUnit.SECONDS)
            .writeTimeout(TIME_OUT, TimeUnit.SECONDS)
            .followRedirects(true)
            .build();

    public static Call get(Request request, DisposeDataHandle handle) {
        Call call = mOkHttpClient.newCall(request);
        // enqueue runs the call off the calling thread. The returned Call can be used to cancel
        // it.
        call.enqueue(new CommonJsonCallback(handle));
        return call;
    }

    public static Call post(Request request, DisposeDataHandle handle) {
        // The HTTP method comes from the request, so this does the same as get.
        Call call = mOkHttpClient.newCall(request);
        call.enqueue(new CommonJsonCallback(handle));
        return call;
    }
}
