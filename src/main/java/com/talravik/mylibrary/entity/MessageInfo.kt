/*
 * Carries one chat message parsed from socket text; every field has a default, and message,
 * message_id and status stay mutable.
 */
package com.talravik.mylibrary.entity

data class MessageInfo(
    val from_user_id: String = "",
    val to_user_id: String = "",
    var message: MessageBody = MessageBody(),
    val message_type: String = "",
    val created_time: Long = 0,
    val from_username:String="",
    val from_user_headimg:String="",
    val to_username:String="",
    val to_user_headimg:String="",

    var message_id: String = "",

    var status:Int=100
)
