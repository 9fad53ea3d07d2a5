/*
 * Pairs a status code and message with a list of Entity items from the UI library.
 */
package com.talravik.timevessel.model;

import com.ly.ui_libs.entity.Entity;

import java.io.Serializable;
import java.util.ArrayList;

public class RecommendReason implements Serializable {

    public int code;
    public String msg;
    public ArrayList<Entity> data;
}
