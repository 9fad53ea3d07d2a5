/*
 * Tells the server a message was read, running the request on Dispatchers.IO; onReadMessageError
 * only logs failures.
 */
package com.talravik.mylibrary

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

//标记消息已读
suspend fun CoroutineScope.readMessageFlow(messageId:String){
    // The flow never emits, so the bare collect() just runs the request to completion.
    flow<Int> { markMessageRead(messageId) }
        .flowOn(Dispatchers.IO)
        .catch { e ->
            onReadMessageError(e)
        }
        .collect()
}

suspend fun CoroutineScope.readMessageTask(message_id: String) = readMessageFlow(message_id)
