/*
 * A confirm/cancel dialog that shows one hint message. Its text and click listeners can be set
 * before or after the dialog is shown. Before onCreate, the setters store values in fields, and
 * onCreate applies them to the inflated views; after onCreate, the setters write straight to the
 * views. Cancel falls back to plain dismissal when no listener was given. Tag and position are
 * slots a caller can use to tell dialogs apart.
 */
package com.ly.ui_libs.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.ly.ui_libs.databinding.DialogHintTextBinding;

public class HintTextDialog extends Dialog {
    private DialogHintTextBinding binding;
    private String hint_str;
    private String tag;
    private View.OnClickListener clickListener;
    private View.OnClickListener cancelListener;
    public HintTextDialog(@NonNull Context context) {
        super(context);
        // Starts empty so that onCreate shows a blank hint when setHintText was never called.
        hint_str = "";
    }

    public int position=-1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=DialogHintTextBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // A listener from setOnCancelClick fully replaces the default dismissal, so that listener
        // must call dismiss itself if the dialog should close.
        if(cancelListener!=null){
            binding.textCancel.setOnClickListener(cancelListener);
        }else{
            binding.textCancel.setOnClickListener(v->dismiss());
        }
        // Without a confirm listener, the confirm button gets no click handler at all.
        if(clickListener!=null){
            binding.textSub.setOnClickListener(clickListener);
        }
        binding.textHint.setText(hint_str);
    }

    public void setHintText(String text){
        // binding is null until onCreate, so early text is kept for onCreate to apply; later calls
        // update the view and leave hint_str at its earlier value.
        if(binding!=null&&binding.textHint!=null){
            binding.textHint.setText(text);
        }else{
            hint_str=text;
        }
    }
    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setOnConfirmClick(View.OnClickListener listener){
        if(binding!=null&&binding.textSub!=null){
            binding.textSub.setOnClickListener(listener);
        }
        // Stored in every case so that a listener set before showing is attached by onCreate.
        clickListener= listener;
    }

    public void setOnCancelClick(View.OnClickListener listener){
        if(binding!=null&&binding.textCancel!=null){
            binding.textCancel.setOnClickListener(listener);
        }
        cancelListener= listener;
    }
    /**
     * Unlike the hint and the listeners, button backgrounds and texts are not stored, so calls
     * made before onCreate have no effect.
     */
    public void setConfirmBtnBackgroundResource(int resId){
        if(binding!=null&&binding.textSub!=null){
            binding.textSub.setBackgroundResource(resId);
        }
    }

    public void setCancelBtnBackgroundResource(int resId){
        if(binding!=null&&binding.textCancel!=null){
            binding.textCancel.setBackgroundResource(resId);
        }
    }

    public void setCancelBtntext(String text){
        if(binding!=null&&binding.textCancel!=null){
            binding.textCancel.setText(text);
        }
    }

    public void setConfirmBtntext(String text){
        if(binding!=null&&binding.textSub!=null){
            binding.textSub.setText(text);
        }
    }
}
