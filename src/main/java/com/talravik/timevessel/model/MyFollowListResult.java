/*
 * Wraps an int code, a message and a page of followed sellers, each with its own short list of
 * goods.
 */
package com.talravik.timevessel.model;

import java.io.Serializable;
import java.util.List;

public class MyFollowListResult implements Serializable{
    public int code;
    public String msg;
    public FollowList data;

    public static class FollowList{
        /**
         * total and per_page are strings while current_page and last_page are Long.
         */
        public String total;
        public String per_page;
        public Long current_page;
        public Long last_page;
        public List<FollowInfo> data;
    }

    public static class FollowInfo{
        public String seller_id;
        public String seller_name;
        public Long status;
        public String thumb_image;
        public String praise_rate;
        public String collect_id;
        public String collect_num;
        public List<GoodsInfo> goods_list;

    }

    /**
     * Shadows the package-level GoodsInfo in this file, so goods_list holds this three-field type.
     */
    public static class GoodsInfo{
        public String id;
        public String thumb_image;
        public String sale_price;
    }
}
