/*
 * Shows an input dialog with an optional title, a text field, an OK button and a cancel button
 * that dismisses. The OK listener is stored and attached either in onCreate or at once if the
 * views exist. position is a caller-chosen index that is handed back unchanged and is -1 until
 * set. setTitle, clearEdt, getEdtText and resetText use the binding directly, so they need the
 * dialog to have been shown first.
 */
package com.ly.ui_libs.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.ly.ui_libs.databinding.DialogEdtBinding;

/**
 * 自定义输入对话框
 * 包含dialog_edt.xml布局页面
 * 用于显示对话框，并且对话框中包含一个输入框EditText，一个确认按钮和取消按钮
 */
public class EdtDialog extends Dialog {

    private DialogEdtBinding binding;
    private View.OnClickListener click;

    // 当前对话框标签
    private int position = -1;

    /**
     * The dialog never reads this value itself. Callers use it to tell which item the input
     * belongs to.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public EdtDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogEdtBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.btnCancel.setOnClickListener(v -> dismiss());
        if (click != null)
            binding.btnOk.setOnClickListener(click);
    }

    /**
     * Does the same as resetText: both empty the input field.
     */
    public void clearEdt(){
        binding.dialogEdt.setText("");
    }
    /**
     * 设置弹窗标题
     */
    public void setTitle(String title) {
        // The title and its divider line are made visible only when a title is set.
        binding.textTitle.setVisibility(View.VISIBLE);
        binding.viewLine.setVisibility(View.VISIBLE);
        binding.textTitle.setText(title);
    }

    /**
     * 获取到填写并且过滤两端空格的内容
     */
    public String getEdtText() {
        // Trimming turns "  abc " into "abc", and input made only of spaces into "".
        String text = binding.dialogEdt.getText().toString().trim();
        return text;
    }

    /**
     * 清空输入框内容
     */
    public void resetText() {
        binding.dialogEdt.setText("");
    }


    /**
     * Stored for onCreate and also attached at once once the views exist.
     */
    public void setOnConfirmClick(View.OnClickListener click) {
        this.click = click;
        if(binding!=null&&binding.btnOk!=null)
        binding.btnOk.setOnClickListener(click);
    }

}
