/*
 * Holds one conversation row from the chat list. message defaults to an empty MessageBody when
 * none is given.
 */
package com.talravik.mylibrary.entity

data class ChatItem(
    val conversation_id: String,
    val message: MessageBody = MessageBody(),
    val message_type: String,
    val chat_type: String,//聊天类型
    val last_time: String,
    val conversation_user_id: String,
    val conversation_nickname: String,
    val conversation_header_image: String,
    val no_read_num: Int,
)
