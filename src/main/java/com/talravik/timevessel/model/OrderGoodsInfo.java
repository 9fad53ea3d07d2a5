/*
 * Holds one ordered item as strings, with a Double goods_num and a Long order_id that may be null.
 */
package com.talravik.timevessel.model;

import java.io.Serializable;

public class OrderGoodsInfo implements Serializable {

    public String goods_name;
    public String thumb_image;
    public String goods_spec;
    public String goods_price;
    public Double goods_num;
    public Long order_id;
    public int order_status;//// 物流状态 1运输中,2待收货,3已收货
    public String order_no;
    public String logistics_no;
}
