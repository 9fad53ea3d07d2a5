package com.ly.lib_network.listener;

/**
 * Pairs a listener with the class the response is parsed into; without a class the listener gets
 * the raw response string.
 */
public class DisposeDataHandle {

    public DisposeDataListener mListener = null;
    public Class<?> mClass = null;

    /**
     * Leaves mClass null, and both fields stay public, so callers may change them later.
     */
    public DisposeDataHandle(DisposeDataListener listener) {
        this.mListener = listener;
    }

    public DisposeDataHandle(DisposeDataListener listener, Class<?> clazz) {
        this.mListener = listener;
        this.mClass = clazz;
    }
}
