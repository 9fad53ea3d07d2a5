/*
 * Wraps an int code, a message and a page of FlagshipItem entries with int total, per-page and
 * page counters.
 */
package com.talravik.timevessel.model;

import java.util.List;

public class FlagshipResult {

    public int code;
    public String msg;
    public FlagshipList data;

    public static class FlagshipList{
        public int total;
        public int per_page;
        public int current_page;
        public int last_page;
        public List<FlagshipItem> data;
    }
}
