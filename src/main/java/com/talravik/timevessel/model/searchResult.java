/*
 * Pages GoodsInfo results; per_page is a string while the other counters are ints.
 */
package com.talravik.timevessel.model;

import java.util.ArrayList;

public class searchResult {
    public int code;
    public String msg;
    public searchInfo data;

    /**
     * searchInfo is a non-static inner class, so creating one with new needs a searchResult
     * instance.
     */
    public class searchInfo {
        public int current_page;
        public ArrayList<GoodsInfo> data;
        public int last_page;
        public String per_page;
        public int total;
    }
}
