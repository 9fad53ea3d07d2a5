/*
 * Lists seller levels under data, with a boxed Long code and a message.
 */
package com.talravik.timevessel.model;

import java.util.List;

public class SellerLevelResult {
    public Long code;
    public String msg;
    public SellerLevelList data;

    public static class SellerLevelList {
        public List<SellerLevel> seller_level_list;
    }

    public static class SellerLevel {
        public Long seller_level_id;
        /**
         * isSelected defaults to false and sits beside the snake_case level fields as selection
         * state.
         */
        public boolean isSelected;
        public String seller_level_name;
    }
}
