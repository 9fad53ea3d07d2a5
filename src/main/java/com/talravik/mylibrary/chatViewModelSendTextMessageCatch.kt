package com.talravik.mylibrary

import com.talravik.mylibrary.entity.ChatStatus
import kotlinx.coroutines.flow.FlowCollector

/**
 * Exception path for text sends; position must still index messageFlow, or this throws too.
 */
fun FlowCollector<Int>.chatViewModelSendTextMessageCatch(
    viewModel: chatViewModel,
    position: Int,
    it: Throwable
) {
    it.printStackTrace()
    //标记为“发送失败”
    viewModel.messageFlow.value!![position].status = 101
    // The same status is posted as on success, and observers read the entry's status field.
    viewModel.chatStatus.value = ChatStatus(false, position, 3)
}
