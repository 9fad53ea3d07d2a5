package com.talravik.timevessel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talravik.timevessel.databinding.LayoutTiktokControllerBinding;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * One page of the home feed over the video: the cover banner, goods and recommendation info and
 * the action icons (layout_tiktok_controller, looked up by HomeTiktokAdapter). While its page
 * plays it is a control component of the feed's TikTokController: the cover banner gives way to
 * the video, the play icon shows while paused, and the progress bar follows playback.
 */
public class TikTokView extends FrameLayout implements IControlComponent {

    private final LayoutTiktokControllerBinding binding;
    private ControlWrapper mControlWrapper;

    public TikTokView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Attaching inflates the layout's views as children of this FrameLayout, which is why
        // getView returns this.
        binding = LayoutTiktokControllerBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * A tap on the page itself (outside its own clickable children) goes to the listener with
     * this view.
     */
    public void setClickListener(OnClickListener listener) {
        setOnClickListener(listener);
    }

    @Override
    public void attach(@NonNull ControlWrapper controlWrapper) {
        mControlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
    }

    @Override
    public void onPlayStateChanged(int playState) {
        // Any other state leaves the cover, play icon and progress as they are.
        switch (playState) {
            case VideoView.STATE_IDLE:
                // The player was released from this page: its cover comes back.
                binding.itemBanner.setVisibility(VISIBLE);
                binding.playBtn.setVisibility(GONE);
                // Cleared so the next play on this page starts from an empty bar.
                binding.progressBar.setProgress(0);
                break;
            case VideoView.STATE_PLAYING:
                // The cover stays hidden through pauses; only the idle state brings it back.
                binding.itemBanner.setVisibility(GONE);
                binding.playBtn.setVisibility(GONE);
                break;
            case VideoView.STATE_PAUSED:
                // Only the play icon changes on pause, and the progress bar keeps its last
                // position.
                binding.playBtn.setVisibility(VISIBLE);
                break;
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
    }

    @Override
    public void setProgress(int duration, int position) {
        // The max is set before the progress so the position is not clamped to an older max. For
        // example, 60000 and 15000 give a quarter-full bar.
        binding.progressBar.setMax(duration);
        binding.progressBar.setProgress(position);
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
    }
}
