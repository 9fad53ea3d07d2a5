/*
 * Holds one order's data as public fields with no logic: identifiers, goods and price, logistics,
 * after-sale, comment and referral values. Boxed and primitive numbers are mixed, so some fields
 * read null when unset and others read 0.
 */
package com.talravik.timevessel.model;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable, so every CustomerRightInfo in customer_rights_list must be serializable
 * too for a filled order to serialize.
 */
public class OrderInfo implements Serializable {
    public String order_id;
    public String order_no;
    public int order_status;
    public List<CustomerRightInfo> customer_rights_list;
    public String seller_name;
    public String thumb_image;
    public String goods_name;
    /**
     * goods_num, is_after_sale, goods_id and the three recommend_* ids are boxed Long, so they
     * stay null when unset; the int fields read 0.
     */
    public Long goods_num;
    public String goods_price;
    public String is_open_after_sale;
    public String pay_price;
    public int refuse_num;
    public int apply_num;
    /**
     * pay_count_down and auto_receiving_time are primitive long and read 0 when unset.
     */
    public long pay_count_down;
    public Long is_after_sale;
    public int is_comment;
    public String goods_spec;
    public String seller_thumb_image;
    public int can_apply_sale;
    public Long goods_id;
    public String reasons_name;
    public String return_id;
    public String after_sale_status;//申诉结果
    public String logistics_no;
    public String logistics_state;
    public String latest_logistics;
    public int can_logistics_map;
    public String seller_id;
    public int return_type;//点击进来的是什么页面
    public int is_extended_receipt;
    public long auto_receiving_time;
    public String contact_phone;
    public String pay_no;
    public Long recommend_id;
    public Long recommend_user_id;
    public Long recommend_type;
    public int recommend_rate;
}
