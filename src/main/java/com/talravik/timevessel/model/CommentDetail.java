/*
 * Wraps an Integer code, a message and one comment's details: the comment itself, a histogram
 * list, the related goods and a maxData pair.
 */
package com.talravik.timevessel.model;

import java.util.List;

public class CommentDetail {
    public Integer code;
    public String msg;
    public CommentDetailRes data;

    /**
     * Inside this file the nested GoodsInfo and CommentInfo shadow the package-level classes of
     * the same names, so these fields use the nested types.
     */
    public static class CommentDetailRes{
        public CommentInfo info;
        public List<Histogram> histogram;
        public GoodsInfo goods_info;
        public maxData max_data;
    }

    /**
     * Non-static, so constructing it directly needs an enclosing CommentDetail instance.
     */
    public class maxData{
        public long max_time_value;
        public long max_num;
    }

    public static class GoodsInfo{
        public String thumb_image;
        public String goods_name;
        public String goods_spec;
        public String goods_price;
        public String goods_num;
        public String name;
    }

    public static class CommentInfo{
        public Long id;
        public Long goods_id;
        public Long order_id;
        public String content;
        public List<String> images;
        public int recommend_value;
        public String headimgurl;
        public String nickname;
        public String header_image;
        public String created_time;
        public int is_first;
        public int is_set_head_img;
        public int suffer_comment_num;
        public int is_comment;
        public String comment_score;
    }
}
