/*
 * Holds refund reasons as Entity items under a non-static inner Reason, which needs an enclosing
 * RefundReason instance to construct.
 */
package com.talravik.timevessel.model;

import com.ly.ui_libs.entity.Entity;

import java.io.Serializable;
import java.util.ArrayList;

public class RefundReason  implements Serializable {
    public int code;
    public String msg;
public Reason data;
public class Reason{
        public ArrayList<Entity> list;
    }
}
