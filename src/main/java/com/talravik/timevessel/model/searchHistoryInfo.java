/*
 * Holds recent search keywords and keyword entries carrying a num string, both under data.
 */
package com.talravik.timevessel.model;

import java.io.Serializable;
import java.util.ArrayList;

public class searchHistoryInfo implements Serializable {
    public int code;
    public String msg;
    public searchInfo data;

    /**
     * The nested types are non-static inner classes, so each needs an enclosing searchHistoryInfo
     * to construct and serializes that enclosing object along with itself.
     */
    public class searchInfo implements Serializable {
        public ArrayList<searchList> search_list;
        public ArrayList<goodsList> goods_list;
    }

    public class searchList implements Serializable {
        public String keyword;
    }

    public class goodsList implements Serializable {
        public String keyword;
        public String num;
    }
}
