/*
 * Gives the player render views that wrap a TextureRenderView and choose their own scaling. Every
 * call on the wrapper is passed to the inner view except scale requests, which it takes only from
 * the video size it is told about.
 */
package com.talravik.timevessel.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;

import xyz.doikki.videoplayer.player.AbstractPlayer;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.render.IRenderView;
import xyz.doikki.videoplayer.render.RenderViewFactory;
import xyz.doikki.videoplayer.render.TextureRenderView;

/**
 * Render views for the full-screen feed: a portrait video fills the page (cropped at the edges),
 * a landscape one is shown whole.
 */
public class TikTokRenderViewFactory extends RenderViewFactory {

    /**
     * Each call returns a new factory instance.
     */
    public static TikTokRenderViewFactory create() {
        return new TikTokRenderViewFactory();
    }

    @Override
    public IRenderView createRenderView(Context context) {
        // Each call builds a fresh TextureRenderView inside its own wrapper.
        return new TikTokRenderView(new TextureRenderView(context));
    }

    /**
     * Wraps dkplayer's TextureRenderView and picks the scale from the video's shape.
     */
    private static class TikTokRenderView implements IRenderView {
        private final IRenderView renderView;

        TikTokRenderView(@NonNull IRenderView renderView) {
            this.renderView = renderView;
        }

        @Override
        public void attachToPlayer(@NonNull AbstractPlayer player) {
            renderView.attachToPlayer(player);
        }

        @Override
        public void setVideoSize(int videoWidth, int videoHeight) {
            // A zero or negative dimension is ignored entirely: neither the scale nor the size
            // reaches the inner view.
            if (videoWidth > 0 && videoHeight > 0) {
                // Only strictly taller-than-wide video is cropped: 720x1280 gets center-crop,
                // while 1920x1080 and a square 1080x1080 get the default fit.
                renderView.setScaleType(videoHeight > videoWidth
                        ? VideoView.SCREEN_SCALE_CENTER_CROP : VideoView.SCREEN_SCALE_DEFAULT);
                renderView.setVideoSize(videoWidth, videoHeight);
            }
        }

        @Override
        public void setVideoRotation(int degree) {
            renderView.setVideoRotation(degree);
        }

        /**
         * Outside scale requests are dropped so they cannot undo the choice made from the video
         * size.
         */
        @Override
        public void setScaleType(int scaleType) {
            // The scale follows the video's shape, set in setVideoSize.
        }

        @Override
        public View getView() {
            return renderView.getView();
        }

        @Override
        public Bitmap doScreenShot() {
            return renderView.doScreenShot();
        }

        @Override
        public void release() {
            renderView.release();
        }
    }
}
