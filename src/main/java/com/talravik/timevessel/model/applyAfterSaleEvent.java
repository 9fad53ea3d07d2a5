/*
 * Has no fields or methods; instances differ from others only by their type.
 */
package com.talravik.timevessel.model;

public class applyAfterSaleEvent {
}
