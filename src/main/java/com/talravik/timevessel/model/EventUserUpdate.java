/*
 * Declares no members, so instances carry no data beyond their type.
 */
package com.talravik.timevessel.model;

public class EventUserUpdate {
}
