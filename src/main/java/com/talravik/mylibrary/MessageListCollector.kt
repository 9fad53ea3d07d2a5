/*
 * Merges each loaded message page into the view model's shared list, then emits a ChatStatus
 * carrying that page's size.
 */
package com.talravik.mylibrary

import com.talravik.mylibrary.entity.ChatStatus
import com.talravik.mylibrary.entity.MessageResult

import kotlinx.coroutines.flow.FlowCollector

internal class MessageListCollector(
    private val model: chatViewModel
) : FlowCollector<MessageResult> {

    override suspend fun emit(value: MessageResult) {
        val list = model.messageFlow.value

        if (model.last_chat_id == "0") {
            list.clear()
        }

        // With 20 rows already held, a 10-row page takes rows 0..9 and pushes the old rows to
        // 10..29.
        list.addAll(0, value.data)
        model.messageFlow.emit(list)

        model.chatStatus.emit(
            ChatStatus(
                false,
                0,
                1,
                value.data.size
            )
        )
    }

}
