package com.talravik.mylibrary

import com.hjq.toast.ToastUtils
import com.talravik.mylibrary.entity.ChatStatus
import com.talravik.mylibrary.entity.MessageInfo
import kotlinx.coroutines.flow.FlowCollector

/**
 * Marks the message as failed (101) and resets chat status with state 4, at the message's current
 * row, after any thrown upload error.
 */
suspend fun FlowCollector<Int>.uploadImgErrorHandler(it: Throwable, model: chatViewModel, msg: MessageInfo) {
    it.printStackTrace()
    msg.status = 101
    model.chatStatus.emit(
        ChatStatus(
            false, model.rowOf(msg), 4,
            0
        )
    )
    ToastUtils.show("请求错误")
}
