/*
 * Serializable holder of seven public string fields describing an order and its goods, with no
 * logic or validation.
 */
package com.talravik.lib_conversation.entity;

import java.io.Serializable;

public class OrderInfo implements Serializable {

    public String goodsNum;
    public String goodsPrice;
    public String goodsTmg;
    public String goodsName;
    public String orderNo;
    public String orderId;
    public String createdTime;
}
