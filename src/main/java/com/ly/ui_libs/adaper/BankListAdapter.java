/*
 * Lists banks in the refund-reason row layout, showing each bank's logo from thumb_image and its
 * name. The checkbox is hidden, so the rows act as plain choices.
 */
package com.ly.ui_libs.adaper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ly.lib_image_loader.ImageLoaderManager;
import com.ly.ui_libs.R;
import com.ly.ui_libs.entity.BankInfo;

import java.util.List;

/**
 * 银行列表适配器
 */
public class BankListAdapter extends BaseQuickAdapter<BankInfo, BaseViewHolder> {
    public BankListAdapter(List<BankInfo> list) {
        super(R.layout.item_refund_reason,list);
    }

    @Override
    protected void convert(BaseViewHolder holder,BankInfo info){
        holder.setVisible(R.id.img_logo,true);
        ImageLoaderManager.getInstance().displayImageForView(holder.getView(R.id.img_logo),info.thumb_image);
        holder.setText(R.id.tv_content,info.name);
        // Hidden on every bind, because the same layout is also used by rows that show the
        // checkbox.
        holder.setGone(R.id.item_checked,true);
    }

}
