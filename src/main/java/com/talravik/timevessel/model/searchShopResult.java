/*
 * Pages shop search results where each shop carries a short goods list. Every page counter and
 * count here is a string, so arithmetic needs parsing first.
 */
package com.talravik.timevessel.model;

import java.util.ArrayList;

public class searchShopResult {
    public int code;
    public String msg;
    public searchInfo data;

    /**
     * All three nested types are non-static inner classes, so new needs an enclosing
     * searchShopResult instance.
     */
    public class searchInfo {
        public String current_page;
        public String last_page;
        public String per_page;
        public String total;
        public ArrayList<searchShopInfo> data;
    }

    public class searchShopInfo {
        public String id;
        public String name;
        public String shop_header_img;
        public String thumb_image;
        public String collect_num;
        public ArrayList<shopCommInfo> goods_list;
        public String total_goods;
        public String praise_rate;
    }

    public class shopCommInfo {
        public String id;
        public String thumb_image;
        /**
         * sale_price is a string, so price comparisons need parsing.
         */
        public String sale_price;
    }
}
