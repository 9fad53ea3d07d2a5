package com.talravik.mylibrary

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * 功能:发送一条文本消息
 */
suspend fun CoroutineScope.chatViewModelSendTextMessage(
    message: String,
    toUserId: String,
    viewModel: chatViewModel,
    position: Int
) {
    // The flow emits nothing; collect() only drives the send and suspends until it completes or
    // fails.
    // The row itself is held: older history put in front moves its index before the answer comes.
    val msg = viewModel.messageFlow.value[position]
    flow<Int> {
        chatViewModelSendTextMessageFlow(message, toUserId, viewModel, msg)
    }.flowOn(Dispatchers.IO)
        .catch {
            chatViewModelSendTextMessageCatch(
                viewModel,
                msg,
                it
            )
        }.collect()
}

suspend fun CoroutineScope.sendTextMessageTask(message: String, to_user_id: String, model: chatViewModel, position: Int) =
    chatViewModelSendTextMessage(message, to_user_id, model, position)
