/*
 * Wraps a Long code, a message and one order's full record: order and payment data, seller and
 * goods fields, contact and delivery strings, after-sale and return state, logistics fields and a
 * CustomerRightInfo list.
 */
package com.talravik.timevessel.model;

import java.util.List;

public class OrderDetail {

    public Long code;
    public String msg;
    public OrderDetailInfo data;

    public static class OrderDetailInfo{
        public Long id;
        public String order_no;
        public Long recommend_user_id;
        public String recommend_id;
        public Long recommend_type;
        public int order_status; //订单状态(1-待付款,2-已取消,3-待发货,4-待收货,5-已完成)
        /**
         * Money amounts such as pay_price, freight, total_amount and discount_amount are strings
         * and need parsing before arithmetic.
         */
        public String pay_price;
        public String freight;
        public String total_amount;
        public Long is_comment;
        public String seller_id;
        public String seller_name;
        public String seller_chat_no;
        public String seller_thumb_image;
        public String goods_id;
        public String goods_name;
        public String thumb_image;
        public String goods_num;
        public String goods_price;
        public String discount_amount;
        public String goods_spec;
        public String contact_name;
        public String contact_phone;
        public String delivery_address;
        public String pay_no;
        public int can_apply_sale;//0不可以申请售后，1可以申请售后
        public String after_sale_status;//售后状态
        public int is_after_sale;//0 不是售后订单，1是售后订单
        public String created_time;
        public String pay_style;
        public String pay_time;
        public String logistics_no;
        /**
         * Primitive long, so an unset countdown reads 0; auto_receiving_time behaves the same.
         */
        public long pay_count_down;
        public String remark;
        public String delivery_time;
        public String receiving_time;
        public String latest_logistics;
        public long auto_receiving_time;
        public List<CustomerRightInfo> customer_rights_list;
        public int is_extended_receipt;
        /**
         * return_id is a string while the return status and type fields are ints; logistics_state
         * is also a string.
         */
        public String return_id;
        public int return_status;//'0： 初始化 1：待商家同意售后申请  2：平台介入中（审核是否可以退款）3：待买家退货,4：待商家收货  5：商家拒绝 6：待平台仲裁 7：平台仲裁完成（通过退款）8：平台仲裁完成（拒绝不退款） 9：退款成功'
        public int return_type; //退货退款类型：1仅退款，2退货退款
        public String logistics_state;//0在途1揽件2疑难3签收4退签5派件6退回
        /**
         * These int counters and flags read 0 when unset.
         */
        public int refuse_num;
        public int apply_num;
        public int can_logistics_map;
        public int recommend_rate;
        public String reasons_name;
    }
}
