/*
 * Shows a quantity dialog whose field accepts only digits, with minus and plus buttons that step
 * the value by one within 0 to 99999. The starting value is kept in num, written into the field by
 * onCreate, and updated by setEdtNum both in the field and in num. tag and intTag are caller
 * labels with no effect on the dialog. getEdtText returns the field's text, which the caller
 * parses.
 */
package com.ly.ui_libs.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;

import com.ly.ui_libs.databinding.DialogEdtNumBinding;

public class EdtNumDialog extends Dialog {

    private View.OnClickListener clickListener;

    private DialogEdtNumBinding binding;
    private String tag ="";

    /**
     * Defaults to -1 until the caller assigns a label.
     */
    private int intTag = -1;

    /**
     * The starting value shown when the dialog is created, 0 by default.
     */
    private int num = 0;



    public EdtNumDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogEdtNumBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        //只允许输入数字
        binding.dialogEdt.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Prepending "" converts the int to text, for example 5 becomes "5".
        binding.dialogEdt.setText(""+num);
        binding.btnCancel.setOnClickListener(v -> dismiss());
        if (clickListener != null)
            binding.btnOk.setOnClickListener(clickListener);
        // Minus stops at zero: "1" becomes "0", and "0" stays "0".
        binding.imgSubtract.setOnClickListener(v->{
            // An empty field counts as 0, since the number input type still allows
            // clearing it.
            String text = binding.dialogEdt.getText().toString();
            // This local num shadows the field, so stepping never changes the stored starting
            // value. The current text is read on each tap, so typed values are respected.
            int num = text.isEmpty() ? 0 : Integer.parseInt(text);
            if (num>0)
                binding.dialogEdt.setText(""+(num-1));
        });
        binding.imgAdd.setOnClickListener(v->{
            String text = binding.dialogEdt.getText().toString();
            int num = text.isEmpty() ? 0 : Integer.parseInt(text);
            // Plus caps the value: "99998" becomes "99999", and "99999" stays.
            if (num<99999)
                binding.dialogEdt.setText(""+(num+1));
        });

    }


    public String getEdtText(){
        // Needs the binding, so it can only be called after the dialog was shown.
        String text = binding.dialogEdt.getText().toString().trim();
        return text;
    }
    /**
     * Writes the field when the views exist and always stores the number for a later onCreate.
     */
    public void setEdtNum(int num){
        if (binding!=null)
        binding.dialogEdt.setText(""+num);
        this.num = num;
    }

    public void setOnConfirmClick(View.OnClickListener click) {
        clickListener = click;
        if (binding!=null)
            binding.btnOk.setOnClickListener(click);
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
