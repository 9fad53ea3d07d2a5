/*
 * A title entry: category name, star name and an int star score.
 */
package com.talravik.timevessel.model;

public class TitleInfo {
   public String category_name;
   public String star_name;
   public int star_score;
}
