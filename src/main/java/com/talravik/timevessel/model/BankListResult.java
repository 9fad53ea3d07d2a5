/*
 * Wraps an int code, a message and a bare list of library BankInfo entries.
 */
package com.talravik.timevessel.model;

import com.ly.ui_libs.entity.BankInfo;

import java.util.List;

public class BankListResult {
    public int code;
    public String msg;
    public List<BankInfo> data;
}
