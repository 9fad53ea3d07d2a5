/*
 * Groups loading and paging status. sendPosition is fixed once constructed, and the other fields
 * can change.
 */
package com.talravik.mylibrary.entity

data class ChatStatus(
    var isLoading:Boolean = false,//是否正在请求数据
    val sendPosition: Int = 0,//发送消息的位置
    var eventCode:Int = 0,//事件结果
    var newItemCount:Int = 0,//加载更多时的新增数量。
)
