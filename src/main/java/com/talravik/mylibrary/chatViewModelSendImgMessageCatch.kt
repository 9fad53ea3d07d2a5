package com.talravik.mylibrary

import com.talravik.mylibrary.entity.ChatStatus
import kotlinx.coroutines.flow.FlowCollector

/**
 * Marks the message at position as failed after any exception in the send flow.
 */
fun FlowCollector<Int>.chatViewModelSendImgMessageCatch(
    viewModel: chatViewModel,
    position: Int,
    it: Throwable
) {
    it.printStackTrace()
    //标记为“发送失败”
    viewModel.messageFlow.value!![position].status = 101
    // The same status object is posted on success and failure; the per-message status field tells
    // them apart.
    viewModel.chatStatus.value = ChatStatus(false, position, 3)
}
