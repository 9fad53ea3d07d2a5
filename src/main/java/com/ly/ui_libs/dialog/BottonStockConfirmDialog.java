/*
 * Shows a full-screen, undimmed confirmation dialog that displays an equity record (code, holder
 * name, ID number) and a share count, with a confirm button, an agreement checkbox and a tappable
 * user-agreement text. Each setter stores its value in a field and also writes it to the views
 * once the binding exists. onCreate inflates the layout and replays what was stored, so data and
 * listeners can be given before or after show(). The close image and the cancel view both dismiss,
 * and the caller reads isChecked() to learn whether the agreement box is ticked.
 */
package com.ly.ui_libs.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.ly.ui_libs.databinding.DialogBottonStockConfirmBinding;
import com.ly.ui_libs.entity.EquityInfo;

public class BottonStockConfirmDialog extends Dialog {
    private String title = "";
    private DialogBottonStockConfirmBinding binding;
    private EquityInfo info;
    private String stockNum;

    private String tag;

    private View.OnClickListener clickListener;
    private View.OnClickListener agreementUserClick;
    private View.OnClickListener agreementPrivacyClick;

    public BottonStockConfirmDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding stays null until this point, which is why every setter checks it: calls made
        // before the dialog is first shown only store their values.
        binding = DialogBottonStockConfirmBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (clickListener != null) {
            binding.btnOk.setOnClickListener(clickListener);
        }
        binding.imgClose.setOnClickListener(v -> dismiss());
        binding.viewCansel.setOnClickListener(v -> dismiss());
        if (agreementUserClick != null) {
            binding.textView21.setOnClickListener(agreementUserClick);
        }
        // The equity record is replayed only when one was given, but the share count is always
        // replayed, even when it is still null.
        if (info != null) {
            setEquityInfo(info);
        }
        setStockNum(stockNum);
        // A transparent window background plus MATCH_PARENT size lets the layout draw the whole
        // screen itself. A dim amount of 0 keeps the screen behind from darkening.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        //昏暗度为0
        getWindow().setDimAmount(0f);
    }

    public void setEquityInfo(EquityInfo info) {
        this.info = info;
        // The guard tests btnOk, but it covers the three text fields written below, which all come
        // from the same inflated binding.
        if (binding != null && binding.btnOk != null) {
            binding.stockCode.setText(info.equity_no);
            binding.stockName.setText(info.id_card_real_name);
            binding.idNumber.setText(info.id_card_no);
        }
    }

    public void setStockNum(String stockNum) {
        this.stockNum = stockNum;
        if (binding != null && binding.btnOk != null) {
            binding.exchangeNum.setText(stockNum);
        }
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }


    /**
     * Before onCreate there is no checkbox, so the agreement counts as not accepted.
     */
    public boolean isChecked() {
        if (binding == null)
            return false;
        return binding.cbAgreement.isChecked();
    }

    /**
     * The listener is kept for onCreate and also attached at once if the views already exist.
     */
    public void setOnConfirmClick(View.OnClickListener click) {
        clickListener = click;
        if (binding != null && binding.btnOk != null) {
            binding.btnOk.setOnClickListener(click);
        }
    }

    public void setAgreementUserClick(View.OnClickListener agreementUserClick) {
        this.agreementUserClick = agreementUserClick;
        if (binding != null)
            binding.textView21.setOnClickListener(agreementUserClick);
    }
}
