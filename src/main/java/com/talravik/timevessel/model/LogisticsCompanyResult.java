/*
 * Wraps a Long code, a message and a list of baselibs LogisticsInfo entries.
 */
package com.talravik.timevessel.model;

import com.talravik.baselibs.model.LogisticsInfo;

import java.util.List;

public class LogisticsCompanyResult {

    public Long code;
    public String msg;
    public List<LogisticsInfo> data;
}
