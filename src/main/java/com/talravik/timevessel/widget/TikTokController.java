package com.talravik.timevessel.widget;

import android.content.Context;

import androidx.annotation.NonNull;

import xyz.doikki.videoplayer.controller.BaseVideoController;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * Controller of the home feed's single player. It has no views of its own: each page's TikTokView
 * is added as a dissociate component when that page starts playing (and dropped again by the base
 * class when the player is released).
 */
public class TikTokController extends BaseVideoController {

    public TikTokController(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        // 0: this controller has no layout resource.
        return 0;
    }

    @Override
    protected void onPlayStateChanged(int playState) {
        // Runs on every entry into the playing state, including resuming after a pause.
        super.onPlayStateChanged(playState);
        // Progress is posted to the components only while the video plays; it stops by itself
        // once playback stops.
        if (playState == VideoView.STATE_PLAYING) {
            startProgress();
        }
    }
}
