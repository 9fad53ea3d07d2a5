/*
 * Wraps a SellerDetailInfo with an int status code and a message.
 */
package com.talravik.timevessel.model;

public class SellerDetailsResult {
    public int code;
    public String msg;
    public SellerDetailInfo data;
}
