/*
 * Generic serializable wrapper holding a status code, payload and message.
 */
package com.talravik.baselibs.utils;

import java.io.Serializable;

public class ResultModel<T> implements Serializable {

    public int code;
    public T data;
    public String msg;

}
