/*
 * One indirect record: an int equity count, nickname, sjc_no and creation time.
 */
package com.talravik.timevessel.model;

public class StocksIndirectItem {
    public int equity_num;
    public String nickname;
    public String sjc_no;
    public String created_time;
}
