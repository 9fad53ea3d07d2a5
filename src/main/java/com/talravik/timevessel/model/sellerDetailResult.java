/*
 * Holds a seller's info and a sub-field category list under data, with a boxed Long code and a
 * message.
 */
package com.talravik.timevessel.model;

import java.util.List;

public class sellerDetailResult {
    public Long code;
    public String msg;
   public sellerDetail data;

    public static class  sellerDetail{
        public sellerInfo info;
        public List<CategoryInfo> sub_field_list;
    }

    public static class sellerInfo{
        public String seller_name;
        public Long collect_num;
        public String seller_chat_no;
        /**
         * seller_id is a boxed Double and praise_rate a float, so an id printed directly shows a
         * decimal part: 12 prints as 12.0.
         */
        public Double seller_id;
        public String shop_header_img;
        public String thumb_image;
        public float praise_rate;
        public String url;
        public int is_collect;
    }

    public static class CategoryInfo{
        public String id;
        public String name;
        /**
         * category_type is a boxed Long and stays null when unset.
         */
        public Long category_type;
    }
}
