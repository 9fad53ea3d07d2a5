/*
 * Wraps a paged bill list: total, per-page and page counters as Long, expenditure and income as
 * strings, and BillInfo rows each with an int change_type and a string amount.
 */
package com.talravik.timevessel.model;

import java.util.List;

public class BillResult {

    public int code;
    public String msg;
    public BillList data;

    public static class BillList{
        public Long total;
        public Long per_page;
        public String expenditure;
        public String income;
        public Long current_page;
        public Long last_page;
        public List<BillInfo> data;
    }

    public static class BillInfo{
        public Long id;
        public int change_type;
        public Long user_id;
        public String amount;
        public String created_time;
        public String remarks;
    }
}
