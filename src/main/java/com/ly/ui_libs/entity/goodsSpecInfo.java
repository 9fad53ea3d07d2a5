package com.ly.ui_libs.entity;

/**
 * One purchasable spec of a goods. It is an Entity so the spec tag view can show it: name is the
 * tag label, stock 0 means sold out, and spec_thumb_image is the spec picture.
 */
public class goodsSpecInfo extends Entity {
    public String spec_no;
    /**
     * spec_name is separate from the inherited name, which is the tag label.
     */
    public String spec_name;
    public String sale_price;
}
