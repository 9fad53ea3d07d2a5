/*
 * Builds one shared Retrofit client for the chat API. An interceptor adds a token and fixed
 * platform, version and device headers to every request. The Retrofit instance and the
 * ChatApiService are both created lazily, on first use.
 */
package com.talravik.mylibrary.api

import com.blankj.utilcode.util.DeviceUtils
import com.ly.lib_network.utils.CustomGsonConverterFactory
import com.talravik.baselibs.utils.ShopUserManeger
import com.talravik.baselibs.utils.UserManeger
import com.talravik.mylibrary.chatManager

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.Request

import retrofit2.Retrofit

object NetworkManager {

    /**
     * This is read only when the lazy instance is first built. Changing it after that has no
     * effect on the client.
     */
    internal var BASE_URL = chatManager.BASE_URL;

    /**
     * The value is in seconds and applies only to the connect timeout.
     */
    val TIME_OUT = 30L

    val builder = OkHttpClient.Builder()
        .addInterceptor { chain ->
            val request = chain
                .request()
                .newBuilder()
            // If the user token is empty, the shop app token is used instead. The header is still
            // sent even when both are empty.
            var token = UserManeger.getToken()
            if (token.isEmpty()) {
                token = ShopUserManeger.getAppToken()
            }
            val request1: Request = request
                .addHeader("token", token)
                .addHeader("x-platform", "android")
                .addHeader("app-version", "1.0.0")
                .addHeader("device-code", DeviceUtils.getAndroidID())
                .build()
            chain.proceed(request1)
        }.followRedirects(true).connectTimeout(TIME_OUT, TimeUnit.SECONDS)
    /**
     * builder.build() runs once here, so every call shares this one OkHttp client.
     */
    val instance: Retrofit by lazy {
        Retrofit.Builder()
            .client(builder.build())
            .baseUrl(BASE_URL)
            .addConverterFactory(CustomGsonConverterFactory.create())
            .build()
    }

    val  apiService: ChatApiService by lazy {
        instance.create(ChatApiService::class.java)
    }
}
