/*
 * Shows a share poster: the sharing user's avatar, name, recommendation figures and reason, plus a
 * product image, name and price, all taken from a sharePosterInfo.poster. setData must be called
 * before the dialog is first shown. InitView runs only from onCreate, and later setData calls do
 * not refresh the views. The save action passes the whole root view to ViewToImgUtils.saveImage29,
 * and the close icon dismisses the dialog.
 */
package com.ly.ui_libs.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.ly.lib_image_loader.ImageLoaderManager;
import com.ly.ui_libs.R;
import com.ly.ui_libs.databinding.DialogSharePosterBinding;
import com.ly.ui_libs.entity.sharePosterInfo;
import com.talravik.baselibs.utils.ViewToImgUtils;

public class sharePosterDialog extends Dialog{
    private DialogSharePosterBinding binding;
    private sharePosterInfo.poster data;
    public sharePosterDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=DialogSharePosterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The window is stretched to full width and its background cleared, so only the poster
        // layout is visible.
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        window.setBackgroundDrawableResource(R.color.transparent);
        InitView();
    }

    public void setData(sharePosterInfo.poster data){
        this.data=data;
    }

    private void InitView(){
        // Close and save are wired before the null check, so both still work when no data was set.
        binding.imgClose.setOnClickListener(v->dismiss());
        binding.textSave.setOnClickListener(v->ViewToImgUtils.saveImage29(binding.getRoot()));
        if(data==null){
            return;
        }
        // The avatar is drawn as a circle and the product image with a 10f corner radius.
        ImageLoaderManager.getInstance().displayImageForCircle(binding.imgUserHead,data.user_info.header_image);
        ImageLoaderManager.getInstance().displayImageForRadius(binding.imgGoods,data.goods_info.thumb_image,10f);
        binding.textUserName.setText(data.user_info.nickname+"  向你推荐");
        // With recommend_rate 85 and authority_value 90, this shows the rate label and 85%, then
        // two spaces, then the authority label and 90.
        binding.textRemmendNum.setText("推荐力度"+data.user_info.recommend_rate+"%  "+"权威值"+data.user_info.authority_value);
        binding.textRemmendReason.setText(data.user_info.recommend_text);
        binding.textSj.setText("全网同等推荐理由星盒值"+data.user_info.time_value);
        binding.textPrice.setText(data.goods_info.sale_price);
        binding.textGoodsName.setText(data.goods_info.name);

    }

}
