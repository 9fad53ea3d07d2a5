/*
 * Empty serializable type with no fields; an instance carries meaning only through its class.
 */
package com.talravik.lib_conversation.entity;

import java.io.Serializable;

public class EMMassageEvent implements Serializable {
}
