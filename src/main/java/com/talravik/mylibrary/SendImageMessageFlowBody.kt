package com.talravik.mylibrary

import com.hjq.toast.ToastUtils
import com.talravik.mylibrary.api.NetworkManager
import com.talravik.mylibrary.entity.ChatStatus
import com.talravik.mylibrary.entity.MessageInfo

import org.json.JSONObject

import kotlinx.coroutines.flow.FlowCollector

//发送图片消息
internal suspend fun FlowCollector<Int>.chatViewModelSendImgMessageFlow(
    imgUrl: String,
    width: Int,
    height: Int,
    toUserId: String,
    model: chatViewModel,
    msg: MessageInfo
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

    // msg is the placeholder row. Status 100 marks it sent and stores the server id, and 101 marks
    // it failed. Both cases report the row's current position with code 3.
    if (result.code == 1000) {
        msg.status = 100
        msg.message_id = result.data.message_id
        model.chatStatus.value = ChatStatus(false, model.rowOf(msg), 3)
    } else {
        msg.status = 101
        model.chatStatus.value = ChatStatus(false, model.rowOf(msg), 3)
        ToastUtils.show(result.msg)
    }
}
