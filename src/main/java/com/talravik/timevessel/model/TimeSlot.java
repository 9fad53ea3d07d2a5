/*
 * Pairs a start time and an end time as strings; the constructor stores both without parsing or
 * checking order.
 */
package com.talravik.timevessel.model;

public class TimeSlot {
    public String startTime;
    public String endTime;

    public TimeSlot(String startTime, String endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
