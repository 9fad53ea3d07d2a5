package com.ly.ui_libs.entity;

import java.io.Serializable;

/**
 * A generic option: a reason, a spec value or a recommend reason. isSelected is client state.
 * stock and spec_thumb_image are only sent for spec values.
 */
public class Entity implements Serializable {
    public String id;
    public String name;
    public boolean isSelected;
    /**
     * Stays 0 for entries that are not spec values, since ints default to 0.
     */
    public int stock;
    public String spec_thumb_image;
}
