/*
 * One recommend record: int equity settlement and user id, plus registration time, sjc_no and
 * nickname.
 */
package com.talravik.timevessel.model;

public class StocksRecommendItem {
    public int equity_settlement;
    public String register_time;
    public String sjc_no;
    public String nickname;
    public int user_id;
}
