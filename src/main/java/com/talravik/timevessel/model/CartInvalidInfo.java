/*
 * Wraps an int code, a message and a page of CartChildInfo lines with int total and per_page
 * counts.
 */
package com.talravik.timevessel.model;

import java.io.Serializable;
import java.util.List;

public class CartInvalidInfo implements Serializable {
    public int code;
    public String msg;
    public CartInvalid data;

    public class CartInvalid {
        public int total;
        public int per_page;
        public List<CartChildInfo> data; //集合参考对象cart(购物车属性)
    }
}
