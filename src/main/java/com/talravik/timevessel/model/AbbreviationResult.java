/*
 * Wraps a Long code, a message and a list of abbreviation entries, each pairing a Long type_id
 * with an abbreviation string.
 */
package com.talravik.timevessel.model;

import java.io.Serializable;
import java.util.List;

public class AbbreviationResult implements Serializable {

    public Long code;
    public String msg;
    public AbbreviationList data;

    public static class AbbreviationList{
        public List<AbbreviationInfo> list;
    }

    public static class AbbreviationInfo{
        public Long type_id;
        public String abbreviation;
    }
}
