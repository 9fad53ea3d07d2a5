package com.talravik.mylibrary

import com.talravik.mylibrary.entity.MessageBody
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Runs one non-text send whose body is a serialized MessageBody, suspending until the request
 * finishes.
 */
suspend fun CoroutineScope.chatViewModelSendInfoMessage(
    message: MessageBody,
    toUserId: String,
    messageType: String,
    viewModel: chatViewModel,
    position: Int
) {
    // Nothing is emitted; collect() only drives the upstream so the request runs on IO.
    // The row itself is held: older history put in front moves its index before the answer comes.
    val msg = viewModel.messageFlow.value[position]
    flow<Int> {
        chatViewModelSendInfoMessageFlow(message, toUserId, messageType, viewModel, msg)
    }.flowOn(Dispatchers.IO)
        .catch {
            chatViewModelSendInfoMessageCatch(
                viewModel,
                msg,
                it
            )
        }.collect()
}

suspend fun CoroutineScope.sendInfoMessageTask(message: MessageBody, to_user_id: String, messageType: String, model: chatViewModel, position: Int) =
    chatViewModelSendInfoMessage(message, to_user_id, messageType, model, position)
