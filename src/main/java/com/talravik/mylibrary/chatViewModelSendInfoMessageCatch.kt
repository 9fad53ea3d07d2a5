package com.talravik.mylibrary

import com.talravik.mylibrary.entity.ChatStatus
import kotlinx.coroutines.flow.FlowCollector

/**
 * Same failure handling as the text and image variants: status 101 at position, then a status
 * post.
 */
fun FlowCollector<Int>.chatViewModelSendInfoMessageCatch(
    viewModel: chatViewModel,
    position: Int,
    it: Throwable
) {
    it.printStackTrace()
    //标记为“发送失败”
    viewModel.messageFlow.value!![position].status = 101
    // Posting a new ChatStatus tells observers to refresh the entry at position.
    viewModel.chatStatus.value = ChatStatus(false, position, 3,)
}
