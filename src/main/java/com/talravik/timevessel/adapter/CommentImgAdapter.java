/*
 * Binds each image URL to a rounded image view whose height comes from the screen width rather
 * than from the image, so every row is the same height.
 */
package com.talravik.timevessel.adapter;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ly.lib_image_loader.ImageLoaderManager;
import com.talravik.baselibs.utils.DisplayUtil;
import com.talravik.timevessel.R;

import java.util.List;

public class CommentImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public CommentImgAdapter(List<String> data) {
        super(R.layout.item_img, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        // The cast needs the image view's parent to be a LinearLayout. The next line casts
        // getContext() to Activity, so the adapter must be attached within an Activity. Example: a
        // 1080 px wide window at density 3 gives a height of 1080 - 90 = 990 px.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) holder.getView(R.id.image).getLayoutParams();
        //取图片控件当前的布局参数
        linearParams.height = DisplayUtil.getWindowsWidth((Activity) getContext()) - DisplayUtil.dp2px(getContext(), 30);// 高度设为屏幕宽度减去 30dp
        holder.getView(R.id.image).setLayoutParams(linearParams); //使设置好的布局参数应用到图片控件

        // The corner radius of 10 goes to the loader as given and is not converted from dp like
        // the height above.
        ImageLoaderManager.getInstance().displayImageForRadius((ImageView) holder.getView(R.id.image), item, 10);
    }
}
