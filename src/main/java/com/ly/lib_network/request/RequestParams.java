package com.ly.lib_network.request;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * String form or query parameters, kept in the order they were put; a null key or value is not
 * kept, so the parameter is left out of the request.
 */
public class RequestParams {

    public final Map<String, String> urlParams = new LinkedHashMap<>();

    public RequestParams() {
    }

    public void put(String key, String value) {
        if (key != null && value != null) {
            // Putting a key again replaces its value but keeps the key's first position in the
            // order.
            urlParams.put(key, value);
        }
    }
}
