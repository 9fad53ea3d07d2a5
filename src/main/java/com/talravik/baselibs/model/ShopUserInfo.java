/*
 * Serializable bean of seller and contact details plus a token; because no serialVersionUID is
 * declared, Java computes one from the class.
 */
package com.talravik.baselibs.model;

import java.io.Serializable;

public class ShopUserInfo implements Serializable {
    public String thumb_image;
    public String seller_id;
    public String contact_name;
    public String seller_name;
    public String contact_phone;
    public String seller_logo;
    public String s_chat_no;
    public String intro;
    public String token;
}
