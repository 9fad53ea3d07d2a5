/*
 * Wraps StocksConsumeInfo with a boxed Long code and a message.
 */
package com.talravik.timevessel.model;

public class StocksConsumeResult {
    public Long code;
    public String msg;
    public StocksConsumeInfo data;
}
