/*
 * Wraps StocksIndirectInfo with a boxed Long code and a message.
 */
package com.talravik.timevessel.model;

public class StocksIndirectResult {
    public Long code;
    public String msg;
    public StocksIndirectInfo data;
}
