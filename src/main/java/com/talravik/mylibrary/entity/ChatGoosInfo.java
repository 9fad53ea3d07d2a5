package com.talravik.mylibrary.entity;

import java.io.Serializable;

/**
 * A goods item picked for a chat goods message. It travels as a Serializable extra under
 * "goodsInfo"; both chats (ChatActivity and the Hyphenate MyEaseChatFragment) read it.
 */
public class ChatGoosInfo implements Serializable {

    public String goods_id;
    public String goods_name;
    public String thumb_image;
    public String sale_price;
    public String sale_num;
}
