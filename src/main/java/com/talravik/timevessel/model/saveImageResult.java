/*
 * Holds a list of image entries, each with a preview URL and a save URL string.
 */
package com.talravik.timevessel.model;

import java.util.List;

public class saveImageResult {
    public int code;
    public String msg;
    public List<saveImage> data;

    public static class saveImage {
        public String preview_url;
       public String save_url;
    }
}
