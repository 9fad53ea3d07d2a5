package com.talravik.timevessel.model;

import java.util.List;

/**
 * Paged comment list envelope.
 */
public class CommentListResult {

    public Long code;
    public String msg;
    public CommentList data;

    /**
     * This maxData is unused here; items refer to CommentInfo.maxData instead.
     */
    public class maxData{
        public long max_time_value;
        public long max_num;
    }

    public static class CommentList{
        public Long total;
        public Long per_page;
        public Long current_page;
        /**
         * last_page is an int while the other paging fields are Long, so comparisons need an
         * explicit conversion.
         */
        public int last_page;
        public List<CommentItem> data;
    }

    public static class CommentItem{
        public Long id;
        public Long user_id;
        public String nickname;
        public String comment_score;
        public List<String> images;
        public String content;
        public int is_comment;
        public int evaluate_value;
        /**
         * Compare as 1.0, 0.0 or -1.0, since the value is a Double.
         */
        public Double is_set_head_img; //(1>protected,0>not, -1>unedited);
        public String header_image;
        public String created_time;
        public CommentInfo.maxData max_data;
        public List<Histogram> histogram; //hour histogram
        public Double comment_value; //Time vessel value
        public Long is_first; //1 first comment (default with avatar) 4 or 5 star rating
        public Long recommend_value; // current time value;
        public Long is_me; // 1: my comment, second: others' comments and appended comments and replies;
        public Long suffer_comment_num; //being comment number
        public String is_shop;
    }
}
