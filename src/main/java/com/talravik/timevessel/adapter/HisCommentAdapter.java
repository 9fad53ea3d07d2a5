/*
 * Shows a user's past comments, each with a time, a score, the text, and the commented goods'
 * thumbnail, name and price. The price is split at its first dot so the integer part is drawn
 * larger than the rest.
 */
package com.talravik.timevessel.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ly.lib_image_loader.ImageLoaderManager;
import com.talravik.timevessel.R;
import com.talravik.timevessel.model.HisPageResult;

import java.util.List;

public class HisCommentAdapter extends BaseQuickAdapter<HisPageResult.FirstCommentInfo, BaseViewHolder> {

    public HisCommentAdapter(List<HisPageResult.FirstCommentInfo> data) {
        super(R.layout.item_his_comment, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, HisPageResult.FirstCommentInfo info) {
        holder.setText(R.id.text_comment_time, info.created_time);
        // -1 marks no score and leaves the field blank. Any other value, including 0, is shown as
        // its number.
        if (info.evaluate_value == -1) {
            holder.setText(R.id.text_score, "");
        } else {
            holder.setText(R.id.text_score, info.evaluate_value + "");
        }
        holder.setText(R.id.text_comment_content, info.content);

        ImageLoaderManager.getInstance().displayImageForRadius((ImageView) holder.getView(R.id.img_goods_thumb), info.thumb_image, 10);
        holder.setText(R.id.tv_goods_name, info.goods_name);
        // sale_price must be non-null, because indexOf and length are called on it below.
        SpannableString span = new SpannableString(info.sale_price);
        // Without a dot, the whole price is treated as the integer part.
        // Example: "12.50" gets 19sp on "12" and 11sp on ".50".
        int dot = info.sale_price.indexOf('.');
        if (dot < 0) {
            dot = info.sale_price.length();
        }
        // The true flag makes the size dip-based, so it scales with screen density.
        span.setSpan(new AbsoluteSizeSpan(19, true), 0, dot,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // With no dot, dot equals the length and this span is skipped, because its range would be
        // empty.
        if (dot < info.sale_price.length()) {
            span.setSpan(new AbsoluteSizeSpan(11, true), dot, info.sale_price.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        holder.setText(R.id.tv_price, span);
    }


}
