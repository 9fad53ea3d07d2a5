/*
 * Wraps an int code, a message and one GoodsInfo describing an ordered item; inside this file the
 * nested GoodsInfo shadows the package-level GoodsInfo.
 */
package com.talravik.timevessel.model;

import java.io.Serializable;

public class AfterSalesResult implements Serializable {

    public int code;
    public String msg;
    public GoodsInfo data;

    /**
     * Static and Serializable, so it can be created without an AfterSalesResult and serialized
     * along with it.
     */
    public static class GoodsInfo implements Serializable {
        public String order_id;
        public String order_no;
        public String goods_id;
        public String goods_name;
        public String goods_spec;
        public String thumb_image;
        public int goods_num;
        public String goods_price;
        public String spec_thumb_image;
        public String created_time;
        public String seller_name;
        public String seller_id;
        public String seller_chat_no;
        public String pay_price;
        public String receiving_time;
        public String contact_phone;
    }
}
