package com.ly.lib_network.model;

import java.util.ArrayList;

/**
 * Response envelope whose data is a list of T; the fields are those of ResultModel.
 */
public class NetListResult<T> extends ResultModel<ArrayList<T>> {
}
