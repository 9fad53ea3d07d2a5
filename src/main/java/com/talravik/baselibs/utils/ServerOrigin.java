package com.talravik.baselibs.utils;

/**
 * The setting timevessel.server: a system property holding an origin such as http://127.0.0.1:8080.
 * Where it is set, each server address passed to apply is taken at that origin with its path kept
 * (a ws:// address gets the ws form of the origin, at the port after the origin's: the server's
 * socket); unset, the address is returned as given.
 */
public class ServerOrigin {

    public static String apply(String address) {
        // Read on every call, so a changed property applies to the next address.
        String origin = System.getProperty("timevessel.server");
        if (origin == null || origin.isEmpty()) {
            return address;
        }
        if (address.startsWith("ws")) {
            java.net.URI uri = java.net.URI.create(origin);
            origin = uri.getScheme().replaceFirst("^http", "ws") + "://" + uri.getHost() + ":" + ((uri.getPort() < 0 ? 80 : uri.getPort()) + 1);
        }
        int path = address.indexOf('/', address.indexOf("://") + 3);
        // Trailing slashes are cut so the path's own slash is not doubled.
        return origin.replaceAll("/+$", "") + (path < 0 ? "" : address.substring(path));
    }
}
