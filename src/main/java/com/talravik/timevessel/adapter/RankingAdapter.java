/*
 * Binds ranking rows from RankListResult.RankInfo. Each bind loads the thumbnail into a custom
 * bitmap target, fills in the name, reason and time value, and hides the reason text when it is
 * empty. Binding a row near the end of the data also calls the registered convertLastListener, so
 * the host can fetch the next page.
 */
package com.talravik.timevessel.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ly.lib_image_loader.ImageLoaderManager;
import com.ly.ui_libs.views.RoundCircleImageView;
import com.talravik.timevessel.R;
import com.talravik.timevessel.model.RankListResult;

import org.jetbrains.annotations.NotNull;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RankingAdapter extends BaseQuickAdapter<RankListResult.RankInfo, BaseViewHolder> {
    /**
     * Stays null until setConvertLastListener is called, and binding checks for null before each
     * call.
     */
    private convertLastListener listener;

    public RankingAdapter(List<RankListResult.RankInfo> data) {
        super(R.layout.item_ranking, data);
    }

    public void setConvertLastListener(convertLastListener listeners) {
        this.listener = listeners;
    }

    private Map<Integer, Integer> heightArray = new HashMap<>();


    @Override
    protected void convert(@NotNull BaseViewHolder holder, RankListResult.RankInfo item) {
        RoundCircleImageView imageView = holder.getView(R.id.image_goods);
        // Each bind makes a fresh object and stores it as the view's tag under the image id.
        // Comparing it by identity marks which request the view currently belongs to.
        final Object requestToken = new Object();
        imageView.setTag(R.id.image_goods, requestToken);
        // The view is cleared first and only this bind's request may set its bitmap, so a recycled
        // row never keeps the previous item's image, also when its own image fails.
        imageView.setImageDrawable(null);
        ImageLoaderManager.getInstance().displayImageForTarget(getContext(), new CustomTarget<Bitmap>() {
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }

            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // If the view was bound again before this bitmap arrived, its tag now holds a
                // newer token and this result is dropped.
                if (imageView.getTag(R.id.image_goods) == requestToken)
                    imageView.setImageBitmap(resource);
            }
        }, item.thumb_image);
        holder.setText(R.id.text_goods_type, item.goods_name);
        holder.setText(R.id.text_reason, item.recommend_reason);
        // recommend_reason must be non-null here. An empty string hides the view with gone, and
        // any other text makes it visible again for a recycled row.
        if (item.recommend_reason.isEmpty())
            holder.setGone(R.id.text_reason, true);
        else
            holder.setVisible(R.id.text_reason, true);
        holder.setText(R.id.text_time_vessel, "全网同等推荐时间值" + item.time_vessel);
        // This fires for each of the last four positions. With 20 items, binding positions 16 to
        // 19 each calls loadingMore, so the listener may be called more than once for the same
        // page.
        if (getItemPosition(item) >= getData().size() - 4) {
            if (listener != null)
                listener.loadingMore(getItemPosition(item));
        }

    }

    public interface convertLastListener {
        void loadingMore(int position);
    }

}
