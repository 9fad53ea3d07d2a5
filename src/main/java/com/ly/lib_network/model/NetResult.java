package com.ly.lib_network.model;

/**
 * The chat API's response envelope (code, data, msg); the fields are those of ResultModel.
 */
public class NetResult<T> extends ResultModel<T> {
}
