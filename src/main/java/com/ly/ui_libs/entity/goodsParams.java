package com.ly.ui_libs.entity;

/**
 * One goods parameter: its name and its value text.
 */
public class goodsParams {
    public String name;
    /**
     * The value text is a single string, not a list like goodsSpec.child.
     */
    public String child;
}
