package com.talravik.mylibrary

import com.hjq.toast.ToastUtils
import com.talravik.mylibrary.api.NetworkManager
import com.talravik.mylibrary.entity.ChatStatus

import org.json.JSONObject

import kotlinx.coroutines.flow.FlowCollector

//发送图片消息
internal suspend fun FlowCollector<Int>.chatViewModelSendImgMessageFlow(
    imgUrl: String,
    width: Int,
    height: Int,
    toUserId: String,
    model: chatViewModel,
    position: Int
) {
    // The image details travel as a JSON string in the message content, sent with type "img" and
    // "single".
    val obj = JSONObject()
    obj.put("img_url", imgUrl)
    obj.put("width", width)
    obj.put("height", height)

    val result =
        NetworkManager.apiService.sendMessage(
            toUserId,
            obj.toString(),
            "img",
            "single"
        )

    // position must index the placeholder in messageFlow. Status 100 marks it sent and stores the
    // server id, and 101 marks it failed. Both cases report that position with code 3.
    if (result.code == 1000) {
        model.messageFlow.value[position].status = 100
        model.messageFlow.value[position].message_id = result.data.message_id
        model.chatStatus.value = ChatStatus(false, position, 3)
    } else {
        model.messageFlow.value[position].status = 101
        model.chatStatus.value = ChatStatus(false, position, 3)
        ToastUtils.show(result.msg)
    }
}
