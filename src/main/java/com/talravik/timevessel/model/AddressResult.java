/*
 * Wraps an int code, a message and a list of AddressInfo entries inside the inner AddressRes.
 */
package com.talravik.timevessel.model;

import java.io.Serializable;
import java.util.List;

public class AddressResult implements Serializable {
    public int code;
    public String msg;
    public AddressRes data;

    public class AddressRes{
        public List<AddressInfo> list;
    }
}
