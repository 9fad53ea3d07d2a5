/*
 * A popup that lets the user rate one comment with a seek bar and hands the score back. setData
 * stores which comment is meant, the seek bar mirrors its progress into a text view, and the
 * confirm button passes the button view, that position and the current progress to the listener.
 * The popup does not dismiss itself after confirming.
 */
package com.ly.ui_libs.PopupWindow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.ly.ui_libs.databinding.PopupCommentLayoutBinding;
import com.talravik.baselibs.basePopupWindow;

public class CommentPopupWindow extends basePopupWindow {
    private PopupCommentLayoutBinding binding;
    private onPopItemClickListener itemClickListener;
    /**
     * This defaults to 0 when setData is never called, and it is read only when the confirm button
     * is clicked.
     */
    private int position;

    public void setData(int position) {
        this.position = position;
    }

    public CommentPopupWindow(Context context) {
        super(context);
        // initView reads binding, so it must run after super(context) has set binding up through
        // initContentView.
        initView();
    }

    private void initView() {
        binding.textTitle.setText("请对这条评论的公正性打分");
        binding.imgtClose.setOnClickListener(view -> dismiss());
        binding.seekbarRecommend.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The progress is shown as a plain number, for example 7 is shown as "7".
                binding.textIntensity.setText(progress+"");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        binding.btnRecommend.setOnClickListener(view -> {
            if (itemClickListener != null) {
                // num is the seek bar progress at the moment of the click, not a value that was
                // saved earlier.
                itemClickListener.itemClick(view,position,binding.seekbarRecommend.getProgress());
            }

        });
    }

    public void setItemClickListener(onPopItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    protected View initContentView() {
        binding = PopupCommentLayoutBinding.inflate(LayoutInflater.from(context));
        return binding.getRoot();
    }

    @Override
    protected int initHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int initWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }


    public interface onPopItemClickListener{
        void itemClick(View view, int position, int num);
    }
}
