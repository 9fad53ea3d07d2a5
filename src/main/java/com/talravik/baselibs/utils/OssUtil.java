/*
 * Uploads local files to an Alibaba Cloud OSS bucket and reports the resulting URLs, progress and
 * failures through OSSUploadHelperCallback. The caller builds a client with getOSSClient, after
 * setType has picked the STS server that supplies credentials, and hands it over with setClient;
 * every upload method does nothing while client is null. Each entry point resets the shared
 * counters and result collections, then starts one asynchronous put per file, keyed by
 * getObjectKey. SDK completion callbacks update those shared fields under a lock on this instance.
 * The listener's success methods fire only when the count of successful files reaches the list
 * size.
 */
package com.talravik.baselibs.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider;
import com.alibaba.sdk.android.oss.model.CompleteMultipartUploadResult;
import com.alibaba.sdk.android.oss.model.MultipartUploadRequest;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.blankj.utilcode.util.EncryptUtils;
import com.talravik.baselibs.model.OssAddBean;
import com.talravik.baselibs.model.OssAddShopBean;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public class OssUtil {
    private OSS client;
    private String bucketName;
    private String endpoint;
    private String filehttpUrl;
    private Context context;
    /**
     * The single-put paths read this field when a put completes, so a later entry point's listener
     * also receives results of earlier puts still in flight; the multipart methods use their own
     * parameter instead.
     */
    public OSSUploadHelperCallback callback;
    private static final String TAG = "=====OssUtil===>>>";
    /**
     * Sum of File.length over the current multipart batch, used as the denominator of the overall
     * percentage.
     */
    private long ztotalSize;// 总大小
    /**
     * Reset to 1 per batch and incremented after each success, so it equals the list size exactly
     * when the last expected success is being handled.
     */
    private int number;// 成功的数量
    private long scZtotalSize;// 已上传完成的文件大小

    private String stsServer = ServerOrigin.apply("https://test.sts-host.example/api/v1/common/sts");
    private String stsServer_shop = ServerOrigin.apply("https://seller.app.dev.sts-host.example/api/v1//common/sts");

    /**
     * Holds bare object keys after uploads, but full URLs (filehttpUrl + key) after
     * uploadMultipart.
     */
    List<String> successPath = new ArrayList<>();// 记录成功的地址
    /**
     * Keys are compared by reference and each success inserts a new String, so the same local path
     * uploaded twice in one batch gives two entries instead of one replacing the other.
     */
    Map<String, String> successPathMap = new IdentityHashMap<>();// 记录成功的地址
    private String uploadFilePath;// 上传文件夹名称
    /**
     * Read by getOSSClient: 0 selects stsServer for credentials, any other value selects
     * stsServer_shop.
     */
    public int type = 0;
    /**
     * Filled only by uploadMultipartBean.
     */
    public List<OssAddBean> successBean = new ArrayList<>();// 记录成功的地址

    /**
     * @param context        上下文
     * @param filehttpUrl    文件链接地址（拼接使用）
     * @param uploadFilePath 上传文件路径（如：print_test/order,文件上传到oss,文件夹名称是print_test的order,下面文件）
     * @param endpoint       请求阿里系统节点
     * @param bucketName     存储空间名
     */
    public OssUtil(Context context, String filehttpUrl, String uploadFilePath, String endpoint, String bucketName) {
        // Only stores settings; no client is created here, so setClient must be called before any
        // upload can run.
        this.context = context;
        this.filehttpUrl = filehttpUrl;
        this.uploadFilePath = uploadFilePath;
        this.endpoint = endpoint;
        this.bucketName = bucketName;
    }

    public void setType(int type) {
        this.type = type;
    }

    public OSS getClient() {
        return client;
    }

    //设置oss客户端
    public void setClient(OSS client) {

        this.client = client;

    }


    //初始化oss客户端
    public OSS getOSSClient() {
        // type is read at this point, so setType must precede this call; changing type later does
        // not affect a client already built.
        OSSAuthCredentialsProvider credentialProvider = new OSSAuthCredentialsProvider(type == 0 ? stsServer : stsServer_shop);
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
        conf.setSocketTimeout(15 * 1000); // socket超时15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
        conf.setMaxErrorRetry(2); // 失败后最大重试次数2次

        // A new client is built on every call and is not stored, so the caller must pass it to
        // setClient.
        return new OSSClient(context, endpoint, credentialProvider, conf);
    }

    /**
     * Here the bean's source goes in as getObjectKey's first argument, which is only logged, and
     * imgName is the value hashed into the key.
     */
    private void uploads(List<OssAddShopBean> ossAddBeans) {
        if (client == null) {
            return;
        }
        successPath.clear();
        successPathMap.clear();
        // Starts at 1 so the comparison in onSuccess matches the list size on the final success.
        number = 1;
        for (OssAddShopBean ossAddBean : ossAddBeans) {
            // Every key is derived from a time in milliseconds and a sequence number, so files
            // queued in the same millisecond with the same source and extension still get
            // distinct keys.
            PutObjectRequest put = new PutObjectRequest(bucketName, getObjectKey(ossAddBean.source, ossAddBean.imgName, ossAddBean.path), ossAddBean.path);
            //进度
            put.setProgressCallback((request, currentSize, totalSize) -> {

            });
            // Returns at once; the method ends before any upload finishes, and puts run
            // concurrently up to the client's request limit.
            client.asyncPutObject(put,
                    new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                        @Override
                        public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                            Log.e(TAG, request.getUploadFilePath() + "===上传成功11== ：" + getAllPath(request.getObjectKey()));

                            synchronized (OssUtil.this) {
                                successPath.add(request.getObjectKey());
                                successPathMap.put(new String(request.getUploadFilePath()), getAllPath(request.getObjectKey()));
                                // With 3 files, successes see number 1, 2 and 3, and only the
                                // third fires the listener. If any put fails, number never reaches
                                // the size and neither success method is called.
                                if (number == ossAddBeans.size()) {
                                    if (callback != null) {
                                        callback.onSuccess(successPath);
                                        callback.onSuccess(successPathMap);
                                    }
                                }
                                number++;
                            }

                        }

                        @Override
                        public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                            // Called once per failed file, outside the lock, so a batch can report
                            // several failures.
                            if (callback != null) {
                                callback.onFailure(clientExcepion, serviceException);
                            }
                            // 请求异常
                            if (clientExcepion != null) {
                                // 本地异常如网络异常等
                                Log.e(TAG, "UploadFailure：表示向OSS发送请求或解析来自OSS的响应时发生错误。\n" +
                                        "  *例如，当网络不可用时，这个异常将被抛出");
                                Log.e(TAG, "ErrorCode ：" + clientExcepion.getMessage());
                                Log.e(TAG, "==========================================");
                                clientExcepion.printStackTrace();
                            }

                            if (serviceException != null) {
                                // 服务异常
                                Log.e(TAG, "===UploadFailure：表示在OSS服务端发生错误====");
                                Log.e(TAG, "ErrorCode ：" + serviceException.getErrorCode());
                                Log.e(TAG, "RequestId ：" + serviceException.getRequestId());
                                Log.e(TAG, "HostId ：" + serviceException.getHostId());
                                Log.e(TAG, "RawMessage ：" + serviceException.getRawMessage());
                                Log.e(TAG, "==========================================");
                            }
                        }
                    });
        }
    }

    /**
     * The o argument is only logged by getObjectKey; source is what gets hashed into the key.
     */
    private void uploads(List<String> filePaths, String o, String source) {
        if (client == null) {
            return;
        }
        successPath.clear();
        successPathMap.clear();
        number = 1;
        for (String filePath : filePaths) {
            PutObjectRequest put = new PutObjectRequest(bucketName, getObjectKey(o, source, filePath), filePath);
            //进度
            put.setProgressCallback((request, currentSize, totalSize) -> {

            });
            client.asyncPutObject(put,
                    new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                        @Override
                        public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                            Log.e(TAG, request.getUploadFilePath() + "===上传成功11== ：" + getAllPath(request.getObjectKey()));

                            // The SDK reports each file on its own thread; one at a time, the last fires the callback.
                            synchronized (OssUtil.this) {
                                successPath.add(request.getObjectKey());
                                successPathMap.put(new String(request.getUploadFilePath()), getAllPath(request.getObjectKey()));
                                if (number == filePaths.size()) {
                                    if (callback != null) {
                                        callback.onSuccess(successPath);
                                        callback.onSuccess(successPathMap);
                                    }
                                }
                                number++;
                            }

                        }

                        @Override
                        public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                            if (callback != null) {
                                callback.onFailure(clientExcepion, serviceException);
                            }
                            // 请求异常
                            if (clientExcepion != null) {
                                // 本地异常如网络异常等
                                Log.e(TAG, "UploadFailure：表示向OSS发送请求或解析来自OSS的响应时发生错误。\n" +
                                        "  *例如，当网络不可用时，这个异常将被抛出");
                                Log.e(TAG, "ErrorCode ：" + clientExcepion.getMessage());
                                Log.e(TAG, "==========================================");
                                clientExcepion.printStackTrace();
                            }

                            if (serviceException != null) {
                                // 服务异常
                                Log.e(TAG, "===UploadFailure：表示在OSS服务端发生错误====");
                                Log.e(TAG, "ErrorCode ：" + serviceException.getErrorCode());
                                Log.e(TAG, "RequestId ：" + serviceException.getRequestId());
                                Log.e(TAG, "HostId ：" + serviceException.getHostId());
                                Log.e(TAG, "RawMessage ：" + serviceException.getRawMessage());
                                Log.e(TAG, "==========================================");
                            }
                        }
                    });
        }
    }

    /**
     * 批量上传至阿里云
     */
    public void uploadMultipart(List<String> paths, String o, String source, OSSUploadHelperCallback callback) {
        // Stored before the client check, so with no client the listener is kept but never
        // invoked.
        this.callback = callback;
        if (client == null) {
            return;
        }
        ztotalSize = 0;
        scZtotalSize = 0;
        successPath.clear();
        successPathMap.clear();
        number = 1;
        for (String path : paths) {// 批量上传
            MultipartUploadRequest put = new MultipartUploadRequest(bucketName, getObjectKey(o, source, path), path);
            File file = new File(path);
            // A path with no file behind it adds 0, since File.length returns 0 for a missing
            // file.
            ztotalSize = ztotalSize + file.length();// 记录总大小
            put.setProgressCallback(new OSSProgressCallback<MultipartUploadRequest>() {
                @Override
                public void onProgress(MultipartUploadRequest request, long currentSize, long totalSize) {
                    Log.e(TAG, request.getUploadFilePath() + "===上传成功== ：" + request.getObjectKey());
                    // Example with two files of 100 and 300 bytes (ztotalSize 400): when the first
                    // reports 100 of 100 it is not the last path, so scZtotalSize becomes 100 and
                    // currentSize drops to 0, giving 25%.
                    if (currentSize == totalSize) {// 当前上传的文件大小等于总大小时
                        if (!paths.get(paths.size() - 1).equals(request.getUploadFilePath())) {
                            scZtotalSize = scZtotalSize + totalSize;// 总批量上传之前大小加本次上传的大小
                            currentSize = 0;
                        }
                    }
                    // Continuing the example, the second file at 150 of 300 gives (150 + 100) *
                    // 100 / 400 = 62, and at 300 of 300 it gives 100 because the last path's size
                    // is never folded into scZtotalSize.
                    int pr = (int) ((currentSize + scZtotalSize) * 100 / ztotalSize);// 总进度
                    Log.d(TAG, "上传进度=" + pr);
                    // The listener is called with no null check, so callers must pass a non-null
                    // one.
                    callback.onProgres(pr);
                }
            });
            client.asyncMultipartUpload(put, new OSSCompletedCallback<MultipartUploadRequest, CompleteMultipartUploadResult>() {

                @Override
                public void onSuccess(MultipartUploadRequest request, CompleteMultipartUploadResult result) {
                    synchronized (OssUtil.this) {
                        // Unlike uploads, this path records full URLs rather than bare keys.
                        successPath.add(getAllPath(request.getObjectKey()));
                        successPathMap.put(new String(request.getUploadFilePath()), getAllPath(request.getObjectKey()));
                        if (number == paths.size()) {
                            if (callback != null) {
                                callback.onSuccess(successPath);
                                callback.onSuccess(successPathMap);
                            }
                        }
                        number++;
                    }
                }

                @Override
                public void onFailure(MultipartUploadRequest request, ClientException clientExcepion, ServiceException serviceException) {
                    // The raw server message also goes to the SDK's own log, in addition to the
                    // logcat lines below.
                    if (serviceException != null) {
                        OSSLog.logError(serviceException.getRawMessage());
                    }
                    if (callback != null) {
                        callback.onFailure(clientExcepion, serviceException);
                    }
                    // 请求异常
                    if (clientExcepion != null) {
                        // 本地异常如网络异常等
                        Log.e(TAG, "UploadFailure：表示向OSS发送请求或解析来自OSS的响应时发生错误。\n" + "  *例如，当网络不可用时，这个异常将被抛出");
                        Log.e(TAG, "ErrorCode ：" + clientExcepion.getMessage());
                        Log.e(TAG, "==========================================");
                        clientExcepion.printStackTrace();
                    }
                    if (serviceException != null) {
                        // 服务异常
                        Log.e(TAG, "===UploadFailure：表示在OSS服务端发生错误====");
                        Log.e(TAG, "ErrorCode ：" + serviceException.getErrorCode());
                        Log.e(TAG, "RequestId ：" + serviceException.getRequestId());
                        Log.e(TAG, "HostId ：" + serviceException.getHostId());
                        Log.e(TAG, "RawMessage ：" + serviceException.getRawMessage());
                        Log.e(TAG, "==========================================");
                    }
                }
            });
        }

    }

    /**
     * 批量上传至阿里云
     */
    public void uploadMultipartBean(List<OssAddBean> ossAddBeans, String o, String source, OSSUploadHelperCallback callback) {
        // The listener gets onProgres and onSuccessben only; neither successPath nor
        // successPathMap is filled here even though they are cleared.
        this.callback = callback;
        if (client == null) {
            return;
        }
        ztotalSize = 0;
        scZtotalSize = 0;
        successPath.clear();
        successPathMap.clear();
        successBean.clear();
        number = 1;
        for (OssAddBean ossbean : ossAddBeans) {// 批量上传
            MultipartUploadRequest put = new MultipartUploadRequest(bucketName, getObjectKey(o, source, ossbean.getPaths()), ossbean.getPaths());
            File file = new File(ossbean.getPaths());
            ztotalSize = ztotalSize + file.length();// 记录总大小
            put.setProgressCallback((OSSProgressCallback<MultipartUploadRequest>) (request, currentSize, totalSize) -> {
                if (currentSize == totalSize) {// 当前上传的文件大小等于总大小时
                    if (!ossAddBeans.get(ossAddBeans.size() - 1).equals(request.getUploadFilePath())) {
                        scZtotalSize = scZtotalSize + totalSize;// 总批量上传之前大小加本次上传的大小
                        currentSize = 0;
                    }
                }
                int pr = (int) ((currentSize + scZtotalSize) * 100 / ztotalSize);// 总进度
                Log.d(TAG, "上传进度=" + pr);
                callback.onProgres(pr);
            });
            client.asyncMultipartUpload(put, new OSSCompletedCallback<MultipartUploadRequest, CompleteMultipartUploadResult>() {

                @Override
                public void onSuccess(MultipartUploadRequest request, CompleteMultipartUploadResult result) {
                    synchronized (OssUtil.this) {
                        // Entries arrive in completion order, not input order; the copied index,
                        // together with ide and type, ties each entry back to the input bean it
                        // came from.
                        successBean.add(new OssAddBean(ossbean.getIndex(), getAllPath(request.getObjectKey()), ossbean.getIde(), ossbean.getType()));
                        if (number == ossAddBeans.size()) {
                            if (successBean != null) {
                                callback.onSuccessben(successBean);
                            }
                        }
                        number++;
                    }
                }

                @Override
                public void onFailure(MultipartUploadRequest request, ClientException clientExcepion, ServiceException serviceException) {
                    if (serviceException != null) {
                        OSSLog.logError(serviceException.getRawMessage());
                    }
                    if (callback != null) {
                        callback.onFailure(clientExcepion, serviceException);
                    }
                    // 请求异常
                    if (clientExcepion != null) {
                        // 本地异常如网络异常等
                        Log.e(TAG, "UploadFailure：表示向OSS发送请求或解析来自OSS的响应时发生错误。\n" + "  *例如，当网络不可用时，这个异常将被抛出");
                        Log.e(TAG, "ErrorCode ：" + clientExcepion.getMessage());
                        Log.e(TAG, "==========================================");
                        clientExcepion.printStackTrace();
                    }
                    if (serviceException != null) {
                        // 服务异常
                        Log.e(TAG, "===UploadFailure：表示在OSS服务端发生错误====");
                        Log.e(TAG, "ErrorCode ：" + serviceException.getErrorCode());
                        Log.e(TAG, "RequestId ：" + serviceException.getRequestId());
                        Log.e(TAG, "HostId ：" + serviceException.getHostId());
                        Log.e(TAG, "RawMessage ：" + serviceException.getRawMessage());
                        Log.e(TAG, "==========================================");
                    }
                }
            });
        }

    }

    /**
     * With filehttpUrl "base/" and key "dir/abc.jpg" this returns "base/dir/abc.jpg"; a null or
     * empty key yields "" instead.
     */
    private String getAllPath(String objectKey) {
        if (!TextUtils.isEmpty(objectKey)) {
            return filehttpUrl + objectKey;
        } else {
            return "";
        }
    }

    /**
     * Wraps the single path in a one-element list, so the listener's success methods fire after
     * that one put succeeds.
     */
    public void uploadImage(String imagePath, String o, String source, OSSUploadHelperCallback callback) {
        this.callback = callback;
        List<String> list = new ArrayList<>();
        list.add(imagePath);
        uploads(list, o, source);
    }

    public void uploadImages(List<String> filePaths, String o, String source, OSSUploadHelperCallback callback) {
        this.callback = callback;
        uploads(filePaths, o, source);
    }

    /**
     * Entry point for beans that carry their own source and image name instead of shared o and
     * source arguments.
     */
    public void uploadImages(List<OssAddShopBean> ossAddBeans, OSSUploadHelperCallback callback) {
        this.callback = callback;
        uploads(ossAddBeans);
    }

    private String getDateString() {
        long l = System.currentTimeMillis();
        return "" + l;
    }

    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
    private Date date = new Date();
    /**
     * Static, so the counter is shared by every OssUtil in the process, and getAndIncrement keeps
     * values distinct across concurrent callers.
     */
    private static final AtomicLong keySeq = new AtomicLong();

    public String getObjectKey(String o, String source, String paths) {
        // o only reaches the log and has no effect on the key.
        Log.e("Oss==>>", o);
        // Key = uploadFilePath + MD5 hex of (source + current millis + sequence) + "." + extension.
        // uploadFilePath is concatenated with no separator added, so it needs a trailing "/" to
        // act as a folder.
        return uploadFilePath + EncryptUtils.encryptMD5ToString(source + System.currentTimeMillis() + "_" + keySeq.getAndIncrement()) + "." + getFormatName(paths);
    }


    /**
     * "a.b.jpg" splits into [a, b, jpg] and yields "jpg"; "photo" gives a single piece and yields
     * "", so the object key then ends in a bare ".".
     */
    private String getFormatName(String fullFilePath) {
        String[] split = fullFilePath.trim().split("\\.");
        if (split.length >= 2) {
            return split[split.length - 1];
        }
        return "";
    }

    public void OSSStas() {
    }

    /**
     * uploads and uploadMultipart call both onSuccess overloads back to back for one batch;
     * onSuccessben comes only from uploadMultipartBean, onProgres only from the multipart paths,
     * and onFailure once per failed file.
     */
    public interface OSSUploadHelperCallback {
        public void onSuccess(List<String> ossUris);
        public void onSuccess(Map<String, String> ossUris);
        public void onSuccessben(List<OssAddBean> ossAddBeans);
        public void onProgres(int i);


        public void onFailure(ClientException clientExcepion, ServiceException serviceException);


    }
}
