/*
 * Wraps WaitExchangeInfo with an int code and a message.
 */
package com.talravik.timevessel.model;

public class WaitExchangeResult {
    public int code;
    public String msg;
    public WaitExchangeInfo data;
}
