package com.ly.ui_libs.entity;

/**
 * Response of the share poster request: the goods and the recommending user shown on the poster.
 */
public class sharePosterInfo {
    /**
     * code and msg give the response status; data holds the poster content.
     */
    public int code;
    public String msg;
    public poster data;

    public static class poster {
        public GoodsInfo goods_info;
        public UserInfo user_info;
    }

    public static class GoodsInfo {
        public String id;
        public String name;
        public String thumb_image;
        public String sale_price;
    }

    public static class UserInfo {
        public String recommend_id;
        /**
         * The rate and the other user values are kept as text, as sent.
         */
        public String recommend_rate;
        public String header_image;
        public String nickname;
        public String authority_value;
        public String recommend_text;
        public String time_value;
    }
}
