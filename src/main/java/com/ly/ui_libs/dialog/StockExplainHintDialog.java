/*
 * Shows a title and body text in a full-screen, transparent, undimmed window that closes when
 * viewCancel is tapped. setData works before or after showing: it always stores the strings for
 * onCreate, and it also writes them to the views once they exist.
 */
package com.ly.ui_libs.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;

import com.ly.ui_libs.databinding.DialogStockExplainBinding;

public class StockExplainHintDialog extends Dialog {
    private DialogStockExplainBinding binding;
    private String title,cotent;
    public StockExplainHintDialog(@NonNull Context context) {
        super(context);
        // Empty defaults, so a dialog shown without setData has a blank title and content.
        title="";
        cotent="";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=DialogStockExplainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.viewCancel.setOnClickListener(v->dismiss());
        binding.textTitle.setText(title);
        binding.textContent.setText(cotent);
        Window win = this.getWindow();
        win.setBackgroundDrawable(new ColorDrawable(0));
        win.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        win.setDimAmount(0f);  // 设置完全透明，不变暗

    }

    public void setData(String title,String content){
        this.title=title;
        this.cotent=content;
        // binding is null before onCreate; in that case the stored strings are applied there
        // instead.
        if(binding!=null){
            binding.textTitle.setText(title);
            binding.textContent.setText(content);
        }
    }
}
