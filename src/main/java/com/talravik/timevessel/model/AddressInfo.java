/*
 * Holds one address as strings, including the is_default flag, and defines equality by address_id
 * alone.
 */
package com.talravik.timevessel.model;

import java.io.Serializable;

public class AddressInfo implements Serializable {
    public String area_code;
    public String address_id;
    public String is_default;
    public String province_code;
    public String province_name;
    public String city_code;
    public String city_name;
    public String area_name;
    public String detail_address;
    public String contact_phone;
    public String contact_name;
    public String addressCityName;

    @Override
    public boolean equals(Object o) {
        if(o instanceof AddressInfo){
            return ((AddressInfo) o).address_id.equals(this.address_id);
        }
        return false;
    }
}
