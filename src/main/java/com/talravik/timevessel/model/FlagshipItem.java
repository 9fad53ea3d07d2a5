/*
 * Groups a list of package-level GoodsInfo under one int seller_id and its name.
 */
package com.talravik.timevessel.model;

import java.util.List;

public class FlagshipItem {
    public List<GoodsInfo> goods_list;
    public int seller_id;
    public String seller_name;
}
