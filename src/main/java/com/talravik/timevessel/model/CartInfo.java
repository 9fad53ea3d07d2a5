/*
 * Wraps an int code, a message and a cart split into seller groups of CartChildInfo lines, plus a
 * flat failure_list without grouping.
 */
package com.talravik.timevessel.model;

import java.io.Serializable;
import java.util.List;

public class CartInfo implements Serializable {
    public int code;
    public String msg;
    public Cart data;

    public class Cart implements Serializable {
        public int total_num;
        public List<CartGroup> normal_list;
        public List<CartChildInfo> failure_list;
    }

    public static class CartGroup implements Serializable {
        public String seller_id; //商家id
        public String seller_name; //商家名称
        public List<CartChildInfo> item; //集合参考对象cart
        /**
         * Starts false for each new group.
         */
        public boolean selected = false;
    }
}
