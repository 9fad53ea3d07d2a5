/*
 * Pairs an int position with a long countDownTime; both start at 0.
 */
package com.talravik.timevessel.model;

public class OrderDownTimerInfo {
    public int position;
    public long countDownTime;
}
