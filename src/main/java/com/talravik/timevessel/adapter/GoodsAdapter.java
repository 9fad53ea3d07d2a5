/*
 * Binds recommended goods cards. The thumbnail is sized from the window width of the Activity
 * given at construction and loaded rounded, and the name, price, sold count and an optional
 * recommend-rate badge are filled in.
 */
package com.talravik.timevessel.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ly.lib_image_loader.ImageLoaderManager;
import com.talravik.baselibs.utils.DisplayUtil;
import com.talravik.timevessel.R;
import com.talravik.timevessel.model.GoodsInfo;

import java.util.List;

public class GoodsAdapter extends BaseQuickAdapter<GoodsInfo, BaseViewHolder> {

    /**
     * Used for the window width and the dp conversion when sizing the thumbnail.
     */
    private Activity activity;

    public GoodsAdapter(Activity activity, List<GoodsInfo> data) {
        super(R.layout.item_goods_remmend, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder holder, GoodsInfo item) {
        // Uses the base LayoutParams type, so no particular parent layout is required, unlike the
        // adapters that cast.
        ViewGroup.LayoutParams linearParams = holder.getView(R.id.img_goods).getLayoutParams(); //取图片控件当前的布局参数
        linearParams.width = ViewGroup.LayoutParams.MATCH_PARENT;// 宽度铺满
        // Example: a 1080 px window at density 3 gives 540 - 60 = 480 px.
        linearParams.height = DisplayUtil.getWindowsWidth(activity) / 2 - DisplayUtil.dp2px(activity, 20);// 高度为半个屏幕宽度减去 20dp
        holder.getView(R.id.img_goods).setLayoutParams(linearParams);

        ImageLoaderManager.getInstance().displayImageForRadius((ImageView) holder.getView(R.id.img_goods), item.thumb_image, 8);
        holder.setText(R.id.item_text_name, item.goods_name);
        // A null or empty recommend_rate hides the badge container. Both branches set visibility
        // so a recycled card doesn't keep the previous item's state.
        if (item.recommend_rate == null || item.recommend_rate.isEmpty()) {
            holder.setGone(R.id.linearLayout3, true);
        } else {
            holder.setVisible(R.id.linearLayout3, true);
            holder.setText(R.id.text_recommend, item.recommend_rate);
        }
        holder.setText(R.id.item_goods_price, item.sale_price);
        // sale_num is string-concatenated after the label 售出, so any value, including null,
        // becomes text.
        holder.setText(R.id.text_sale_num, "售出" + item.sale_num);
    }
}
