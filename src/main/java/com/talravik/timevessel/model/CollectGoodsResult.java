/*
 * Wraps a Long code, a message and a paged list of CollectGoods, each holding a collected item's
 * ids, name, price and image as strings.
 */
package com.talravik.timevessel.model;

import java.util.List;

public class CollectGoodsResult {

    public Long code;
    public String msg;
    public CollectGoodsList data;

    public static class CollectGoodsList{
        public Long total;
        public Long per_page;
        public Long current_page;
        public Long last_page;
        public List<CollectGoods> data;
    }

    public static class CollectGoods{
        public String collect_id;
        public String goods_id;
        public String goods_name;
        public String sale_price;
        public String user_id;
        public String collect_num;
        public String thumb_image;
        /**
         * Primitive int, so an unset status reads 0.
         */
        public int status;//1上架,2下架
    }
}
