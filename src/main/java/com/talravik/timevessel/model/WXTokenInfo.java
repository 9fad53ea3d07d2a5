/*
 * Serializable type with no fields; an instance carries only its class.
 */
package com.talravik.timevessel.model;

import java.io.Serializable;

public class WXTokenInfo implements Serializable {
}
