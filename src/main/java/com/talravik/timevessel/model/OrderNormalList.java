/*
 * Pages a lighter order list with its own nested OrderInfo, kept apart from the top-level model
 * class of that name.
 */
package com.talravik.timevessel.model;

import java.util.List;

public class OrderNormalList {
    public int code;
    public String msg;
    public OrderList data;

    public static class OrderList {
        public Long last_page;
        public Long current_page;
        public Long per_page;
        public Long total;
        public List<OrderInfo> data;
    }

    /**
     * Inside this class the name OrderInfo resolves to this nested type, so OrderList.data holds
     * these entries and not the top-level OrderInfo.
     */
    public static class OrderInfo {
        public String goods_name;
        public String pay_price;
        public String goods_price;
        public String goods_spec;
        /**
         * order_id and goods_num are ints here, unlike the String and Long fields in the top-level
         * order class.
         */
        public int order_id;
        public String order_no;
        public int goods_num;
        public String thumb_image;//图片
        public String created_time;
        public String delivery_fee;
    }
}
