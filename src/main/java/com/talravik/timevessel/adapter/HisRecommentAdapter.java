/*
 * Binds recommended goods in a history list. Each card has a rounded thumbnail, a name, optional
 * recommend-rate and authority-level badges, and a price whose integer part is larger than its
 * fractional part. The price split uses the same dot logic as HisCommentAdapter, at 20sp and 12sp.
 */
package com.talravik.timevessel.adapter;

import android.app.Activity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ly.lib_image_loader.ImageLoaderManager;
import com.talravik.baselibs.utils.DisplayUtil;
import com.talravik.timevessel.R;
import com.talravik.timevessel.model.GoodsInfo;

import java.util.List;

public class HisRecommentAdapter extends BaseQuickAdapter<GoodsInfo, BaseViewHolder> {

    private Activity activity;

    public HisRecommentAdapter(Activity activity, List<GoodsInfo> data) {
        super(R.layout.item_recommend_his, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder holder, GoodsInfo item) {
        // The radius is converted with dip2px, so 10dp becomes 30 px at density 3, unlike the
        // adapters that pass raw numbers.
        ImageLoaderManager.getInstance().displayImageForRadius((ImageView) holder.getView(R.id.img_goods), item.thumb_image, DisplayUtil.dip2px(getContext(), 10));
        holder.setText(R.id.text_name, item.goods_name);
        // Each badge's container is hidden when its text is null or empty and shown otherwise.
        // Both states are set so recycled cards reset correctly.
        if (item.recommend_rate == null || item.recommend_rate.isEmpty()) {
            holder.setGone(R.id.linearLayout3, true);
        } else {
            holder.setVisible(R.id.linearLayout3, true);
            holder.setText(R.id.text_recommend, item.recommend_rate);
        }
        if (item.authority_level == null || item.authority_level.isEmpty()) {
            holder.setGone(R.id.linearLayout6, true);
        } else {
            holder.setVisible(R.id.linearLayout6, true);
            holder.setText(R.id.text_authority_level, item.authority_level);
        }
        SpannableString span = new SpannableString(item.sale_price);
        // Same split as the comment list at 20sp and 12sp; a price without a dot is shown whole at 20sp.
        int dot = item.sale_price.indexOf('.');
        if (dot < 0) {
            dot = item.sale_price.length();
        }
        // Example: "88.00" gets 20sp on "88", and the next span gives 12sp to ".00".
        span.setSpan(new AbsoluteSizeSpan(20, true), 0, dot,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // This span is applied unconditionally. With no dot, its range runs from the length to the
        // length and covers no characters.
        span.setSpan(new AbsoluteSizeSpan(12, true), dot, item.sale_price.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.setText(R.id.text_price, span);
    }
}
