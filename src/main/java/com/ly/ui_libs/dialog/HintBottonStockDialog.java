/*
 * Shows a full-screen, undimmed success dialog telling the shareholder how many shares were
 * exchanged. The count is given through setHintText and built into a fixed sentence, both in
 * onCreate and in setHintText when the views already exist. Cancel dismisses by default, and
 * setOnCancelClick replaces that. The confirm listener is stored and attached in the same way as
 * the cancel one.
 */
package com.ly.ui_libs.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.ly.ui_libs.databinding.DialogHintBotton2Binding;

public class HintBottonStockDialog extends Dialog {

    private String title = "";
    private DialogHintBotton2Binding binding;

    /**
     * The share count as text, dropped into the sentence as is: "100" gives "... 股票 100 股".
     */
    private String stockNum;

    private String tag;

    private View.OnClickListener clickListener;
    private View.OnClickListener cancelListener;

    public HintBottonStockDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogHintBotton2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The default dismiss comes first so that a stored cancel listener overrides it.
        binding.btnCancel.setOnClickListener(v -> dismiss());
        if (cancelListener != null)
            binding.btnCancel.setOnClickListener(cancelListener);
        if (clickListener != null)
            binding.btnOk.setOnClickListener(clickListener);
        // onCreate and setHintText both write the message into textView13. If
        // stockNum was never set, the message shows "null".
        binding.textView13.setText("尊敬的股东，\n恭喜您兑换成功示例商城股票 "+stockNum+" 股");
        // The window is transparent, fills the screen and does not dim the screen behind, so the
        // layout draws the whole view.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        //昏暗度为0
        getWindow().setDimAmount(0f);
    }

    /**
     * 设置弹窗提示内容
     */
    public void setHintText(String stockNum) {
        // The count is stored for onCreate, and the sentence is rebuilt at once when the view
        // exists.
        this.stockNum = stockNum;
        if (binding != null && binding.textView13 != null)
            binding.textView13.setText("尊敬的股东，\n恭喜您兑换成功示例商城股票 "+stockNum+" 股");
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }




    /**
     * Kept for onCreate and attached at once when the button exists.
     */
    public void setOnConfirmClick(View.OnClickListener click) {
        this.clickListener = click;
        if (binding != null && binding.btnOk != null)
            binding.btnOk.setOnClickListener(click);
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
