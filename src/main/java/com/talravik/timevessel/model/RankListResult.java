/*
 * Pages ranked goods entries; each RankInfo keeps its goods id and text values as strings.
 */
package com.talravik.timevessel.model;

import java.util.List;

public class RankListResult {
    public Long code;
    public String msg;
    public RankList data;

    public static class RankList {
        public int current_page;
        public List<RankInfo> data;
        public int last_page;
        /**
         * per_page and total are strings while current_page and last_page are ints, so page
         * arithmetic needs these parsed first.
         */
        public String per_page;
        public String total;
    }

    public static class RankInfo {
        public String category_name;
        public String goods_id;
        public String goods_name;
        public String recommend_reason;
        public String time_vessel;
        public String thumb_image;
    }
}
