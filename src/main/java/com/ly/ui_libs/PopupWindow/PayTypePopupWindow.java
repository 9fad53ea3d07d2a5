/*
 * Offers two payment buttons and reports the tapped one as a code, 1 for textWxpay and 2 for
 * textAlipay, then closes the popup. order_id is kept only for the caller and is not used inside
 * this class.
 */
package com.ly.ui_libs.PopupWindow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.ly.ui_libs.databinding.PopPayTypeBinding;
import com.talravik.baselibs.basePopupWindow;

/**
 * Description:支付方式
 */
public class PayTypePopupWindow extends basePopupWindow {
    private PopPayTypeBinding binding;
    private String order_id;
    private payTypeSelectListener selectListener;
    /**
     * The constructor relies on binding having been set by initContentView during super(context).
     */
    public PayTypePopupWindow(Context context) {
        super(context);
        binding.imgClose.setOnClickListener(v->{dismiss();});
    }

    /**
     * Click handlers are wired only here. If no listener is set at show time, the buttons get no
     * handler for that showing, so setOnPayTypeSelectListener must come before showing.
     */
    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        if(selectListener!=null){
            binding.textWxpay.setOnClickListener(v -> {selectListener.payTypeSelected(1);dismiss();});
            binding.textAlipay.setOnClickListener(v -> {selectListener.payTypeSelected(2);dismiss();});
        }

    }

    public void setOnPayTypeSelectListener(payTypeSelectListener selectListener){
        this.selectListener = selectListener;
    }

    @Override
    protected View initContentView() {
        binding=PopPayTypeBinding.inflate(LayoutInflater.from(context));
        return binding.getRoot();
    }

    @Override
    protected int initWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int initHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public interface payTypeSelectListener{
        void payTypeSelected(int pay_type);
    }
}
