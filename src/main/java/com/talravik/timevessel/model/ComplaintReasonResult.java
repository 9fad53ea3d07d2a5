/*
 * Wraps a Long code, a message and a reason_list of ComplaintReasonItem inside a non-static inner
 * class.
 */
package com.talravik.timevessel.model;

import java.util.List;

public class ComplaintReasonResult {

    public Long code;
    public String msg;
    public ComplaintReasonInfo data;

    public class ComplaintReasonInfo{
        public List<ComplaintReasonItem> reason_list;
    }
}
