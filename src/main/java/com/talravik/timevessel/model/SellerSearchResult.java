/*
 * Holds goods found in a seller search; has_result is an int flag kept beside the goods list.
 */
package com.talravik.timevessel.model;

import java.util.List;

public class SellerSearchResult {
    public int code;
    public String msg;
    public SellerSearchList data;
    public static class SellerSearchList{
        public int has_result;
        public List<GoodsInfo> goods_list;
    }
}
