/*
 * Wraps an int code, a message and an item's spec data built from library entities.
 */
package com.talravik.timevessel.model;

import com.ly.ui_libs.entity.DeliveryInfo;
import com.ly.ui_libs.entity.SpecGoodsInfo;
import com.ly.ui_libs.entity.customerRights;
import com.ly.ui_libs.entity.goodsSpecInfo;

import java.io.Serializable;
import java.util.List;

public class GoodsSpecInfo implements Serializable {

    public int code;
    public String msg;
    public HomeGoodsSpec data;

    public class HomeGoodsSpec implements Serializable {
        public SpecGoodsInfo goods_info;
        /**
         * Holds the library's lowercase goodsSpecInfo type, not this GoodsSpecInfo class.
         */
        public List<goodsSpecInfo> goods_spec;
        public DeliveryInfo delivery_info;
        public List<customerRights> customer_rights_list;
    }
}
