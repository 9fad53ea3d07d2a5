/*
 * A full-screen agreement dialog. Its cancel text dismisses it, while the submit button and two
 * text links share one caller-supplied click listener. That listener is attached in onCreate if it
 * was set before showing; setOnDialogBtnClick can also set it afterwards. tag and intTag are
 * labels the caller owns.
 */
package com.ly.ui_libs.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;

import com.ly.ui_libs.databinding.DialogLoginAgreementBinding;

public class LoginAgreementDialog extends Dialog {
    private DialogLoginAgreementBinding binding;
    private View.OnClickListener clickListener;
    private String tag="";
    /**
     * Stays -1 until setIntTag is called.
     */
    private int intTag=-1;
    private int num=0;
    public LoginAgreementDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=DialogLoginAgreementBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.textCancel.setOnClickListener(v-> dismiss());
        // One listener serves all three views, so it must check the clicked View's id to know
        // which one was tapped.
        if(clickListener!=null){
            binding.btnSub.setOnClickListener(clickListener);
        }
        if(clickListener!=null){
            binding.textXy.setOnClickListener(clickListener);
        }
        if(clickListener!=null){
            binding.textZc.setOnClickListener(clickListener);
        }
        // The transparent background and MATCH_PARENT size let the layout fill the screen without
        // the default dialog frame.
        Window win = this.getWindow();
        win.setBackgroundDrawable(new ColorDrawable(0));
        win.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
    }
    public void setOnDialogBtnClick(View.OnClickListener listener){
        clickListener=listener;
        // After onCreate, only the submit button receives the new listener; the two text links
        // keep whatever onCreate attached, or none.
        if(binding!=null) {
            binding.btnSub.setOnClickListener(listener);
        }
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getIntTag() {
        return intTag;
    }

    public void setIntTag(int intTag) {
        this.intTag = intTag;
    }
}
