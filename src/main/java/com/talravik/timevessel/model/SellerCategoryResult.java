/*
 * Holds a seller's profile and a two-level category tree: each top-level CategoryList carries
 * child entries, and both levels keep id and parent_id as strings.
 */
package com.talravik.timevessel.model;

import java.io.Serializable;
import java.util.List;

public class SellerCategoryResult implements Serializable {
    /**
     * code is a boxed Double, so it is null when unset and a whole value prints with a trailing
     * .0.
     */
    public Double code;
    public String msg;
    public SellerCategory data;

    public static class SellerCategory {
        public SellerInfo seller_info;
        public List<CategoryList> category_list;
    }

    public static class SellerInfo {
        public String seller_id;
        public String seller_name;
        public String shop_header_img;
        /**
         * collect_num, is_collect and praise_rate are strings here, not numbers, so comparisons or
         * math need parsing.
         */
        public String collect_num;
        public String is_collect;
        public String thumb_image;
        public String praise_rate;
        public String url;
    }

    public static class CategoryList {
        public String id;
        public String parent_id;
        public String name;
        public List<CategoryChild> child;
    }

    /**
     * Only this nested type and the outer class implement Serializable.
     */
    public static class CategoryChild implements Serializable {
        public String id;
        public String parent_id;
        public String name;
    }
}
