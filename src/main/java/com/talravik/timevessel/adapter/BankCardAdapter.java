/*
 * Binds bank card entries into list rows: the logo is loaded as a circle, the cover image fills
 * the card background, and the bank name, holder name and card number are set as text.
 */
package com.talravik.timevessel.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ly.lib_image_loader.ImageLoaderManager;
import com.ly.ui_libs.entity.BankCardInfo;
import com.talravik.timevessel.R;
import com.talravik.timevessel.Utils.StringUtils;

import java.util.List;

public class BankCardAdapter extends BaseQuickAdapter<BankCardInfo, BaseViewHolder> {
    public BankCardAdapter(@Nullable List<BankCardInfo> data) {
        super(R.layout.item_bank_card, data);
        // Only the delete view is registered, so it alone reaches the child-click listener.
        addChildClickViewIds(R.id.text_delete);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BankCardInfo bankCardInfo) {
        ImageLoaderManager.getInstance()
                .displayImageForCircle((ImageView) baseViewHolder.getView(R.id.img_bank_logo), bankCardInfo.thumb_image);
        ImageLoaderManager.getInstance()
                .displayImageForView((ImageView) baseViewHolder.getView(R.id.bank_card_bg), bankCardInfo.cover_image);
        baseViewHolder.setText(R.id.text_bank_name, bankCardInfo.bank_name);
        baseViewHolder.setText(R.id.text_card_name, bankCardInfo.real_name);
        // The raw card_number is passed through StringUtils.addblankinmiddle before it is shown.
        baseViewHolder.setText(R.id.bank_card_num, StringUtils.addblankinmiddle(bankCardInfo.card_number));
    }
}
