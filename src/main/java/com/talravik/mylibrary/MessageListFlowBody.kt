/*
 * Requests one message page for toUserId, passing model.last_chat_id as the paging cursor.
 */
package com.talravik.mylibrary

import com.hjq.toast.ToastUtils
import com.talravik.mylibrary.api.NetworkManager
import com.talravik.mylibrary.entity.ChatStatus
import com.talravik.mylibrary.entity.MessageResult

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<MessageResult>.loadMessageList(
    toUserId: String,
    model: chatViewModel
) {
    val result =
        NetworkManager.apiService.loadMessage(toUserId, model.last_chat_id)

    // Only code 1000 emits the page to the collector; any other code resets chatStatus and toasts
    // the server message without emitting anything.
    if (result.code == 1000) {
        emit(result.data)
    } else {
        model.chatStatus.value = ChatStatus(false)
        ToastUtils.show(result.msg)
    }
}
