package com.talravik.mylibrary

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * 功能:发送一条图片消息
 */
suspend fun CoroutineScope.chatViewModelSendImgMessage(
    imgUrl: String,
    width: Int,
    height: Int,
    toUserId: String,
    viewModel: chatViewModel,
    position: Int
) {
    // The flow emits nothing; collect() only runs it so the request happens and this call suspends
    // until it ends.
    // The row itself is held: older history put in front moves its index before the answer comes.
    val msg = viewModel.messageFlow.value[position]
    flow<Int> {
        chatViewModelSendImgMessageFlow(imgUrl, width, height, toUserId, viewModel, msg)
    }.flowOn(Dispatchers.IO)
        .catch {
            chatViewModelSendImgMessageCatch(
                viewModel,
                msg,
                it
            )
        }.collect()
}

suspend fun CoroutineScope.sendImgMessageTask(message: String, w: Int, h: Int, to_user_id: String, model: chatViewModel, position: Int) =
    chatViewModelSendImgMessage(message, w, h, to_user_id, model, position)
