/*
 * Wraps a Long code, a message and a page of recommendations, each joining a RecommendInfo, a
 * SellerInfo and a nested GoodsInfo that shadows the package-level one in this file.
 */
package com.talravik.timevessel.model;

import java.util.List;

public class MyRecommendResult {

    public Long code;
    public String msg;
    public MyRecommendList data;

    public static class MyRecommendList{
        public String recommends_total;
        public String total_success_num;
        /**
         * current_page is a Double and last_page a Long, so comparing them needs a conversion,
         * e.g. 2.0 against 2 via doubleValue().
         */
        public Double current_page;
        public Long last_page;
        public Long per_page;
        public Long total;
        public List<MyRecommendInfo> data;
    }

    public static class MyRecommendInfo{
        public RecommendInfo recommend_info;
        public SellerInfo seller_info;
        public GoodsInfo goods_info;
    }

    public static class RecommendInfo{
        public Long recommend_id;
        /**
         * A Double here, unlike the string recommend_rate in GoodsInfo.
         */
        public Double recommend_rate;
        public Long recommend_type;
        public Long status;
        public Long success_num;
        public String commission;
        public String reasons_name;
    }

    public static class SellerInfo{
        public Long seller_id;
        public String seller_name;
    }

    public static class GoodsInfo{
        public String goods_id;
        public String goods_name;
        public int goods_status; //商品状态(0-编辑中,1-正常,2-下架)
        public String thumb_image;
        public String goods_commission;
    }
}
