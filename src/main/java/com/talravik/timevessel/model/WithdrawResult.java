/*
 * Wraps WithdrawInfo with an int code and a message.
 */
package com.talravik.timevessel.model;

public class WithdrawResult {
    public int code;
    public String msg;
    public WithdrawInfo data;
}
