/*
 * Wraps one page of orders: a status code and message, then page counters and the list of
 * OrderInfo entries.
 */
package com.talravik.timevessel.model;

import java.io.Serializable;
import java.util.List;

public class OrderListResult implements Serializable {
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
}
