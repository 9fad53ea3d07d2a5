/*
 * Share sheet built on the base popup class. Its bound layout offers a close button and two share
 * targets, and each target tap goes to one listener together with the goods id stored beforehand.
 * The sheet spans the full width and wraps its height.
 */
package com.ly.ui_libs.PopupWindow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ly.ui_libs.databinding.PopShareBinding;
import com.talravik.baselibs.basePopupWindow;

/**
 * 分享弹窗
 */
public class SharePopupWindow extends basePopupWindow {

    private onPopItemClickListener itemClickListener;
    private PopShareBinding binding;
    private String goodsId;

    public SharePopupWindow(Context context) {
        super(context);
        // binding is assigned only in initContentView, so that method must already have run when
        // initView is reached, or every handler below fails.
        initView();
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    private void initView(){
        //关闭
        binding.imgtClose.setOnClickListener(v->{
            dismiss();
        });
        //微信分享
        binding.imgWechat.setOnClickListener(v->{
            // The listener and goodsId are read at tap time, so both can be set after
            // construction. Position 0 is the WeChat target and 1 is the poster target, and
            // neither target closes the sheet.
            if(itemClickListener != null)
                itemClickListener.itemClick(binding.imgWechat,0,goodsId);
        });
        //海报分享
        binding.imgPoster.setOnClickListener(v->{
            if(itemClickListener != null)
                itemClickListener.itemClick(binding.imgPoster,1,goodsId);
        });
    }

    public void setItemClickListener(onPopItemClickListener listener){
        this.itemClickListener = listener;
    }



    @Override
    protected View initContentView() {
        binding = PopShareBinding.inflate(LayoutInflater.from(context));
        return binding.getRoot();
    }

    @Override
    protected int initWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int initHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public interface onPopItemClickListener{
        void itemClick(View parent,int position,String goodsId);
    }
}
