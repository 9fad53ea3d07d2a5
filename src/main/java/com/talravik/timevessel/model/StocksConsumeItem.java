/*
 * One consume record: order number, paid price, creation time and remaining settlement price.
 */
package com.talravik.timevessel.model;

public class StocksConsumeItem {
    public String order_no;
    public String pay_price;
    public String created_time;
    public String residue_settlement_price;
}
