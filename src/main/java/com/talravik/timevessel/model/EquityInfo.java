/*
 * Four string fields, carried as the data of EquityInfoResult.
 */
package com.talravik.timevessel.model;

public class EquityInfo {

    public String id_card_real_name;
    public String id_card_no;
    public String equity_no;
    public String equity_num;
}
