/*
 * Holds a seller's id, name, int collect flag and goods grouped by category.
 */
package com.talravik.timevessel.model;

import java.util.List;

public class SellerDetailInfo {
    public String seller_id;
    public String seller_name;
    public int is_collect;
    public String  thumb_image;
   public List<SellerCategoryItem> goods_data;
}
