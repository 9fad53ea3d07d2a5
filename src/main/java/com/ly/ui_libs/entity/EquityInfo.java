package com.ly.ui_libs.entity;

import java.io.Serializable;

/**
 * The user's equity account and the identity it is registered to.
 */
public class EquityInfo implements Serializable {
    public String equity_no;
    public String id_card_real_name;
    /**
     * Kept as a String, so every character arrives as sent.
     */
    public String id_card_no;
}
