/*
 * Response wrapper holding a status code, a message and a nested list of address items.
 */
package com.talravik.baselibs.model;

import java.util.List;

public class AddressResult {

    public int code;
    public String msg;
    public AddressList data;

    public static class AddressList {

        public List<AddressItem> list;
    }
}
