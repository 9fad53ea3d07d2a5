/*
 * One imprint entry: its id and an image string.
 */
package com.talravik.timevessel.model;

import java.io.Serializable;

public class UserImprint implements Serializable {
   public String imprint_id;
   public String image;
}
