package com.ly.ui_libs.entity;

import java.io.Serializable;

/**
 * A customer right of a goods, with its explanation text.
 */
public class customerRights implements Serializable {
    public String rights_name;
    /**
     * The explanation text shown for rights_name.
     */
    public String text;
}
