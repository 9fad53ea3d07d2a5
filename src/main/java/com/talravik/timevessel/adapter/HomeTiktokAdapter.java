/*
 * Drives a paged feed of HomePage.HomePageItem entries, each inflated from item_tik_tok as a
 * Banner of screen images under a TikTokView overlay with goods, seller and recommendation
 * details. onBindViewHolder builds a fresh HomeBannerAdapter on every bind and queues the first
 * video URL with PreloadManager for video items. It routes every tappable view to one
 * OnItemChildClickListener, passing the bound position and item, and the caller tells the actions
 * apart by the view passed in. onViewDetachedFromWindow uses the holder's saved mPosition to
 * remove that preload task again.
 */
package com.talravik.timevessel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ly.ui_libs.views.NoTouchLinearLayout;
import com.orhanobut.logger.Logger;
import com.talravik.timevessel.R;
import com.talravik.timevessel.Utils.PreloadManager;
import com.talravik.timevessel.model.HomePage;
import com.talravik.timevessel.widget.TikTokView;
import com.youth.banner.Banner;
import com.zhy.view.flowlayout.FlowLayout;

import java.util.List;

public class HomeTiktokAdapter extends RecyclerView.Adapter<HomeTiktokAdapter.ViewHolder> {
    /**
     * The caller's list, held by reference; bound positions index into it, and getItemCount treats
     * null as empty.
     */
    private List<HomePage.HomePageItem> mVideoBeans;
    /**
     * A single listener shared by every clickable view. It is read when a tap happens rather than
     * when binding, so it can be set after items are bound, and null makes taps do nothing.
     */
    private OnItemChildClickListener itemChildClickListener;

    public void setItemChildClickListener(final OnItemChildClickListener itemClickListener) {
        this.itemChildClickListener = itemClickListener;
    }

    /**
     * The view argument identifies the action: the banner, the goods info, the seller, the
     * recommender name, the TikTokView click, or the add-card, collection or recommend buttons.
     */
    public interface OnItemChildClickListener {
        void itemClick(View view, int psition, HomePage.HomePageItem item);
    }

    //构造函数传入数据
    public HomeTiktokAdapter(List<HomePage.HomePageItem> data) {
        mVideoBeans = data;
    }

    //ViewHolder的创建
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_tik_tok, viewGroup, false);
        return new ViewHolder(view);
    }

    //数据的绑定显示
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        Context context = holder.itemView.getContext();
        // Captured by the lambdas below, so listeners receive the position as it was at bind time.
        final int mPosition = i;
        final HomePage.HomePageItem homePageItem = mVideoBeans.get(i);

        // For videos only the first screen image's URL is preloaded, so screen_images must be
        // non-empty; image items hide the play button instead.
        if (homePageItem.screen_type == 2) {//视频
            PreloadManager.getInstance(context).addPreloadTask(
                    homePageItem.screen_images.get(0).source_url, i);
        } else {//图片
            holder.playBtn.setVisibility(View.GONE);
        }
        holder.viewLine.setVisibility(View.GONE);
        // A new banner adapter is built on each bind so the banner shows this item's images and
        // applies the video-or-image URL rule for its screen_type.
        holder.pagerAdapter = new HomeBannerAdapter(homePageItem.screen_images, homePageItem.screen_type);

        // Banner page taps and taps on tiktok_cl both report holder.banner as the view, so the
        // listener treats them as the same action.
        holder.pagerAdapter.setOnBannerListener((data, position) -> {
            Logger.i("-------Banner------Click");
            if (itemChildClickListener != null) {
                itemChildClickListener.itemClick(holder.banner, mPosition, homePageItem);
            }
        });
        holder.banner.setAdapter(holder.pagerAdapter);

        holder.tiktok_cl.setOnClickListener(view -> {
            if (itemChildClickListener != null) {
                itemChildClickListener.itemClick(holder.banner, mPosition, homePageItem);
            }
        });
        if (homePageItem.screen_type == 1) {
            holder.viewLine.setVisibility(View.GONE);
        }
        holder.llGoodsInfo.setOnClickListener(view -> {
            if (itemChildClickListener != null) {
                itemChildClickListener.itemClick(view, mPosition, homePageItem);
            }
        });

        // Saved so that onViewDetachedFromWindow can find this item's preload URL after the view
        // leaves the screen.
        holder.mPosition = i;
        holder.mTikTokView.setClickListener(view -> {
            if (itemChildClickListener != null) {
                itemChildClickListener.itemClick(view, mPosition, homePageItem);
            }
        });
        holder.imgAddCard.setOnClickListener(view -> {
            if (itemChildClickListener != null) {
                itemChildClickListener.itemClick(view, mPosition, homePageItem);
            }
        });
        holder.imgCollection.setOnClickListener(view -> {
            if (itemChildClickListener != null) {
                itemChildClickListener.itemClick(view, mPosition, homePageItem);
            }
        });
        holder.imgRecommend.setOnClickListener(view -> {
            if (itemChildClickListener != null) {
                itemChildClickListener.itemClick(view, mPosition, homePageItem);
            }
        });
        holder.text_recommend_name.setOnClickListener(view -> {
            if (itemChildClickListener != null) {
                itemChildClickListener.itemClick(view, mPosition, homePageItem);
            }
        });
        holder.llSeller.setOnClickListener(view -> {
            if (itemChildClickListener != null) {
                itemChildClickListener.itemClick(view, mPosition, homePageItem);
            }
        });
        // Collapses or expands the value, name and authority rows together and flips the arrow:
        // arrow-up when collapsed, arrow-down when expanded. This state lives only in the views'
        // visibility, which is why binding below reads ll_recommend_value to choose the arrow.
        holder.recommendInfo.setOnClickListener(view -> {
            if (holder.ll_recommend_value.getVisibility() == View.VISIBLE) {
                holder.ll_recommend_value.setVisibility(View.GONE);
                holder.ll_recommend_name.setVisibility(View.GONE);
                holder.recommend_authority.setVisibility(View.GONE);
                holder.tvManager.setImageResource(R.mipmap.ic_double_arrow_up);
            } else {
                holder.ll_recommend_value.setVisibility(View.VISIBLE);
                holder.ll_recommend_name.setVisibility(View.VISIBLE);
                holder.recommend_authority.setVisibility(View.VISIBLE);
                holder.tvManager.setImageResource(R.mipmap.ic_double_arrow_down);
            }
        });
        holder.textGoodsName.setText(homePageItem.goods_name);
        holder.textGoodsPrice.setText("¥ " + homePageItem.sale_price);
        // An empty nickname hides the whole recommendation block, but the reason text is still
        // set; nickname must be non-null.
        if (homePageItem.nickname.isEmpty()) {
            holder.recommendInfo.setVisibility(View.GONE);
            holder.llRecommend.setVisibility(View.GONE);
            holder.recommend_reason.setText(homePageItem.recommend_reasons);
        } else {
            holder.recommendInfo.setVisibility(View.VISIBLE);
            holder.llRecommend.setVisibility(View.VISIBLE);
            holder.tvManager.setVisibility(View.VISIBLE);
            holder.recommendIntensity.setText("推荐力度" + homePageItem.recommend_rate);
            holder.recommend_reason.setText(homePageItem.recommend_reasons);
            holder.recommend_authority.setText("推荐权威度" + homePageItem.recommend_authority);
            holder.text_recommend_name.setText("@" + homePageItem.nickname);
            holder.tv_recommend_value.setText("全网同等推荐时间值" + homePageItem.total_time_vessel);
            // Keeps the arrow matching whatever expanded or collapsed state the holder's detail
            // rows already have.
            if (holder.ll_recommend_value.getVisibility() == View.VISIBLE) {
                holder.tvManager.setImageResource(R.mipmap.ic_double_arrow_down);
            }
            else
            {
                holder.tvManager.setImageResource(R.mipmap.ic_double_arrow_up);
            }
        }
        holder.text_seller_name.setText(homePageItem.seller_name);

        // is_collect equal to 1 shows the red liked icon; any other value shows the plain one.
        if (homePageItem.is_collect == 1) {
            holder.imgCollection.setImageResource(R.mipmap.home_like_red);
        } else {
            holder.imgCollection.setImageResource(R.mipmap.home_like);
        }

    }

    /**
     * Removes the preload queued in onBindViewHolder for a video item, looking the item up by the
     * holder's mPosition, so the list must still contain that index.
     */
    @Override
    public void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);

        HomePage.HomePageItem item = mVideoBeans.get(holder.mPosition);
        if (item.screen_type == 2) {//视频
            PreloadManager.getInstance(holder.itemView.getContext()).removePreloadTask(
                    item.screen_images.get(0).source_url);
        }
    }


    //返回Item总条数
    @Override
    public int getItemCount() {
        return mVideoBeans != null ? mVideoBeans.size() : 0;
    }

    //内部类，绑定控件
    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Views are looked up once in the constructor. Most come from inside mTikTokView, while
         * banner, container and tiktok_cl come from the item root.
         */
        public TikTokView mTikTokView;
        /**
         * Position from the most recent bind; it is read on detach.
         */
        public int mPosition;
        public FrameLayout mPlayerContainer;
        public Banner banner;
        /**
         * Replaced on every bind, so it always belongs to the item currently shown.
         */
        public HomeBannerAdapter pagerAdapter;

        public ConstraintLayout tiktok_cl;
        public ImageView playBtn;

        public TextView textGoodsName;
        public TextView textGoodsPrice;
        public LinearLayout llSeller;
        public TextView text_seller_name;

        public NoTouchLinearLayout llGoodsInfo;
        public LinearLayoutCompat recommendInfo;
        public FlowLayout llRecommend;
        public TextView recommendIntensity;
        public TextView recommend_reason;
        public TextView text_recommend_name;
        public TextView recommend_authority;

        public LinearLayout ll_recommend_value;
        public TextView tv_recommend_value;

        public LinearLayout ll_recommend_name;
        public ImageView tvManager;

        public ImageView imgRecommend;
        public ImageView imgCollection;
        public ImageView imgAddCard;

        public View viewLine;

        ViewHolder(View itemView) {
            super(itemView);
            mTikTokView = itemView.findViewById(R.id.tiktok_View);
            playBtn = mTikTokView.findViewById(R.id.play_btn);
            mPlayerContainer = itemView.findViewById(R.id.container);
            banner = itemView.findViewById(R.id.item_banner);
            tiktok_cl = itemView.findViewById(R.id.tiktok_cl);
            textGoodsName = mTikTokView.findViewById(R.id.text_goods_name);
            textGoodsPrice = mTikTokView.findViewById(R.id.text_goods_price);
            text_recommend_name = mTikTokView.findViewById(R.id.text_recommend_name);
            tv_recommend_value = mTikTokView.findViewById(R.id.tv_recommend_value);

            recommendIntensity = mTikTokView.findViewById(R.id.recommend_intensity);
            recommend_reason = mTikTokView.findViewById(R.id.recommend_reason);
            recommend_authority = mTikTokView.findViewById(R.id.recommend_authority);


            tvManager = mTikTokView.findViewById(R.id.tv_manager);
            llGoodsInfo = mTikTokView.findViewById(R.id.ll_goods_info);
            recommendInfo = mTikTokView.findViewById(R.id.recommendInfo);
            llRecommend = mTikTokView.findViewById(R.id.ll_recommend);

            ll_recommend_value = mTikTokView.findViewById(R.id.ll_recommend_value);
            ll_recommend_name = mTikTokView.findViewById(R.id.ll_recommend_name);

            llSeller = mTikTokView.findViewById(R.id.llSeller);
            text_seller_name = mTikTokView.findViewById(R.id.text_seller_name);

            imgRecommend = mTikTokView.findViewById(R.id.imgRecommend);
            imgCollection = mTikTokView.findViewById(R.id.imgCollection);
            imgAddCard = mTikTokView.findViewById(R.id.imgAddCard);
            viewLine = mTikTokView.findViewById(R.id.view_line);

            llGoodsInfo.bindPager(banner.getViewPager2());
            // The tag lets code that holds only the item view get back to this holder.
            itemView.setTag(this);
        }
    }
}
