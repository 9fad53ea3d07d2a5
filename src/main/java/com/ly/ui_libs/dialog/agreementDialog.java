/*
 * Shows a dialog with a title, agreement text and confirm and cancel buttons. Setters called
 * before the dialog is created keep their values in fields, and onCreate applies them once the
 * binding exists. Setters called afterwards write straight to the views.
 */
package com.ly.ui_libs.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.annotation.NonNull;

import com.ly.ui_libs.databinding.DialogAgreementBinding;

public class agreementDialog extends Dialog {
    private DialogAgreementBinding binding;
    private String content,title;
    private SpannableStringBuilder contentStyle;
    private View.OnClickListener clickListener,cancelListener;
    public agreementDialog(@NonNull Context context) {
        super(context);
        content="";
        title="";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=DialogAgreementBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Cancel dismisses by default. A stored cancel listener then replaces this, so a custom
        // listener must call dismiss itself if the dialog should close.
        binding.btnCancel.setOnClickListener(v->dismiss());
        if(cancelListener!=null) binding.btnCancel.setOnClickListener(cancelListener);
        if(clickListener!=null) binding.btnOk.setOnClickListener(clickListener);
        // A spannable set before creation takes precedence over the HTML string, and the link
        // movement method lets its click spans respond to taps.
        if(contentStyle==null) {
            binding.tvContent.setText(Html.fromHtml(content));
        }else{
            binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
            binding.tvContent.setText(contentStyle);
        }
        binding.dialogTitle.setText(title);
    }

    /**
     * Before onCreate the binding is null, so the text is kept in content and parsed as HTML
     * there.
     */
    public void setContentText(String text){
        if(binding!=null&&binding.tvContent!=null){
            binding.tvContent.setText(Html.fromHtml(text));
        }else{
            content=text;
        }
    }

    public void setContentSpannableString(SpannableStringBuilder text){
        if(binding!=null&&binding.tvContent!=null){
            binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
            binding.tvContent.setText(text);
        }else{
            contentStyle=text;
        }
    }

    public void setTitle(String text){
        if(binding!=null&&binding.dialogTitle!=null){
            binding.dialogTitle.setText(text);
        }else{
            title=text;
        }
    }

    /**
     * The listener is applied now if the views exist, and also kept so that onCreate attaches it
     * when this is called before showing.
     */
    public void setOnConfirmClick(View.OnClickListener listener){
        if(binding!=null) binding.btnOk.setOnClickListener(listener);
        clickListener=listener;
    }

    public void setOnCancelClick(View.OnClickListener listener){
        if(binding!=null) binding.btnCancel.setOnClickListener(listener);
        cancelListener=listener;
    }
}
