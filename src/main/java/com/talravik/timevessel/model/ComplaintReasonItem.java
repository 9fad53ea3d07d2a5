/*
 * One complaint reason as an id string and a name string.
 */
package com.talravik.timevessel.model;

public class ComplaintReasonItem {
    public String reason_id;
    public String reason_name;
}
