/*
 * Holds an id, name and text string; OrderDetailInfo keeps a list of these.
 */
package com.talravik.timevessel.model;

public class CustomerRightInfo {

    public String rights_id;
    public String rights_name;
    public String text;
}
