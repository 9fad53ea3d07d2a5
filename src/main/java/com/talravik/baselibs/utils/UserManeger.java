/*
 * Keeps the buyer user's session and profile. The five core fields (token, user_id, header_image,
 * sjc_no, nickname) go through SharedPreferencesUtils. Real-name status, mobile and recommendUser
 * are kept in the default SPUtils store instead. isLogin and getToken read only the token, and
 * logOut blanks only the five core fields.
 */
package com.talravik.baselibs.utils;

import com.blankj.utilcode.util.SPUtils;
import com.talravik.baselibs.model.User;

public class UserManeger {

    /**
     * The result depends only on the token kept through SharedPreferencesUtils, not on any SPUtils
     * value.
     */
    public static boolean isLogin() {
        return !getToken().isEmpty();
    }

    public static void updateUserInfo(User.UserInfo userInfo) {
        SharedPreferencesUtils.setParam("token", userInfo.token);
        SharedPreferencesUtils.setParam("user_id", userInfo.user_id);
        SharedPreferencesUtils.setParam("header_image", userInfo.header_image);
        SharedPreferencesUtils.setParam("sjc_no", userInfo.sjc_no);
        SharedPreferencesUtils.setParam("nickname", userInfo.nickname);
    }

    public static User.UserInfo getUserinfo() {
        User.UserInfo userInfo = new User.UserInfo();
        // Each getParam call passes "" as the default, and toString() turns its Object result into
        // the String field.
        userInfo.token = SharedPreferencesUtils.getParam("token", "").toString();
        userInfo.user_id = SharedPreferencesUtils.getParam("user_id", "").toString();
        userInfo.header_image = SharedPreferencesUtils.getParam("header_image", "").toString();
        userInfo.sjc_no = SharedPreferencesUtils.getParam("sjc_no", "").toString();
        userInfo.nickname = SharedPreferencesUtils.getParam("nickname", "").toString();
        return userInfo;
    }

    /**
     * Only the SharedPreferencesUtils keys are cleared; is_real_name, mobile and recommendUser in
     * SPUtils keep their values after logout.
     */
    public static void logOut() {
        SharedPreferencesUtils.setParam("token", "");
        SharedPreferencesUtils.setParam("user_id", "");
        SharedPreferencesUtils.setParam("header_image", "");
        SharedPreferencesUtils.setParam("sjc_no", "");
        SharedPreferencesUtils.setParam("nickname", "");
    }

    public static void setIsRealName(int isRealName) {
        SPUtils.getInstance().put("is_real_name", isRealName);
    }

    /**
     * Returns 0 when the flag was never set.
     */
    public static int getIsRealName() {
        return SPUtils.getInstance().getInt("is_real_name", 0);
    }

    public static void setMobile(String mobile) {
        SPUtils.getInstance().put("mobile", mobile);
    }

    public static String getMobile() {
        return SPUtils.getInstance().getString("mobile", "");
    }

    public static void setRecommendUser(String recommendUser) {
        SPUtils.getInstance().put("recommendUser", recommendUser);
    }

    public static String getRecommendUser() {
        return SPUtils.getInstance().getString("recommendUser", "");
    }

    /**
     * The empty check returns the same "" it tested, so the result equals the stored token in
     * every case.
     */
    public static String getToken() {
        String token = SharedPreferencesUtils.getParam("token", "").toString();
        if (token.isEmpty()) return "";
        return token;
    }

}
