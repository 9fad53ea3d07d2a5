/*
 * Generic serializable response made of an integer code, a message and a payload of type T.
 */
package com.talravik.baselibs.model;

public class ResultModel<T> extends BaseModel {
	public int code;
	public String msg;
	public T data;
}
