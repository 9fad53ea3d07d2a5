/*
 * Wraps a UI-library VersionInfo with a boxed Long code and a message.
 */
package com.talravik.timevessel.model;

import com.ly.ui_libs.entity.VersionInfo;

public class VersionResult{
    public Long code;
    public String msg;
    public VersionInfo data;
}
