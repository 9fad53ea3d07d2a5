/*
 * Stores the logged-in seller's profile in the default SPUtils preferences under fixed string keys
 * and rebuilds it on demand. updateUserInfo writes the profile fields, getUserinfo reads them back
 * into a new object, and the single-field setters overwrite the same keys. So a change through a
 * setter shows up in the next getUserinfo call. Login state comes only from whether the
 * "app_token" value is non-empty, and logOut blanks that key to end the session.
 */
package com.talravik.baselibs.utils;

import com.blankj.utilcode.util.SPUtils;
import com.talravik.baselibs.model.ShopUserInfo;

public class ShopUserManeger {

    /**
     * Both a never-saved token and the "" written by logOut read back as empty here, so either
     * case counts as logged out.
     */
    public static boolean isLogin() {
        return !getAppToken().isEmpty();
    }

    /**
     * The token goes under "app_token", the key getAppToken reads. Calling this therefore turns
     * isLogin true whenever the token is non-empty. account_id and shop_header_img are not part of
     * this write and keep whatever their own setters stored.
     */
    public static void updateUserInfo(ShopUserInfo userInfo) {
        SPUtils.getInstance().put("seller_id", userInfo.seller_id);
        SPUtils.getInstance().put("s_chat_no", userInfo.s_chat_no);
        SPUtils.getInstance().put("app_token", userInfo.token);
        SPUtils.getInstance().put("seller_name", userInfo.seller_name);
        SPUtils.getInstance().put("thumb_image", userInfo.thumb_image);
        SPUtils.getInstance().put("intro", userInfo.intro);
        SPUtils.getInstance().put("contact_name", userInfo.contact_name);
        SPUtils.getInstance().put("contact_phone", userInfo.contact_phone);

    }

    /**
     * A new object is filled on every call rather than cached, so values saved by setSellerName,
     * setSellerLogo and the other setters are reflected. intro, contact_name and contact_phone use
     * the one-argument getString; the other fields pass "" as the default.
     */
    public static ShopUserInfo getUserinfo() {
        ShopUserInfo userInfo = new ShopUserInfo();
        userInfo.seller_id = SPUtils.getInstance().getString("seller_id", "");
        userInfo.s_chat_no = SPUtils.getInstance().getString("s_chat_no", "");
        userInfo.token = SPUtils.getInstance().getString("app_token", "");
        userInfo.seller_name = SPUtils.getInstance().getString("seller_name", "");
        userInfo.thumb_image = SPUtils.getInstance().getString("thumb_image", "");
        userInfo.intro = SPUtils.getInstance().getString("intro");
        userInfo.contact_name = SPUtils.getInstance().getString("contact_name");
        userInfo.contact_phone = SPUtils.getInstance().getString("contact_phone");
        return userInfo;
    }

    public static void setShopHeaderImg(String shopHeaderImg) {
        SPUtils.getInstance().put("shop_header_img", shopHeaderImg);
    }

    public static String getShopHeaderImg() {
        return SPUtils.getInstance().getString("shop_header_img");
    }

    public static void setAccountId(String accountId) {
        SPUtils.getInstance().put("account_id", accountId);
    }

    public static String getAccountId() {
        return SPUtils.getInstance().getString("account_id");
    }

    /**
     * There is no matching getter; the name is read back as seller_name through getUserinfo.
     */
    public static void setSellerName(String sellerName) {
        SPUtils.getInstance().put("seller_name", sellerName);
    }

    /**
     * The logo shares the "thumb_image" key, so it is the thumb_image field of getUserinfo.
     */
    public static void setSellerLogo(String sellerLogo) {
        SPUtils.getInstance().put("thumb_image", sellerLogo);
    }

    public static String getSellerLogo() {
        return SPUtils.getInstance().getString("thumb_image", "");
    }

    public static String getSellerIntro() {
        return SPUtils.getInstance().getString("intro", "");
    }

    public static void setSellerIntro(String sellerIntro) {
        SPUtils.getInstance().put("intro", sellerIntro);
    }

    public static String getContactName() {
        return SPUtils.getInstance().getString("contact_name", "");
    }

    public static void setContactName(String contactName) {
        SPUtils.getInstance().put("contact_name", contactName);
    }

    public static String getContactPhone() {
        return SPUtils.getInstance().getString("contact_phone", "");
    }

    public static void setContactPhone(String contactPhone) {
        SPUtils.getInstance().put("contact_phone", contactPhone);
    }

    /**
     * Keys are overwritten with "" instead of removed, so later reads return "" rather than a
     * default. "shop_header_img" is not touched here and survives a logout.
     */
    public static void logOut() {
        SPUtils.getInstance().put("account_id", "");
        SPUtils.getInstance().put("seller_id", "");
        SPUtils.getInstance().put("s_chat_no", "");
        SPUtils.getInstance().put("app_token", "");
        SPUtils.getInstance().put("seller_name", "");
        SPUtils.getInstance().put("thumb_image", "");
        SPUtils.getInstance().put("intro", "");
        SPUtils.getInstance().put("contact_name", "");
        SPUtils.getInstance().put("contact_phone", "");
    }

    /**
     * The "" default keeps isLogin's isEmpty call from ever running on null.
     */
    public static String getAppToken() {
        return SPUtils.getInstance().getString("app_token", "");
    }

}
