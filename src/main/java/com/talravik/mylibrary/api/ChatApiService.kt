/*
 * Declares the chat backend endpoints for Retrofit as suspend functions, all sent as POST. Most
 * endpoints send form-encoded fields. The upload endpoint sends multipart parts and returns a list
 * result, while the others wrap a single object in NetResult. Callers get this interface from
 * NetworkManager.apiService, which adds the auth and device headers.
 */
package com.talravik.mylibrary.api

import com.ly.lib_network.model.NetListResult
import com.ly.lib_network.model.NetResult
import com.talravik.mylibrary.entity.ChatListResult
import com.talravik.mylibrary.entity.EmptyInfoEntity
import com.talravik.mylibrary.entity.FileSaveInfo
import com.talravik.mylibrary.entity.ImgUpLoadResult
import com.talravik.mylibrary.entity.MessageInfo
import com.talravik.mylibrary.entity.MessageResult

import okhttp3.MultipartBody

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * Paths are relative, so they resolve against NetworkManager.BASE_URL. Because every call is a
 * suspend function, it must run inside a coroutine.
 */
interface ChatApiService {

    /**聊天列表**/
    @POST("chat/chatList")
    suspend fun chatList (
    ): NetResult<ChatListResult>

    /**加载聊天记录**/
    @FormUrlEncoded
    @POST("chat/loadMessage")
    suspend fun loadMessage(
        @Field("to_user_id") to_user_id: String,
        @Field("last_chat_id") last_chat_id: String
    ): NetResult<MessageResult>

    /**发送聊天**/
    @FormUrlEncoded
    @POST("chat/sendMessage")
    suspend fun sendMessage(
        @Field("to_user_id") to_user_id: String,
        @Field("message") message: String,
        @Field("message_type") message_type: String,
        @Field("chat_type") chat_type: String
    ): NetResult<MessageInfo>

    /**读取聊天**/
    @FormUrlEncoded
    @POST("chat/readMessage")
    suspend fun readMessage(
        @Field("message_id") message_id: String
    ): NetResult<EmptyInfoEntity>

    /**上传文件**/
    @Multipart
    @POST("common/uploadImage")
    suspend fun uploadFile(
        @Part parts: List<MultipartBody.Part>
    ): NetListResult<ImgUpLoadResult>

    /**文件保存信息**/
    @FormUrlEncoded
    @POST("common/fileSaveInfo")
    suspend fun fileSaveInfo(
        @Field("source") type: String,
    ): NetResult<FileSaveInfo>
}
