package com.ly.ui_libs.entity;

/**
 * A bank that cards can be bound to. isSelected is client state.
 */
public class BankInfo {
    public String name;
    public String thumb_image;
    /**
     * Client-side selection mark; a new object starts unselected.
     */
    public boolean isSelected;
}
