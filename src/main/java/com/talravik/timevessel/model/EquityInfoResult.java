/*
 * Wraps a Long code, a message and one EquityInfo.
 */
package com.talravik.timevessel.model;

public class EquityInfoResult {
    public Long code;
    public String msg;
    public EquityInfo data;
}
