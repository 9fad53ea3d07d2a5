package com.talravik.mylibrary

import com.talravik.mylibrary.entity.ChatStatus
import com.talravik.mylibrary.entity.MessageInfo
import kotlinx.coroutines.flow.FlowCollector

/**
 * Same failure handling as the text and image variants: status 101 on the message, then a status
 * post.
 */
fun FlowCollector<Int>.chatViewModelSendInfoMessageCatch(
    viewModel: chatViewModel,
    msg: MessageInfo,
    it: Throwable
) {
    it.printStackTrace()
    //标记为“发送失败”
    msg.status = 101
    // Posting a new ChatStatus tells observers to refresh the message's row.
    viewModel.chatStatus.value = ChatStatus(false, viewModel.rowOf(msg), 3,)
}
