/*
 * Binds a grid of picked images, each entry passed to the image loader as its source. An empty
 * string shows the add-image placeholder with no delete icon. Both the delete icon and the image
 * are registered as child click views.
 */
package com.talravik.timevessel.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ly.lib_image_loader.ImageLoaderManager;
import com.talravik.timevessel.R;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class addImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public addImageAdapter(List<String> data) {
        super(R.layout.item_img_add, data);
        addChildClickViewIds(R.id.img_delete, R.id.item_img);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, String item) {
        ImageView itemImg = holder.getView(R.id.item_img);
        // Entries must be non-null. Each branch sets the delete icon's visibility, so a recycled
        // cell matches its current entry.
        if (item.isEmpty()) {
            itemImg.setImageResource(R.mipmap.recommend_add_img);
            holder.setGone(R.id.img_delete, true);
        } else {
            ImageLoaderManager.getInstance().displayImageForView(itemImg, item);
            holder.setVisible(R.id.img_delete, true);
        }
    }
}
