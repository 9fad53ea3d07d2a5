/*
 * Android ViewModel that keeps chat state in StateFlows (messages, the chat list, uploaded image
 * results and a loading status) and runs each network request in viewModelScope. Loading, sending
 * and read-marking go to top-level task functions, most of which receive this model. The chat list
 * and file-save-info requests run inline as flows on Dispatchers.IO. Both set chatStatus to
 * loading before the request and reset it after success, a non-1000 code or an exception. Sending
 * an image runs getFileSaveInfo and then uploadImgs, which passes the row to uploadImgCallback.
 * The chat list is changed in place, so that flow emits no new value for those edits.
 */
package com.talravik.mylibrary

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.hjq.toast.ToastUtils
import com.orhanobut.logger.Logger
import com.talravik.baselibs.utils.OssUtil
import com.talravik.baselibs.utils.UserManeger
import com.talravik.mylibrary.api.NetworkManager
import com.talravik.mylibrary.entity.ChatItem
import com.talravik.mylibrary.entity.ChatStatus
import com.talravik.mylibrary.entity.ImgUpLoadResult
import com.talravik.mylibrary.entity.MessageBody
import com.talravik.mylibrary.entity.MessageInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class chatViewModel(app: Application) : AndroidViewModel(app) {

    /*
    消息列表
     */
    val messageFlow = MutableStateFlow<ArrayList<MessageInfo>>(ArrayList())

    /*
    会话列表
     */
    val chatListFlow = MutableStateFlow<ArrayList<ChatItem>>(ArrayList())

    /*
    图片上传地址返回
     */
    val imgUrl = MutableStateFlow<ArrayList<ImgUpLoadResult>>(ArrayList())
    /*
     数据是否加载状态改变
     */
    var chatStatus: MutableStateFlow<ChatStatus> =
        MutableStateFlow<ChatStatus>(ChatStatus())

    /*
    请求消息列表时使用的消息id，取当前列表第一条消息的id，初始值为0
     */
    var last_chat_id: String = "0"

    /*
    消息当前所在的行（按对象而非内容查找）；被首页替换掉的消息为 -1
     */
    internal fun rowOf(msg: MessageInfo) = messageFlow.value.indexOfFirst { it === msg }

    /**
     * Each call sets the loading flag and takes last_chat_id from row 0, so repeated calls page
     * from whatever message currently heads the list.
     */
    fun getMessageList(to_user_id: String) {
        chatStatus.value = ChatStatus(true)
        // An empty list gives "0". A list whose first message has id "42" gives "42".
        last_chat_id = if (messageFlow.value.size > 0) {
            messageFlow.value.get(0).message_id
        } else {
            "0"
        }
        viewModelScope.launch {
            loadMessageList(
                to_user_id = to_user_id,
                model = this@chatViewModel,
            )
        }
    }

    /**
     * The position is passed to sendTextMessageTask unchanged. This method does not check it
     * against messageFlow.
     */
    fun sendTextMessage(
        message: String,
        to_user_id: String,
        position: Int,
    ) {
        viewModelScope.launch {
            sendTextMessageTask(
                message = message,
                to_user_id = to_user_id,
                model = this@chatViewModel,
                position = position
            )
        }
    }

    fun sendImgMessage(
        imgUrl: String,
        to_user_id: String,
        position: Int,
        width: Int,
        height: Int
    ) {
        viewModelScope.launch {
            sendImgMessageTask(
                message = imgUrl,
                w = width,
                h = height,
                to_user_id = to_user_id,
                model = this@chatViewModel,
                position = position
            )
        }
    }


    fun sendInfoMessage(
        message: MessageBody,
        to_user_id: String,
        position: Int,
        messageType: String,
    ) {
        viewModelScope.launch {
            sendInfoMessageTask(
                message = message,
                to_user_id = to_user_id,
                messageType = messageType,
                model = this@chatViewModel,
                position = position
            )
        }
    }

    /*
    获取会话列表
     */
    fun getChatList() {
        chatStatus.value = ChatStatus(true)
        viewModelScope.launch {
            // The builder never emits, so collect() with no action only runs the body. flowOn
            // moves the request to IO, and catch handles exceptions thrown by the request or by
            // the emit.
            flow<Int> {
                val result = NetworkManager.apiService.chatList()
                // Only code 1000 replaces the list. Any other code shows the server message and
                // keeps the old items.
                if (result.code == 1000) {
                    chatListFlow.value.clear()
                    chatListFlow.value.addAll(result.data.chat_list)
                } else {
                    ToastUtils.show(result.msg)
                }
                // The loading flag resets on both branches, so a non-1000 response does not leave
                // the status stuck at loading.
                chatStatus.emit(ChatStatus())
            }.flowOn(
                Dispatchers.IO
            )
                .catch { e ->
                    e.printStackTrace()
                    // The loading flag is also cleared on exceptions, before the generic error
                    // toast appears.
                    chatStatus.emit(ChatStatus())
                    ToastUtils.show("请求错误")
                }
                .collect()
        }
    }

    /*
    获取文件上传信息
     */
    fun getFileSaveInfo(imgPath: String, position: Int) {
        // The path is wrapped in a one-element list because uploadImgs takes a list of paths.
        val paths = ArrayList<String>()
        paths.add(imgPath)
        // The row is held so the upload reaches it wherever older history has moved it meanwhile.
        val msg = messageFlow.value[position]
        chatStatus.value = ChatStatus(true)
        viewModelScope.launch {
            flow<Int> {
                val result = NetworkManager.apiService.fileSaveInfo(type = "chat_image")
                var save_path = result.data.save_path
                // When save_path is null or empty, chat_images is used as the upload directory
                // instead.
                if (save_path.isNullOrEmpty()) {
                    save_path = result.data.chat_images
                }
                if (result.code == 1000) {
                    // rowOf runs only after the response arrives and may return -1 if the held
                    // message is no longer in the list.
                    uploadImgs(
                        paths = paths,
                        save_path = save_path,
                        endpoint = result.data.endpoint,
                        bucket_name = result.data.bucket_name,
                        img_url = result.data.img_url,
                        position = rowOf(msg)
                    )
                } else {
                    ToastUtils.show(result.msg)
                }
                chatStatus.emit(ChatStatus())
            }.flowOn(
                Dispatchers.IO
            )
                .catch { e ->
                    e.printStackTrace()
                    chatStatus.emit(ChatStatus())
                    ToastUtils.show("请求错误")
                }
                .collect()
        }
    }


    fun readMessage(message_id: String) {
        viewModelScope.launch {
            readMessageTask(
                message_id = message_id,
            )
        }
    }

    /**
     * This path goes through uploadImgTask with the raw position and, unlike getFileSaveInfo,
     * never touches chatStatus.
     */
    fun uploadImg(imgPath: String, position: Int) {
        Logger.i("uploadImg---------${position}")
        viewModelScope.launch {
            uploadImgTask(
                imgPath = imgPath,
                model = this@chatViewModel,
                position = position
            )
        }
    }

    /*
     上传照片
    */
    internal fun uploadImgs(
        paths: List<String>,
        save_path: String,
        endpoint: String,
        bucket_name: String,
        img_url: String,
        position: Int,
    ) {
        // The upload folder name is built as "chat_" plus the current user's sjc_no.
        val path = "chat_" + UserManeger.getUserinfo().sjc_no
        val ossUtil = OssUtil(
            getApplication(),
            img_url,
            save_path,
            endpoint,
            bucket_name
        )
        // The client is set from ossClient (getOSSClient) before uploadImages is called, which depends on it.
        ossUtil.client = ossUtil.ossClient
        // img_url and the row position go to uploadImgCallback, so the result can be matched to
        // its message.
        ossUtil.uploadImages(paths, "chat_image", path, uploadImgCallback(img_url = img_url, model = this,position = position))
    }
}
