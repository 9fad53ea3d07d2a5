/*
 * Wraps an int code, a message and a checkout summary holding an address, string totals and seller
 * groups, each group listing its CartChildInfo lines.
 */
package com.talravik.timevessel.model;

import java.io.Serializable;
import java.util.List;

public class CartConfirm implements Serializable {
    public int code;
    public String msg;
    public CartConfirmInfo data;

    public class CartConfirmInfo {
        public String pay_price;
        public String total_num;
        public AddressInfo address_info;
        public List<Group> goods_info;
    }

    public class Group{
        public String seller_id;
        public String seller_name;
        public List<CartChildInfo> item;
    }
}
