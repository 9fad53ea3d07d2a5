package com.ly.ui_libs.entity;

/**
 * A bound bank card. thumb_image is the bank logo and cover_image the card background.
 * isSelected is client state.
 */
public class BankCardInfo {
    public String id;
    public String bank_name;
    public String card_number;
    public String real_name;
    public String thumb_image;
    public String cover_image;
    /**
     * Client-side selection mark, false on a new object.
     */
    public boolean isSelected;
}
