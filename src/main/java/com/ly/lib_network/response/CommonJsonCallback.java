/*
 * Handles an OkHttp response for a DisposeDataHandle. On the network thread it reads and logs the
 * body and posts a User event when the JSON code is 1002. On the main thread it then either passes
 * the raw string to the listener or parses it with Gson into mClass. Transport errors, empty
 * bodies and unparsable bodies reach the listener's onFailure as an OkHttpException with a numeric
 * code.
 */
package com.ly.lib_network.response;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.ly.lib_network.exception.OkHttpException;
import com.ly.lib_network.listener.DisposeDataHandle;
import com.orhanobut.logger.Logger;
import com.talravik.baselibs.model.User;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class CommonJsonCallback implements Callback {
    /**
     * the logic layer exception
     */
    protected final String RESULT_CODE = "ecode";
    protected final int RESULT_CODE_VALUE = 0;
    protected final String ERROR_MSG = "emsg";
    protected final String EMPTY_MSG = "";
    /**
     * the java layer exception, do not same to the logic error
     */
    protected final int NETWORK_ERROR = -1; // the network relative error
    protected final int JSON_ERROR = -2; // the JSON relative error
    protected final int OTHER_ERROR = -3; // the unknown error

    /**
     * 将其它线程的数据转发到UI线程
     */
    private Handler mDeliveryHandler;
    private DisposeDataHandle dataHandle;
    private Class<?> mClass;

    /**
     * mClass is read once here, while mListener is looked up from dataHandle at each delivery.
     */
    public CommonJsonCallback(DisposeDataHandle dataHandle) {
        this.dataHandle = dataHandle;
        this.mClass = dataHandle.mClass;
        this.mDeliveryHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void onFailure(final Call call, final IOException ioexception) {
        /*
          此时还在非UI线程，因此要转发
         */
        mDeliveryHandler.post(() -> {
            // 回调此IOException
            Log.e("CommonCallback", "error=====" + ioexception.getMessage());
            // Transport failures such as timeouts or a lost connection map to NETWORK_ERROR with
            // the exception attached.
            dataHandle.mListener.onFailure(new OkHttpException(NETWORK_ERROR, ioexception));
        });
    }

    @Override
    public void onResponse(final Call call, final Response response) throws IOException {
        // A response body can be consumed only once, so it is read fully here on the OkHttp
        // thread, and the same string serves both logging and handleResponse.
        final String result = response.body().string();
        try {
            JSONObject json = new JSONObject(result);
            Logger.i(call.request().url().url().toString() + "=====>  \n" + json.toString(json.length()));
            // code 为 1002 时发送 User 事件
            if (json.optInt("code") == 1002) {
                EventBus.getDefault().post(new User());
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // A non-JSON body is only logged raw here; delivery still goes ahead below.
            Logger.i(result);
        }
        // UI线程
        mDeliveryHandler.post(() -> handleResponse(result));
    }

    private void handleResponse(String responseResult) {
        // json数据为空
        if (responseResult == null || responseResult.trim().equals("")) {
            dataHandle.mListener.onFailure(new OkHttpException(NETWORK_ERROR, EMPTY_MSG));
            return;
        }
        // 未设置解析类时直接回传原始字符串
        if (mClass == null) {
            dataHandle.mListener.onSuccess(responseResult);
        } else {
            try {
                // Requires a JSON object: an array or a malformed body throws JSONException, and a
                // shape Gson cannot bind to mClass throws JsonSyntaxException; both become
                // OTHER_ERROR.
                JSONObject result = new JSONObject(responseResult);
                if (mClass == null) {
                    dataHandle.mListener.onFailure(new OkHttpException(JSON_ERROR, EMPTY_MSG));
                } else {
                    Object obj;
                    obj = new Gson().fromJson(result.toString(), mClass);
                    dataHandle.mListener.onSuccess(obj);
                }
            } catch (JSONException | JsonSyntaxException e) {
                // 数据格式不合法
                dataHandle.mListener.onFailure(new OkHttpException(OTHER_ERROR, "数据解析错误"));
                e.printStackTrace();
            }
        }
    }
}
