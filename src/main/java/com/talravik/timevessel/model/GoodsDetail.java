/*
 * Wraps an int code, a message and everything shown for one item: its core data, delivery, seller,
 * recommendation, customer rights, comments, specs, params, related goods and a cart_num count.
 * Every inner class is non-static, so creating one directly needs an enclosing GoodsDetail.
 */
package com.talravik.timevessel.model;

import com.ly.ui_libs.entity.DeliveryInfo;
import com.ly.ui_libs.entity.customerRights;
import com.ly.ui_libs.entity.goodsParams;
import com.ly.ui_libs.entity.goodsSpecInfo;

import java.util.List;

public class GoodsDetail {
    public int code;
    public String msg;
    public GoodsDetailInfo data;

    /**
     * is_collect and cart_num are primitive ints, so unset values read as 0; relate_goods_info
     * uses the package-level GoodsInfo.
     */
    public class GoodsDetailInfo{
        public int is_collect;
        public GoodsDeInfo goods_info;
        public DeliveryInfo delivery_info;
        public sellerInfo seller_info;
        public recommendInfo recommend_info;
        public List<customerRights> customer_rights_list;
        public GoodsComment comment_info;
        public List<goodsSpecInfo> goods_spec;
        public List<goodsParams> goods_params;
        public List<GoodsInfo> relate_goods_info;
        public int cart_num;
    }

    /**
     * Prices and counts are strings here; banner_images holds plain strings while
     * goods_images_splicing holds ScreenImage entries.
     */
    public class GoodsDeInfo{
        public String goods_id;
        public String goods_name;
        public String sale_price;
        public String delivery_fee; //运费
        public String recommend_rate;
        public String advantage;
        public List<String> banner_images;
        public List<ScreenImage> goods_images_splicing;
        public String goods_detail;
        public String is_recommend;
        public String sale_num;
        public String thumb_image;
    }

    public class sellerInfo{
        public String seller_id;
        public String seller_name;
        public String logistics_score;
        public String goods_describe_score;
        public String seller_chat_no;
        public String seller_thumb_image;
        public String seller_service_score;
    }

    public class recommendInfo{
        public String recommend_value; //Impression time value
        public String authority_value; //Authority value
        public String recommend_id;
        public String recommend_type; //1:Buy and recommend, 2:Praise and recommend
        public String recommend_user_name;
        public String recommend_user_id;
        public String recommend_rate; //Recommended Installment
        public String recommend_reason;//Recommended reason
        public String time_vessel_value; //time vessel value
    }

    public class GoodsComment{
        /**
         * Holds the package-level CommentInfo; total_num is a separate value, not derived from
         * list.size(), so the two can differ.
         */
        public List<CommentInfo> list;
        public int total_num;
    }
}
