/*
 * Holds an image's path, source, name and pixel height and width.
 */
package com.talravik.baselibs.model;

public class OssAddShopBean {

    public String path;
    public String source;
    public String imgName;
    public int height;
    public int width;
}
