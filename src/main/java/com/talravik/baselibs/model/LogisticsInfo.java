/*
 * Holds four string fields for one logistics record, with no behavior.
 */
package com.talravik.baselibs.model;

public class LogisticsInfo {
    public String id;

    public String cp_code;

    public String cp_name;

    public String is_normal;
}
