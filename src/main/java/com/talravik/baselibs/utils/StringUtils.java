package com.talravik.baselibs.utils;

/**
 * Phone number and password checks.
 */
public class StringUtils {

    /**
     * Mainland mobile number in groups, "13812345678" gives "138 1234 5678"; any other text is
     * returned as it is.
     */
    public static String PhoneNumberFormatter(String phone) {
        // Only the length is checked, so any 11 characters are grouped 3-4-4.
        if (phone == null || phone.length() != 11) {
            return phone;
        }
        return phone.substring(0, 3) + " " + phone.substring(3, 7) + " " + phone.substring(7);
    }

    /**
     * True for a mainland mobile number: 11 digits, starting 13 to 19.
     */
    public static boolean isMobileNO(String mobile) {
        return mobile != null && mobile.matches("1[3-9]\\d{9}");
    }

    /**
     * True for a password of 6 to 16 letters and digits that has at least one of each.
     */
    public static boolean isPwdNO(String password) {
        // matches() needs the whole string to fit; the two lookaheads require a digit and a letter
        // anywhere in it.
        return password != null && password.matches("(?=.*\\d)(?=.*[A-Za-z])[0-9A-Za-z]{6,16}");
    }
}
