package com.talravik.timevessel.model;

/**
 * Return and refund history envelope combining order, return and logistics parts.
 */
public class ApplyHistoryResult {

    /**
     * A Double code means an integer status must be compared as a number, not by equality with an
     * int literal text.
     */
    public Double code;
    public String msg;
    public HistoryResult data;

    public static class HistoryResult{
        public OrderInfo order_info;
        public ReturnInfo return_info;
        public LogisticsInfo logistics_info;
    }

    public static class OrderInfo{
        public String order_id;
        public String order_no;
        public String goods_name;
        public String goods_spec;
        public String thumb_image;
        /**
         * goods_num is a string here but an int in AfterSalesResult.GoodsInfo, so the two are not
         * interchangeable.
         */
        public String goods_num;
        public String goods_price;
        public String created_time;
        public String seller_name;
        public String seller_chat_no;
    }

    public static class ReturnInfo{
        /**
         * Boxed Long and Double fields stay null when the key is absent, so unboxing them without
         * a check throws.
         */
        public Long return_id;
        public Long status;
        public int return_type;
        public int intervene_status;
        public Long user_delivery_time;//buyer ship date
        public Long seller_delivery_time;//seller deliver goods date
        public int refund_status;//1, refund; 2. return and refund; 3. refund of return
        public Long goods_id;
        public String goods_name;
        public String goods_spec;
        public String thumb_image;
        public String returns_amount;
        public String change_goods_spec;
        public int refund_return_status;//0 all; 1. wait for seller to agree to apply; 2. equity transfer in progress; 3. Sellers do not agree to apply; 4. seller has received items; 5. equity transferred successfully; 6. spend record query
        /**
         * created_time is a Double while the delivery times are Long.
         */
        public Double created_time;
        public String refuse_desc;
        public String platform_refuse_desc;
        public String express_no;
        public String seller_express_no;
        public Long time;
    }

    /**
     * Non-static inner class, unlike its siblings, so it needs an enclosing instance to be
     * constructed.
     */
    public class LogisticsInfo{
        public String pickup_time;
        public String receiver_name;
        public String receiver_mobile;
        public String receiver_detail_address;
        public AddressInfo delivery_info;
    }
}
