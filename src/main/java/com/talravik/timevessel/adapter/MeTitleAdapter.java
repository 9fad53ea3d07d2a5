/*
 * Binds title entries into item_me_title rows. Each row shows its star score on a rating bar and
 * its category name, with an optional background shared by all rows.
 */
package com.talravik.timevessel.adapter;

import android.widget.RatingBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talravik.timevessel.R;
import com.talravik.timevessel.model.TitleInfo;

import java.util.List;

/**
 * 荣耀称号的
 */
public class MeTitleAdapter extends BaseQuickAdapter<TitleInfo, BaseViewHolder> {
    /**
     * -1 means no override, so the layout's own background stays. A later change only shows on
     * rows bound after it.
     */
    private int itemColorRes = -1;

    public MeTitleAdapter(List<TitleInfo> data) {
        super(R.layout.item_me_title, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, TitleInfo item) {

        ((RatingBar) helper.getView(R.id.ration)).setRating(item.star_score);

        helper.setText(R.id.text_type, item.category_name);
        if (itemColorRes != -1) {
            helper.getView(R.id.cons_all).setBackgroundResource(itemColorRes);
        }
    }

    public void setItemColorRes(int itemColorRes) {
        this.itemColorRes = itemColorRes;
    }
}
