/*
 * Wraps an int code, a message and a tracking record: a LogisticInfo list, a map_url and a cpInfo
 * carrier record with code, name, number and logo.
 */
package com.talravik.timevessel.model;

import java.io.Serializable;
import java.util.List;

public class LogisticsResult implements Serializable {

    public int code;
    public String msg;
    public logisticsInfo data;

    public class logisticsInfo implements Serializable {
        public List<LogisticInfo> logistics_info;
        public String map_url;
        public cpInfo cp_info;
    }

    public class cpInfo implements Serializable {
        public String cp_code;
        public String cp_name;
        public String logistics_no;
        public String cp_logo;
    }

    /**
     * Both ftime and time are strings, not parsed dates.
     */
    public class LogisticInfo implements Serializable {
        public String areaCode;
        public String areaName;
        public String ftime;
        public String context;
        public String status;
        public String time;
    }
}
