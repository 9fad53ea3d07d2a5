/*
 * Describes an image by its int width and height and a source URL string.
 */
package com.talravik.timevessel.model;

public class ScreenImage {
   public int width;
   public int height;
   public String source_url;
}
