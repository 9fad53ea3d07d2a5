/*
 * Wraps a list of ValueDescInfo from baselibs under data.value_desc, with an int code and a
 * message.
 */
package com.talravik.timevessel.model;

import com.talravik.baselibs.model.ValueDescInfo;

import java.util.List;

public class ValueDescResult {
    public int code;
    public String msg;
    public ValueDescList data;

    public static class ValueDescList {
        public List<ValueDescInfo> value_desc;
    }
}
