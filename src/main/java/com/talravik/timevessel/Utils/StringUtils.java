package com.talravik.timevessel.Utils;

/**
 * Bank card number helpers.
 */
public class StringUtils {

    /**
     * Groups a card number in fours with one space between groups, e.g. "6222021234567890123" ->
     * "6222 0212 3456 7890 123". Spaces already in the input are dropped first, so formatting a
     * formatted number gives it back unchanged.
     */
    public static String addSpeaceByCredit(String cardNo) {
        String digits = cardNo.replace(" ", "");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i > 0 && i % 4 == 0) {
                sb.append(' ');
            }
            sb.append(digits.charAt(i));
        }
        return sb.toString();
    }

    /**
     * Shows a card number masked in the middle, keeping only its last four digits:
     * "6222021234567890" -> "**** **** **** 7890".
     */
    public static String addblankinmiddle(String cardNo) {
        String digits = cardNo.replace(" ", "");
        return "**** **** **** " + digits.substring(Math.max(0, digits.length() - 4));
    }

    /**
     * Luhn check of a card number (digits only). From the rightmost digit, every second digit is
     * doubled (9 subtracted when above 9); the number is valid when the sum is a multiple of 10.
     */
    public static boolean matchLuhn(String cardNo) {
        if (cardNo == null || !cardNo.matches("\\d{2,}")) {
            return false;
        }
        int sum = 0;
        boolean doubled = false;
        for (int i = cardNo.length() - 1; i >= 0; i--) {
            int d = cardNo.charAt(i) - '0';
            if (doubled) {
                d *= 2;
                if (d > 9) {
                    d -= 9;
                }
            }
            sum += d;
            doubled = !doubled;
        }
        return sum % 10 == 0;
    }
}
