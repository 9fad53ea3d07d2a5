/*
 * Sends the read receipt for messageId, ignores the server's response and emits nothing.
 */
package com.talravik.mylibrary

import com.talravik.mylibrary.api.NetworkManager

import kotlinx.coroutines.flow.FlowCollector

/**
 * 告诉服务器消息已读
 */
internal suspend fun FlowCollector<Int>.markMessageRead(messageId: String) {
    NetworkManager.apiService.readMessage(messageId)

}
