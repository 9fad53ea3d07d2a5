/*
 * Holds wallet description lines and usable and coming amounts as strings.
 */
package com.talravik.timevessel.model;

import java.util.List;

public class WithdrawInfo {
    public List<String> wallet_desc;
    public String usable_amount;
    public String coming_amount;
}
