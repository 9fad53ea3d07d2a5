package com.talravik.mylibrary

import com.talravik.mylibrary.entity.ChatStatus
import com.talravik.mylibrary.entity.MessageInfo
import kotlinx.coroutines.flow.FlowCollector

/**
 * Exception path for text sends: the message is marked failed and its row, wherever it is now, redrawn.
 */
fun FlowCollector<Int>.chatViewModelSendTextMessageCatch(
    viewModel: chatViewModel,
    msg: MessageInfo,
    it: Throwable
) {
    it.printStackTrace()
    //标记为“发送失败”
    msg.status = 101
    // The same status is posted as on success, and observers read the entry's status field.
    viewModel.chatStatus.value = ChatStatus(false, viewModel.rowOf(msg), 3)
}
