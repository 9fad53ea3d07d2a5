/*
 * Holds one page of recommend records with recommend and equity counts; every counter here is an
 * int.
 */
package com.talravik.timevessel.model;

import java.util.List;

public class StocksRecommendInfo {
    public int recommend_num;
    public int current_page;
    public int recommend_equity_num;// 推荐权益股
    public int per_page;
    public int last_page;
    public int total;
    public List<StocksRecommendItem> data;
    public int wait_exchange_num;// 待兑换权益股
}
