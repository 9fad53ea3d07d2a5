/*
 * Handles a failed message load by printing the stack trace, showing a fixed error toast and
 * resetting chatStatus to ChatStatus(false).
 */
package com.talravik.mylibrary

import com.hjq.toast.ToastUtils
import com.talravik.mylibrary.entity.ChatStatus
import com.talravik.mylibrary.entity.MessageResult

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<MessageResult>.onMessageListError(
    e: Throwable,
    model: chatViewModel
) {
    e.printStackTrace()
    ToastUtils.show("请求错误")
    model.chatStatus.value = ChatStatus(false)
}
