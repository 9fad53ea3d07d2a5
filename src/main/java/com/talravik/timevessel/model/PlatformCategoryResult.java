/*
 * Holds a category list under data, with a boxed Long code and a message.
 */
package com.talravik.timevessel.model;

import java.util.List;

public class PlatformCategoryResult {
    public Long code;
    public String msg;
    public CategoryList data;

    public static class CategoryList {
        public List<Category> category_list;
    }

    public static class Category {
        public Long category_id;
        public String category_name;
        /**
         * isSelected is not snake_case and defaults to false; it keeps selection state beside the
         * category values.
         */
        public boolean isSelected;
    }
}
