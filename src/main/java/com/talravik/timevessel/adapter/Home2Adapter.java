/*
 * Binds each home-page item into a row: it loads the product image scaled to the view width and
 * the seller avatar as a circle, then fills in the price, name, recommender, reason, time value
 * and like state. The child-click ids registered in the constructor let the host receive taps on
 * the like, recommend, cart, nickname and avatar views. Rows are recycled, so each optional view
 * is shown or hidden again on every bind.
 */
package com.talravik.timevessel.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ly.lib_image_loader.ImageLoaderManager;
import com.ly.ui_libs.viewholder.myViewHolder;
import com.talravik.timevessel.R;
import com.talravik.timevessel.model.HomePage;

import java.util.List;

public class Home2Adapter extends BaseQuickAdapter<HomePage.HomePageItem, myViewHolder> {

    public Home2Adapter(List<HomePage.HomePageItem> homePageItemList) {
        super(R.layout.item_home2_page, homePageItemList);
        // Registering these ids makes the base adapter send taps on them to its child-click
        // listener. Views not listed here get no child-click callback.
        addChildClickViewIds(R.id.imfbtn_like,
                R.id.imfbtn_recommend, R.id.imgbtn_shopcard, R.id.text_nickname, R.id.img_shop_headimg);
    }

    @Override
    protected void convert(myViewHolder helper, HomePage.HomePageItem item) {
        // Each row is set to match its parent in both width and height, so one item takes the
        // parent's full size.
        ConstraintLayout.LayoutParams lp = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT);
        helper.itemView.setLayoutParams(lp);
        ImageLoaderManager.getInstance().displayImageForViewWidth((ImageView) helper.getView(R.id.img_shop),
                item.screen_images);

        ImageLoaderManager.getInstance().displayImageForCircle((ImageView) helper.getView(R.id.img_shop_headimg),
                item.seller_thumb_image);

        helper.setText(R.id.text_sale_price, "¥" + item.sale_price);
        helper.setText(R.id.text_name, item.goods_name);
        // An empty nickname hides both the nickname and the recommendation-strength text.
        // Otherwise both are made visible again, so a recycled row that hid them shows them once
        // more.
        if (item.nickname.isEmpty()) {
            helper.setGone(R.id.text_nickname, true);
            helper.setGone(R.id.recommend_intensity,true);
        } else {
            helper.setVisible(R.id.text_nickname, true);
            helper.setVisible(R.id.recommend_intensity,true);
            helper.setText(R.id.text_nickname, item.nickname);
            // For example, recommend_rate 80 and recommend_authority 5 give "推荐力度80%  权威推荐度5".
            helper.setText(R.id.recommend_intensity, "推荐力度" + item.recommend_rate +
                    "%  权威推荐度" + item.recommend_authority);
        }

        helper.setText(R.id.recommend_reason, item.recommend_reasons);
        // A null, empty or "0" recommend_id hides the time-value text. The other branch sets
        // it visible again, so a recycled row that was hidden shows it.
        if (item.recommend_id == null || item.recommend_id.isEmpty() ||
                item.recommend_id.equals("0")) {
            helper.getView(R.id.text_time_num).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.text_time_num).setVisibility(View.VISIBLE);
            helper.setText(R.id.text_time_num, "全网同等推荐时间值" + item.total_time_vessel);
        }
        // Only an is_collect of exactly 1 shows the filled like icon. Any other value, such as 0
        // or 2, shows the empty one.
        if (item.is_collect == 1) {
            helper.setImageResource(R.id.imfbtn_like, R.mipmap.home_like_yes);
        } else {
            helper.setImageResource(R.id.imfbtn_like, R.mipmap.home_like);
        }
    }
}
