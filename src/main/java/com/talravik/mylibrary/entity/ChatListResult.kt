/*
 * Wraps the conversation list returned by the chat list endpoint.
 */
package com.talravik.mylibrary.entity

data class ChatListResult(
    val chat_list: ArrayList<ChatItem>,
)
