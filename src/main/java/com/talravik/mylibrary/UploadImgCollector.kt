/*
 * Posts the image as a multipart form, a "source" field plus the file under "file[]", then records
 * the reply on the message and the view model. The message's row is looked up once, after the
 * reply, so either outcome reports where the message sits now.
 */
package com.talravik.mylibrary

import com.hjq.toast.ToastUtils
import com.talravik.mylibrary.api.NetworkManager
import com.talravik.mylibrary.entity.ChatStatus
import com.talravik.mylibrary.entity.MessageInfo
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

/**
 * Uploads one chat image and records the result on the message msg; status 100 marks
 * success, 101 failure, and ChatStatus state 2 or 4 follows.
 */
suspend fun uploadImgCollector(imgPath: String, model: chatViewModel, msg: MessageInfo) {
    val file = File(imgPath)
    val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        .addFormDataPart("source", "chat_image")
    val body = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
    builder.addFormDataPart("file[]", file.name, body)
    NetworkManager.apiService.uploadFile(builder.build().parts)
        .also {
            val current = model.rowOf(msg)
            // Only code 1000 counts as success; every other code takes the failure branch and
            // toasts the server's message.
            if (it.code == 1000) {
                model.imgUrl.value = it.data
                msg.status = 100
                // Only the first returned image supplies the message's preview URL.
                val firstImg = it.data[0]
                msg.message.img_url = firstImg.preview_url
                model.chatStatus.value =
                    ChatStatus(false, current, 2, 0)
            } else {
                msg.status = 101
                model.chatStatus.emit(
                    ChatStatus(
                        false, current, 4,
                        0
                    )
                )
                ToastUtils.show(it.msg)
            }
        }
}
