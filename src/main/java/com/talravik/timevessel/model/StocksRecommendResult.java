/*
 * Wraps StocksRecommendInfo with a boxed Long code and a message.
 */
package com.talravik.timevessel.model;

public class StocksRecommendResult {
    public Long code;
    public String msg;
    public StocksRecommendInfo data;
}
