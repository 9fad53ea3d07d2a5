/*
 * Shows a plain hint dialog with a title, a message, an OK button and a cancel button. Unlike the
 * full-screen variants, it keeps its default window size and dimming. setHintText and setTitle
 * update either the view, if it exists, or the field, but never both. onCreate applies the fields,
 * so it only shows values given before the dialog was created. Cancel dismisses unless a cancel
 * listener replaces that.
 */
package com.ly.ui_libs.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.ly.ui_libs.databinding.DialogHintBinding;

/**
 * 弹窗提示
 */
public class HintDialog extends Dialog {
    /**
     * Both texts default to "", so unset parts show empty.
     */
    private String hint_str = "";
    private String title = "";
    private DialogHintBinding binding;

    private String tag;

    private View.OnClickListener clickListener;
    private View.OnClickListener cancelListener;

    public HintDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogHintBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // A stored cancel listener replaces this default dismiss on the next line.
        binding.btnCancel.setOnClickListener(v -> dismiss());
        if (cancelListener != null)
            binding.btnCancel.setOnClickListener(cancelListener);
        if (clickListener != null)
            binding.btnOk.setOnClickListener(clickListener);
        // These fields hold only values set before creation, because later setter calls go
        // straight to the views.
        binding.tvHimt.setText(hint_str);
        binding.tvTitle.setText(title);
    }

    /**
     * 设置弹窗提示内容
     */
    public void setHintText(String hint) {
        // After creation the field is left untouched, so it keeps whatever value it had before.
        if (binding != null && binding.tvHimt != null)
            binding.tvHimt.setText(hint);
        else
            hint_str = hint;
    }

    public void setTitle(String title) {
        if (binding != null && binding.tvTitle != null)
            binding.tvTitle.setText(title);
        else
            this.title = title;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * Attached now when possible and also stored so onCreate can attach it.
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
