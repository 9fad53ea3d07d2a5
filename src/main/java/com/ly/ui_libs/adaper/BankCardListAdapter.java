/*
 * Shows bound bank cards in the refund-reason row layout. It turns on the row's logo, hides its
 * checkbox, and shows the bank name with the card's tail as text.
 */
package com.ly.ui_libs.adaper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ly.lib_image_loader.ImageLoaderManager;
import com.ly.ui_libs.R;
import com.ly.ui_libs.entity.BankCardInfo;

import java.util.List;

/**
 * 绑定银行卡列表适配器
 */
public class BankCardListAdapter extends BaseQuickAdapter<BankCardInfo, BaseViewHolder> {
    public BankCardListAdapter(List<BankCardInfo> list) {
        super(R.layout.item_refund_reason,list);
    }

    @Override
    protected void convert(BaseViewHolder holder, BankCardInfo info){
        holder.setVisible(R.id.img_logo,true);
        ImageLoaderManager.getInstance().displayImageForView(holder.getView(R.id.img_logo),info.thumb_image);
        // Keeps the last four digits, so a number ending in 4321 shows as the bank name followed
        // by (4321). A card_number shorter than four characters throws here.
        holder.setText(R.id.tv_content,info.bank_name+"("+info.card_number.substring(info.card_number.length()-4)+")");
        holder.setGone(R.id.item_checked,true);
    }

}
