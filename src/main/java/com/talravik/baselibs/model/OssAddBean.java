package com.talravik.baselibs.model;

/**
 * One file of an OSS batch upload: its local path (after upload, the uploaded address) with the
 * caller's index, id and type carried along unchanged.
 */
public class OssAddBean {

    /**
     * No setters: a bean is fixed when built, so an uploaded address goes into a new bean with the
     * same index, ide and type.
     */
    private int index;
    private String paths;
    private String ide;
    private String type;

    public OssAddBean(int index, String paths, String ide, String type) {
        this.index = index;
        this.paths = paths;
        this.ide = ide;
        this.type = type;
    }

    public int getIndex() {
        return index;
    }

    public String getPaths() {
        return paths;
    }

    public String getIde() {
        return ide;
    }

    public String getType() {
        return type;
    }
}
