/*
 * Sends a message body of the caller's type to one user, then marks the held message sent or
 * failed and posts a row refresh; thrown errors reach the caller's catch.
 */
package com.talravik.mylibrary

import com.hjq.toast.ToastUtils
import com.ly.lib_network.utils.GsonUtil
import com.talravik.mylibrary.api.NetworkManager
import com.talravik.mylibrary.entity.ChatStatus
import com.talravik.mylibrary.entity.MessageInfo
import com.talravik.mylibrary.entity.MessageBody
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Int>.chatViewModelSendInfoMessageFlow(
    message: MessageBody,
    toUserId: String,
    messageType: String,
    viewModel: chatViewModel,
    msg: MessageInfo
) {
    val body = GsonUtil.toJsonString(message)
    val result = NetworkManager.apiService.sendMessage(toUserId, body, messageType, "single")
    // Only code 1000 counts as success; any other code takes the failure branch and toasts the
    // server's msg.
    if (result.code == 1000) {
        //标记为“已发送”
        msg.status = 100
        msg.message_id = result.data.message_id
        // rowOf finds the message's current row, not a stale position.
        viewModel.chatStatus.value = ChatStatus(false, viewModel.rowOf(msg), 3,)
    } else {
        //标记为“发送失败”
        msg.status = 101
        viewModel.chatStatus.value = ChatStatus(false, viewModel.rowOf(msg), 3,)
        ToastUtils.show(result.msg)
    }
}
