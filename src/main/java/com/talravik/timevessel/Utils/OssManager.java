/*
 * Uploads local image files to an object-storage bucket with the OSS SDK. OssBulder holds the
 * bucket, URL prefix, key prefix, endpoint and STS server, with defaults its setters override, and
 * create() hands it to the private constructor. The OSS client is built lazily by Init() on the
 * first upload. uploadAsync reports the resulting URL through requestListener, while upload runs a
 * blocking put on a new thread and reports through Handler messages.
 */
package com.talravik.timevessel.Utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.blankj.utilcode.util.EncryptUtils;
import com.talravik.baselibs.utils.ServerOrigin;

import java.util.UUID;

public class OssManager {
    private OssBulder bulder;


    /**
     * Callback used by uploadAsync only; onSuccess receives bucketurl followed by the object key.
     */
    public interface requestListener {
        void onSuccess(String url);

        void onFailure(String errorCode, String errorMessage);
    }

    /**
     * Read when an upload finishes, not when it starts, so a listener set after calling
     * uploadAsync still gets that result.
     */
    private requestListener ossRequestListener;
    private OSS oss;

    public void setOssRequestListener(requestListener ossRequestListener) {
        this.ossRequestListener = ossRequestListener;
    }

    private Context context;

    /**
     * Private so instances come only from OssBulder.create(); the builder is kept for its
     * settings, which Init and both uploads read later.
     */
    private OssManager(OssBulder bulder) {
        this.bulder = bulder;
        this.context = bulder.getContext();
    }

    public void Init() {
        // Credentials come from the STS server URL rather than fixed keys; the provider fetches
        // temporary credentials from it.
        OSSAuthCredentialsProvider credentialProvider = new OSSAuthCredentialsProvider(bulder.stsServer);
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时，默认15秒
        conf.setSocketTimeout(15 * 1000); // socket超时，默认15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数，默认5个
        conf.setMaxErrorRetry(2); // 失败后最大重试次数，默认2次
        // Passes the application context, so the client does not hold the Activity or other
        // context given to the builder.
        oss = new OSSClient(context.getApplicationContext(), bulder.endpoint, credentialProvider, conf);
    }

    /**
     * Object keys are built from scalePath plus the current millisecond and a random UUID, e.g.
     * "exampledir/1700000000000-&lt;uuid&gt;.jpg", so uploads in the same millisecond get distinct keys.
     */
    public void uploadAsync(String uploadFilePath) {
        // Lazy creation: the first upload builds the client, and later uploads reuse it.
        if (oss == null) {
            Init();
        }
        String objectKey = bulder.scalePath + System.currentTimeMillis() + "-" + UUID.randomUUID() + ".jpg";
        // uploadFilePath is a local file path; the object is written under bucketName with the key
        // built above.
        PutObjectRequest put = new PutObjectRequest(bulder.bucketName, objectKey, uploadFilePath);
        // 较大文件可以设置上传进度回调。
        put.setProgressCallback((request, currentSize, totalSize) -> Log.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize));

        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                Log.d("PutObject", "UploadSuccess");
                Log.d("ETag", result.getETag());
                Log.d("RequestId", result.getRequestId());
                // The listener gets bucketurl concatenated with objectKey, so bucketurl needs a
                // trailing slash for scalePath to form a valid path.
                if (ossRequestListener != null)
                    ossRequestListener.onSuccess(bulder.bucketurl + objectKey);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // 请求异常。
                if (clientException != null) {
                    // 本地异常，如网络异常等。
                    clientException.printStackTrace();
                }
                if (serviceException != null) {
                    // 服务异常。
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                }
                // A client-side failure alone, with no service exception, reports code "0" and an
                // empty message; a service failure passes its error code and raw message.
                if (ossRequestListener != null) {
                    ossRequestListener.onFailure(serviceException == null ? "0" : serviceException.getErrorCode(), serviceException == null ? "" : serviceException.getRawMessage());
                }
            }
        });
    }

    public void upload(String uploadFilePath, String signKey, Handler handler) {
        if (oss == null) {
            Init();
        }
        // The key is the MD5 hex of signKey, so the same signKey always maps to the same object
        // (scalePath + md5 + ".jpg") and a repeat upload replaces it.
        String fileName = EncryptUtils.encryptMD5ToString(signKey);
        String objectKey = bulder.scalePath + fileName + ".jpg";
        // 创建上传请求
        new Thread(() -> {
            PutObjectRequest put = new PutObjectRequest(bulder.bucketName, objectKey, uploadFilePath);

            // 设置ObjectMetadata用于设置对象的权限和存储类型
            ObjectMetadata metadata = new ObjectMetadata();
            // Sets the object ACL to private and the storage class to Standard through request
            // headers.
            metadata.setHeader("x-oss-object-acl", "private");
            metadata.setHeader("x-oss-storage-class", "Standard");
            put.setMetadata(metadata);
            try {
                PutObjectResult result = oss.putObject(put);
                // arg1 100 marks success, and obj carries bucketurl + objectKey.
                Message message = handler.obtainMessage();
                message.arg1 = 100;
                message.obj = bulder.bucketurl + objectKey;
                handler.sendMessage(message);
                Log.d("PutObject", "UploadSuccess");
                Log.d("ETag", result.getETag());
                Log.d("RequestId", result.getRequestId());
            } catch (ClientException e) {
                e.printStackTrace();
                // arg1 101 marks a client-side failure such as a network error; obj stays null.
                Message message = handler.obtainMessage();
                message.arg1 = 101;
                handler.sendMessage(message);
            } catch (ServiceException e) {
                // 异常处理
                Log.e("RequestId", e.getRequestId());
                Log.e("ErrorCode", e.getErrorCode());
                Log.e("HostId", e.getHostId());
                Log.e("RawMessage", e.getRawMessage());
                // arg1 102 marks a service-side failure, with the server's raw message in obj.
                Message message = handler.obtainMessage();
                message.arg1 = 102;
                message.obj = e.getRawMessage();
                handler.sendMessage(message);
            }
        }).start();
    }

    /**
     * Fluent builder: each setter returns this, so settings chain before create(), and values not
     * set keep the defaults below.
     */
    public static class OssBulder {
        private Context context;
        private String bucketurl = ServerOrigin.apply("https://img.photovault.example/");
        private String bucketName = "demo-image";
        private String scalePath = "exampledir/";
        private String endpoint = ServerOrigin.apply("https://oss-cn-hangzhou.aliyuncs.com");
        private String stsServer = ServerOrigin.apply("https://test.photovault.example/api/v1/common/sts");

        public OssBulder(Context context) {
            this.context = context;
        }


        public OssManager create() {
            return new OssManager(this);
        }

        public Context getContext() {
            return context;
        }

        public String getBucketurl() {
            return bucketurl;
        }

        public OssBulder setBucketurl(String bucketurl) {
            this.bucketurl = bucketurl;
            return this;
        }

        public String getBucketName() {
            return bucketName;
        }

        public OssBulder setBucketName(String bucketName) {
            this.bucketName = bucketName;
            return this;
        }

        public String getScalePath() {
            return scalePath;
        }

        public OssBulder setScalePath(String scalePath) {
            this.scalePath = scalePath;
            return this;
        }

        public String getEndpoint() {
            return endpoint;
        }

        public OssBulder setEndpoint(String endpoint) {
            this.endpoint = endpoint;
            return this;
        }

        public String getStsServer() {
            return stsServer;
        }

        public OssBulder setStsServer(String stsServer) {
            this.stsServer = stsServer;
            return this;
        }
    }
}
