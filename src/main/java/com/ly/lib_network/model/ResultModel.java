/*
 * Serializable response envelope holding a status code, a generic payload and a message.
 */
package com.ly.lib_network.model;

import java.io.Serializable;

public class ResultModel<T> implements Serializable {
    public int code;
    public T data;
    public String msg;
}
