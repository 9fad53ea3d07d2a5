/*
 * Describes one cart line mostly as strings, with price and status values kept as text, plus three
 * int fields.
 */
package com.talravik.timevessel.model;

import java.io.Serializable;

public class CartChildInfo implements Serializable {
    public String cart_id;
    public String id;
    public String is_selected;//1.yes 2.no
    public String goods_id; //商品id
    public String goods_name;
    public String goods_spec;   //商品规格
    public String spec_values; //规格值
    public String spec_no;
    /**
     * Price fields are strings and must be parsed before any arithmetic.
     */
    public String sale_price; //售价
    public String total_price; //总价
    public String thumb_image; //缩略图
    public String failure_reason; //失效原因描述
    public String goods_deleted; //商品是否被删除 1为是
    public String goods_status; //商品是否下架 1上架 2下架
    public String recommend_rate;
    public String recommend_id;
    public String discount;
    public String seller_id;
    public String seller_name;
    public String remark;
    public String pay_price;
    public String delivery_fee;
    public String delivery_fee_name;

    /**
     * Unlike the string fields these are primitives, so an unset value reads as 0 rather than
     * null.
     */
    public int can_buy; //0.invalid 1.valid
    public int goods_num;
    public int max_buy_num;
}
