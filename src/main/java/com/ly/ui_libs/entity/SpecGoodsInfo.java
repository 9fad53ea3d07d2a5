package com.ly.ui_libs.entity;

import java.io.Serializable;

/**
 * The goods shown at the top of the spec selection.
 */
public class SpecGoodsInfo implements Serializable {
    public String goods_name;
    /**
     * The price is kept as text, as sent, not as a number.
     */
    public String sale_price;
    public String thumb_image;
}
