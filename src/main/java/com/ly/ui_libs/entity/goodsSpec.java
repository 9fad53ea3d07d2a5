package com.ly.ui_libs.entity;

import java.util.List;

/**
 * A spec row, such as colour or size, with its values.
 */
public class goodsSpec {
    public String name;
    /**
     * Each value is an Entity, so its selection mark lives on the value itself.
     */
    public List<Entity> child;
}
