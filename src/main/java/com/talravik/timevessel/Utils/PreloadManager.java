package com.talravik.timevessel.Utils;

import android.content.Context;

import java.util.LinkedHashMap;

/**
 * Keeps the video preload tasks of the home feed, one per video URL with its list position.
 * No caching proxy is part of the app, so dkplayer's own player streams every video from its
 * address: the play URL is the raw URL, and the tasks are bookkeeping of which videos the feed
 * has queued and whether preloading is paused while the pager scrolls.
 */
public class PreloadManager {

    private static PreloadManager sPreloadManager;

    /**
     * 预加载任务：视频地址 -> 列表位置
     */
    private final LinkedHashMap<String, Integer> mPreloadTasks = new LinkedHashMap<>();

    /**
     * 滑动中暂停预加载
     */
    private boolean mIsPaused;

    private PreloadManager() {
    }

    public static PreloadManager getInstance(Context context) {
        if (sPreloadManager == null) {
            synchronized (PreloadManager.class) {
                if (sPreloadManager == null) {
                    sPreloadManager = new PreloadManager();
                }
            }
        }
        return sPreloadManager;
    }

    /**
     * Queues a video; a URL already queued keeps one task, at its latest position.
     */
    public void addPreloadTask(String rawUrl, int position) {
        mPreloadTasks.put(rawUrl, position);
    }

    public void removePreloadTask(String rawUrl) {
        mPreloadTasks.remove(rawUrl);
    }

    public void removeAllPreloadTask() {
        mPreloadTasks.clear();
    }

    /**
     * Pauses preloading while the pager is dragged or settling.
     */
    public void pausePreload(int position, boolean isReverseScroll) {
        mIsPaused = true;
    }

    /**
     * Resumes preloading once the pager is idle.
     */
    public void resumePreload(int position, boolean isReverseScroll) {
        mIsPaused = false;
    }

    /**
     * The address to hand to the player: the raw URL, since no local cache serves it.
     */
    public String getPlayUrl(String rawUrl) {
        return rawUrl;
    }
}
