/*
 * Wraps plain text in a JSON object and sends it as a "txt" message to one user, then updates the
 * held message's status and row the same way as the other send variants.
 */
package com.talravik.mylibrary

import com.hjq.toast.ToastUtils
import com.talravik.mylibrary.api.NetworkManager
import com.talravik.mylibrary.entity.ChatStatus
import com.talravik.mylibrary.entity.MessageInfo
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

suspend fun FlowCollector<Int>.chatViewModelSendTextMessageFlow(
    message: String,
    toUserId: String,
    viewModel: chatViewModel,
    msg: MessageInfo
) {
    // The text goes under the "message" key, so JSONObject escapes quotes and newlines in it.
    val tmpJsonObject = JSONObject()
    tmpJsonObject.put("message", message)
    val result = NetworkManager.apiService.sendMessage(
        toUserId, tmpJsonObject.toString(), "txt", "single"
    )
    if (result.code == 1000) {
        //标记为“已发送”
        msg.status = 100
        msg.message_id = result.data.message_id
        viewModel.chatStatus.value = ChatStatus(false, viewModel.rowOf(msg), 3)
    } else {
        //标记为“发送失败”
        msg.status = 101
        viewModel.chatStatus.value = ChatStatus(false, viewModel.rowOf(msg), 3)
        ToastUtils.show(result.msg)
    }

}
