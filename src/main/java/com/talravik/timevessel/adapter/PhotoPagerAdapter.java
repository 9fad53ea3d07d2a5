/*
 * Shows a list of image sources, one per item_pager_img row, each loaded into that row's image
 * view through the shared image loader.
 */
package com.talravik.timevessel.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ly.lib_image_loader.ImageLoaderManager;
import com.talravik.timevessel.R;

import java.util.List;

public class PhotoPagerAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public PhotoPagerAdapter(List<String> data) {
        super(R.layout.item_pager_img, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        ImageLoaderManager.getInstance().displayImageForView((ImageView) holder.getView(R.id.item_img), item);
    }
}
