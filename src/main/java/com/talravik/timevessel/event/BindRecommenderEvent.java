/*
 * Event object holding one id string field, which starts empty.
 */
package com.talravik.timevessel.event;

/**
 * describe : 绑定推荐人
 */
public class BindRecommenderEvent {
    public String id = "";
}
