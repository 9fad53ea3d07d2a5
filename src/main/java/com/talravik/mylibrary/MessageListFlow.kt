/*
 * Loads one page of chat messages: the request runs on Dispatchers.IO, upstream errors go to
 * onMessageListError, and pages reach MessageListCollector.
 */
package com.talravik.mylibrary

import com.talravik.mylibrary.entity.MessageResult

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.catch

//加载聊天消息

suspend fun CoroutineScope.collectMessageList(
    toUserId: String,
    model: chatViewModel
) {
    // The innermost implicit receiver here is FlowCollector, so this calls the body in
    // MessageListFlowBody, not the CoroutineScope wrapper below.
    flow<MessageResult> { loadMessageList(toUserId, model) }
        .flowOn(Dispatchers.IO)
        .catch { e ->
            onMessageListError(e, model)
        }
        .collect(MessageListCollector(model))
}

suspend fun CoroutineScope.loadMessageList(to_user_id: String, model: chatViewModel) =
    collectMessageList(to_user_id, model)
