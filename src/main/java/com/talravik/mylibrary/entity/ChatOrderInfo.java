package com.talravik.mylibrary.entity;

import com.talravik.lib_conversation.entity.OrderInfo;

/**
 * An order picked for a chat order message (Serializable extra "orderInfo"): the order fields of
 * OrderInfo plus the name shown as the chat title. Being an OrderInfo, the Hyphenate chat's cast
 * of the same extra also holds.
 */
public class ChatOrderInfo extends OrderInfo {

    public String chatUseerName;
}
