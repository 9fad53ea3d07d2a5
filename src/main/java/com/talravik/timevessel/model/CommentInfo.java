/*
 * Holds one comment with user, score and content fields, images, a maxData pair and a Histogram
 * list; GoodsDetail.GoodsComment keeps a list of this class.
 */
package com.talravik.timevessel.model;

import java.io.Serializable;
import java.util.List;

public class CommentInfo implements Serializable {
    public String id;
    public String user_id;
    public String comment_id;
    public String comment_value;
    public String nickname;
    public String recommend_record_value;
    public List<String> images;
    public int is_first;
    public int is_comment;
    public String header_image;
    public String created_time;
    public int evaluate_value;
    public String comment_num;
    public String recommend_value;
    public String content;
    public maxData max_data;
    public List<Histogram> histogram;

    /**
     * Non-static, so direct creation needs an enclosing CommentInfo instance.
     */
    public class maxData{
        public long max_time_value;
        public long max_num;
    }
}
