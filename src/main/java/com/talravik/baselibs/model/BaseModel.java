/*
 * Serializable base type with a fixed version id for its subclasses.
 */
package com.talravik.baselibs.model;

import java.io.Serializable;

public class BaseModel implements Serializable {
	private static final long serialVersionUID = 1L;
	public BaseModel() {
		super();
	}
}
