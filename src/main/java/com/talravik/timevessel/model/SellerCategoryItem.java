/*
 * Groups a list of goods under one category name.
 */
package com.talravik.timevessel.model;

import java.util.List;

public class SellerCategoryItem {
    public String category_name;
    public List<GoodsInfo> goods_list;
}
