package com.ly.lib_network.request;

import com.talravik.baselibs.utils.UserManeger;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Builds the app's requests. Every request carries the signed-in user's token and the client
 * headers; posts send their params as a form, uploads as multipart with the category as
 * "source" and the files under "file[]".
 */
public class CommonRequest {

    private static final MediaType FILE_TYPE = MediaType.parse("application/octet-stream");

    public static Request createGetRequest(String url, RequestParams params) {
        // HttpUrl.get throws IllegalArgumentException for a url it cannot parse.
        HttpUrl.Builder urlBuilder = HttpUrl.get(url).newBuilder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.urlParams.entrySet()) {
                urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        // newBuilder sets the plain url for its headers, and url(...) then replaces it with the
        // one carrying the query.
        return newBuilder(url).url(urlBuilder.build()).get().build();
    }

    public static Request creatPostRequest(String url, RequestParams params) {
        return newBuilder(url).post(formBody(params, null, null)).build();
    }

    /**
     * Posts params together with every element of keys under the one form name key, e.g.
     * address_ids[]=3&address_ids[]=5; headers, when given, are added to the request.
     */
    public static Request creatListPostRequest(String url, RequestParams params, List<String> keys, String key, RequestParams headers) {
        Request.Builder builder = newBuilder(url);
        if (headers != null) {
            for (Map.Entry<String, String> entry : headers.urlParams.entrySet()) {
                // header() replaces a header of the same name, so an entry here overrides token,
                // x-platform or app-version.
                builder.header(entry.getKey(), entry.getValue());
            }
        }
        return builder.post(formBody(params, keys, key)).build();
    }

    public static Request creatUploadRequest(String url, List<File> files, String key) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("source", key);
        // files must not be null. Each file is read when the body is written, not while this
        // request is built.
        for (File file : files) {
            body.addFormDataPart("file[]", file.getName(), RequestBody.create(file, FILE_TYPE));
        }
        return newBuilder(url).post(body.build()).build();
    }

    public static Request creatImgsRequest(String url, List<String> filePaths, String key) {
        List<File> files = new ArrayList<>();
        for (String path : filePaths) {
            // Paths are not checked here, so a missing file fails only when the body is sent.
            files.add(new File(path));
        }
        return creatUploadRequest(url, files, key);
    }

    /**
     * Multipart post of params in which the param named key holds the path of the file to send
     * under that name; the other params go as text parts.
     */
    public static Request creatImgRequest(String url, String key, RequestParams params) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // params must not be null. When no entry has the name key, no file part is sent.
        for (Map.Entry<String, String> entry : params.urlParams.entrySet()) {
            if (entry.getKey().equals(key)) {
                File file = new File(entry.getValue());
                body.addFormDataPart(key, file.getName(), RequestBody.create(file, FILE_TYPE));
            } else {
                body.addFormDataPart(entry.getKey(), entry.getValue());
            }
        }
        return newBuilder(url).post(body.build()).build();
    }

    /**
     * Params come first, and the list values follow in the order of keys.
     */
    private static FormBody formBody(RequestParams params, List<String> keys, String key) {
        FormBody.Builder body = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.urlParams.entrySet()) {
                body.add(entry.getKey(), entry.getValue());
            }
        }
        // key must be non-null whenever keys is given, because FormBody rejects a null name.
        if (keys != null) {
            for (String value : keys) {
                body.add(key, value);
            }
        }
        return body.build();
    }

    private static Request.Builder newBuilder(String url) {
        // OkHttp rejects a null header value, so a null token makes building any request throw.
        return new Request.Builder().url(url)
                .header("token", UserManeger.getToken())
                .header("x-platform", "android")
                .header("app-version", "1.0.0");
    }
}
