/*
 * Combines settlement amounts, kept as strings, with one page of consume records; the equity
 * counts and page counters are ints that read 0 when unset.
 */
package com.talravik.timevessel.model;

import java.util.List;

public class StocksConsumeInfo {
    public String total_settlement_amount;
    public String exchange_settlement_amount;
    public int consume_equity_num;
    public String equity_settlement_amount;
    public int wait_exchange_num;
    public int current_page;
    public List<StocksConsumeItem> data;
    public int last_page;
    public int per_page;
    public int total;
}
