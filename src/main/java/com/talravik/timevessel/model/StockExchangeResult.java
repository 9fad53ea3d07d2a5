/*
 * Pages exchange records one level deeper than the other results: data holds exchange_list, which
 * holds the page counters and items.
 */
package com.talravik.timevessel.model;

import java.util.List;

public class StockExchangeResult {
    public int code;
    public String msg;
    public StockExchangeInfo data;

    public static class StockExchangeInfo {
        public StockExchangeList exchange_list;
    }

    public static class StockExchangeList {
        public int current_page;
        public List<StockExchangeItem> data;
        public int last_page;
        public int per_page;
        public int total;
        /**
         * total_exchange_num is an int kept with the page counters rather than on each item.
         */
        public int total_exchange_num;
    }
}
