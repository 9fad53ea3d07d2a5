/*
 * Serializable holder of title and description text with an integer show_end.
 */
package com.talravik.baselibs.model;

import java.io.Serializable;

public class ValueDescInfo implements Serializable {

    public String title;
    public String value_desc;
    public int show_end;
}
