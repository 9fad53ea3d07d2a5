package com.ly.ui_libs.entity;

/**
 * Latest app version: is_update 1 means a newer version exists, forced_update 1 means it must be
 * installed, and source_url is the apk to download.
 */
public class VersionInfo {
    public int is_update;
    /**
     * An int flag like is_update; 1 means the new version must be installed.
     */
    public int forced_update;
    public String source_url;
}
