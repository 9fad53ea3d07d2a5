package com.talravik.baselibs.model;

/**
 * One region (province, city or area) in an address region list.
 */
public class AddressItem {

    /**
     * The code identifies a region; region_name is only its display text.
     */
    public long region_code;
    public String region_name;
}
