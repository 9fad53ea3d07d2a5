package com.talravik.mylibrary

import com.hjq.toast.ToastUtils
import com.talravik.mylibrary.entity.ChatStatus
import kotlinx.coroutines.flow.FlowCollector

/**
 * Marks the message at position as failed (101) and resets chat status with state 4 after any
 * thrown upload error.
 */
suspend fun FlowCollector<Int>.uploadImgErrorHandler(it: Throwable, model: chatViewModel, position: Int) {
    it.printStackTrace()
    model.messageFlow.value[position].status = 101
    model.chatStatus.emit(
        ChatStatus(
            false, position, 4,
            0
        )
    )
    ToastUtils.show("请求错误")
}
