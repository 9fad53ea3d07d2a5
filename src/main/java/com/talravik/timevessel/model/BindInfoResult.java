/*
 * Wraps a Double code, a message and a BindInfo with two int flags, a usable_amount string and one
 * BindUser record for each of two accounts.
 */
package com.talravik.timevessel.model;

import java.io.Serializable;

public class BindInfoResult implements Serializable {
    public Double code;
    public String msg;
    public BindInfo data;

    public static class BindInfo{
        public int can_alipay;
        public int can_wx;
        public String usable_amount;
        public BindUser alipay_user;
        public BindUser wx_user;
    }

    public static class BindUser{
        public int is_bind;
        public String alipay_account;
        public String nickname;
    }
}
