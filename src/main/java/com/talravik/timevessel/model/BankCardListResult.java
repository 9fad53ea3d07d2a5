/*
 * Wraps an Integer code, which may be null, a message and a list of library BankCardInfo entries.
 */
package com.talravik.timevessel.model;

import com.ly.ui_libs.entity.BankCardInfo;

import java.util.List;

public class BankCardListResult {
    public Integer code;
    public String msg;
    public BankCardList data;

    public class BankCardList{
        public List<BankCardInfo> list;
    }
}
