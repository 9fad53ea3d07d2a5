/*
 * Declares no fields, so instances carry no data beyond their type.
 */
package com.talravik.timevessel.model;

public class ApplyPlatformEvent {

    public ApplyPlatformEvent() {
    }
}
