/*
 * Shows a full-screen, undimmed hint dialog with a message, an OK button and a cancel button. The
 * message and both listeners are stored in fields and also applied at once when the views exist,
 * and onCreate replays them. Cancel dismisses unless a cancel listener was given. setConfirmText
 * is not stored, so it only works after the dialog was shown.
 */
package com.ly.ui_libs.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.ly.ui_libs.databinding.DialogHintBottonBinding;

/**
 * 弹窗提示
 */
public class HintBottonDialog extends Dialog {
    /**
     * Starts as "", so a dialog shown without setHintText has an empty message.
     */
    private String hint_str = "";
    private String title = "";
    private DialogHintBottonBinding binding;

    private String tag;

    private View.OnClickListener clickListener;
    private View.OnClickListener cancelListener;

    public HintBottonDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogHintBottonBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The default dismiss is attached first so the caller's cancel listener, if any, can
        // replace it.
        binding.btnCancel.setOnClickListener(v -> dismiss());
        if (cancelListener != null)
            binding.btnCancel.setOnClickListener(cancelListener);
        if (clickListener != null)
            binding.btnOk.setOnClickListener(clickListener);
        binding.tvHimt.setText(hint_str);

        // A transparent full-screen window with no dimming leaves the layout to draw its own
        // backdrop.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        //昏暗度为0
        getWindow().setDimAmount(0f);
    }

    /**
     * 设置弹窗提示内容
     */
    public void setHintText(String text) {
        // Kept in the field for onCreate and written to the view at once when it exists.
        hint_str = text;
        if (binding != null && binding.tvHimt != null)
            binding.tvHimt.setText(text);
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }


    /**
     * The text is not stored, so a call made before the dialog is shown has no effect.
     */
    public void setConfirmText(String text) {
        if (binding != null && binding.btnOk != null)
            binding.btnOk.setText(text);
    }

    /**
     * Attached now when possible and also kept so onCreate can attach it.
     */
    public void setOnConfirmClick(View.OnClickListener click) {
        if (binding != null && binding.btnOk != null)
            binding.btnOk.setOnClickListener(click);
        clickListener = click;
    }

    /**
     * Replaces the default dismiss; before the dialog is shown it is kept for onCreate.
     */
    public void setOnCancelClick(View.OnClickListener click) {
        if (binding != null && binding.btnCancel != null)
            binding.btnCancel.setOnClickListener(click);
        cancelListener = click;
    }

}
