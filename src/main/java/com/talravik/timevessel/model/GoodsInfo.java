/*
 * Holds one item with every field as a string, including counts and rates; FlagshipItem,
 * GoodsDetail and HisPageResult reuse it, while some other models declare their own nested
 * GoodsInfo.
 */
package com.talravik.timevessel.model;

import java.io.Serializable;

public class GoodsInfo implements Serializable {
    public String id;
    public String user_id;
    public String goods_id;
    public String goods_name;
    public String name;
    public String sale_price;
    public String market_price;
    public String created_time;
    public String recommend_num;
    public String thumb_image;
    public String type;
    public String recommend_id;
    public String category_id;
    public String is_recommend;
    public String recommend_rate;
    public String authority_level; //1-6
    public String sale_num;
}
