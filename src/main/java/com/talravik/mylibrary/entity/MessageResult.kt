/*
 * Holds one page of messages together with its paging counts.
 */
package com.talravik.mylibrary.entity

data class MessageResult(
    val total: Int = 0,
    val per_page: Int = 0,
    val current_page: Int = 0,
    val last_page: Int = 0,
    val data: ArrayList<MessageInfo> = arrayListOf()
)
