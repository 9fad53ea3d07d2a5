/*
 * Carries an order number and a set of signed payment parameters, all kept as strings.
 */
package com.talravik.timevessel.model;

public class PayParamInfo {
    public int code;
    public String msg;
    public Data data;
    /**
     * Data and PayParam are non-static inner classes, so creating one with new needs an enclosing
     * PayParamInfo instance.
     */
    public class Data{
        public String order_no;
        public PayParam pay_params;
    }
    public class PayParam{
        public String appId;
        public String partnerid;
        public String prepayid;
        public String signType;
        public String noncestr;
        public String timestamp;
        public String sign;
    }
}
