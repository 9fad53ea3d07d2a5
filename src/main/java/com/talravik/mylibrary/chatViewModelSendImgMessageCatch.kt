package com.talravik.mylibrary

import com.talravik.mylibrary.entity.ChatStatus
import com.talravik.mylibrary.entity.MessageInfo
import kotlinx.coroutines.flow.FlowCollector

/**
 * Marks the message as failed after any exception in the send flow.
 */
fun FlowCollector<Int>.chatViewModelSendImgMessageCatch(
    viewModel: chatViewModel,
    msg: MessageInfo,
    it: Throwable
) {
    it.printStackTrace()
    //标记为“发送失败”
    msg.status = 101
    // The same status object is posted on success and failure; the per-message status field tells
    // them apart.
    viewModel.chatStatus.value = ChatStatus(false, viewModel.rowOf(msg), 3)
}
