/*
 * One exchange record: an int source type, the equity count as a string and a creation time.
 */
package com.talravik.timevessel.model;

public class StockExchangeItem {
    public int source_type;
    public String equity_num;
    public String created_time;
}
