/*
 * Serializable event pairing a goods id with an integer collect flag.
 */
package com.talravik.timevessel.event;

import java.io.Serializable;

/**
 * @class describe : 收藏
 */
public class CollectChangeEvent implements Serializable {

    public int isCollect;

    public String goods_id;
}
