/*
 * Carries one message's content as text, an image with its size, or order and goods details; each
 * field defaults to empty or zero, so callers set only what they use.
 */
package com.talravik.mylibrary.entity

/**
 * order_id and orderId, goods_name and goodsName are separate properties, so setting one leaves
 * the other empty.
 */
data class MessageBody(var message: String = "",var img_url: String = "", var width: Int = 0, var height: Int = 0
,var order_id: String = "",var goods_id: String = "",var goods_name: String = "",var thumb_image: String = "",var sale_price: String = "",var sale_num: String = ""
,var orderId: String = "",var orderNo: String = "",var createdTime: String = "",var goodsName: String = "",var goodsNum: String = "",var goodsTmg: String = "",var goodsPrice: String = "") {
    // A typed text message (MessageBody(text = ...)): the text is its message.
    constructor(text: String) : this(message = text)
}
