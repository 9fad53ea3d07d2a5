/*
 * Wraps an int code, a message and one user's page: profile strings, UserImprint and TitleInfo
 * lists, ValueList rows, recommended GoodsInfo and FirstCommentInfo entries.
 */
package com.talravik.timevessel.model;

import java.util.List;

public class HisPageResult {

    public int code;
    public String msg;
    public HisPageInfo data;

    public static class HisPageInfo{
        public String header_image;
        public String nickname;
        public String user_id;
        public List<UserImprint> imprint;
        public List<ValueList> value_list;
        public String sjc_no;
        public String areas_expertise;
        public List<GoodsInfo> recommend_list;
        public List<FirstCommentInfo> first_comment_list;
        public List<TitleInfo> title;
    }

    /**
     * cur_value and max_value are strings, so any comparison or ratio between them needs parsing
     * first.
     */
    public static class ValueList{
        public String name;
        public String cur_value;
        public String max_value;
    }

    public static class FirstCommentInfo{
        public String comment_id;

        public String goods_id;

        public String goods_name;

        public String recommend_value;

        public String created_time;

        /**
         * The only non-string field here, so an unset value reads 0.
         */
        public int evaluate_value;

        public String content;

        public String sale_price;

        public String thumb_image;
    }
}
