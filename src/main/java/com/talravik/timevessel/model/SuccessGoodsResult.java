/*
 * Wraps a GoodsInfo list under data with an int code and a message.
 */
package com.talravik.timevessel.model;

import java.util.List;

public class SuccessGoodsResult {
    public int code;
    public String msg;
    public SuccessGoods data;

    public static class SuccessGoods {
        public List<GoodsInfo> goods_list;
    }
}
