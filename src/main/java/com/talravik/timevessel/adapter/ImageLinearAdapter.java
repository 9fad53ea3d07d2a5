/*
 * Shows each ScreenImage in an item_img_march row. It loads source_url through ImageLoaderManager
 * with a target width of the window width minus 60dp, passing the image's own width and height
 * along.
 */
package com.talravik.timevessel.adapter;

import android.app.Activity;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ly.lib_image_loader.ImageLoaderManager;
import com.talravik.baselibs.utils.DisplayUtil;
import com.talravik.timevessel.R;
import com.talravik.timevessel.model.ScreenImage;

import java.util.List;

public class ImageLinearAdapter extends BaseQuickAdapter<ScreenImage, BaseViewHolder> {

    public ImageLinearAdapter( @Nullable List<ScreenImage> data) {
        super(R.layout.item_img_march, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ScreenImage item) {
        ImageView img = holder.getView(R.id.image);
        // getContext must be an Activity to read the window width; a 1080px-wide screen at density
        // 3 gives a target of 1080 - 180 = 900px.
        ImageLoaderManager.getInstance().displayImageForViewSize(img, item.source_url,DisplayUtil.getWindowsWidth((Activity) getContext()) - DisplayUtil.dp2px(getContext(), 60),item.width,item.height);
    }
}
