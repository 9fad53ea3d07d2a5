/*
 * An int key paired with a float time_value and an int num.
 */
package com.talravik.timevessel.model;

public class Histogram {
    public int key;
    public float time_value;
    public int num;
}
