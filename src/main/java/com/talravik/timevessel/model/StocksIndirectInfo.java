/*
 * Holds one page of indirect equity records plus equity counts; every count and page field is an
 * int that reads 0 when unset.
 */
package com.talravik.timevessel.model;

import java.util.List;

public class StocksIndirectInfo {
    public int last_page;
    public int total_indirect_equity_num;
    public int indirect_equity_num; // 可兑换权益股
    public int current_page;
    public int per_page;
    public int total;
    public List<StocksIndirectItem> data;
    public int wait_exchange_num;// 待兑换权益股
}
