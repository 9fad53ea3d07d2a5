/*
 * Full-screen poster share dialog. setData fills the poster with a generated QR code, a rounded
 * product image and recommendation text. The share buttons render the poster layout to a bitmap at
 * tap time and pass it to a listener. initView sizes the layout heights from the window width, so
 * the poster keeps the same proportions on every screen.
 */
package com.ly.ui_libs.PopupWindow;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ly.lib_image_loader.ImageLoaderManager;
import com.ly.ui_libs.databinding.PopSharePosterBinding;
import com.ly.ui_libs.entity.sharePosterInfo;
import com.talravik.baselibs.basePopupWindow;
import com.talravik.baselibs.utils.DisplayUtil;
import com.talravik.baselibs.utils.QRCodeUtil;
import com.talravik.baselibs.utils.UserManeger;
import com.talravik.baselibs.utils.ViewToImgUtils;

/**
 * 海报分享弹窗
 */
public class SharePosterPopupWindow extends basePopupWindow {

    private onPopItemClickListener itemClickListener;
    private PopSharePosterBinding binding;
    private Activity activity;

    public SharePosterPopupWindow(Activity activity) {
        super(activity);
        // Must be stored before initView, which measures the window through this activity.
        this.activity = activity;
        initView();
    }

    public void setData(sharePosterInfo.poster posterInfo){
        // The QR bitmap is 150x150 and encodes a share address that carries the goods id and the
        // recommending user's id. goods_info and user_info must both be non-null.
        Bitmap bitmap =  QRCodeUtil.createQRCodeBitmap(
                "http://share.example/open_app.php?goods_id=" + posterInfo.goods_info.id
                        + "&recommend_user_id=" + posterInfo.user_info.recommend_id,150,150);
        binding.imgQRCode.setImageBitmap(bitmap);
        ImageLoaderManager.getInstance().displayImageForRadius(binding.imgShop,posterInfo.goods_info.thumb_image,20);
        // Combines the signed-in user's nickname with the recommendation rate followed by a
        // percent sign, then a fixed sentence.
        binding.textShareName.setText(UserManeger.getUserinfo().nickname+"以"+
                posterInfo.user_info.recommend_rate+"%的力度向您推荐，该商品“新颖的解决方案”");
        binding.textGoodsName.setText(posterInfo.goods_info.name);
    }
    private void initView(){
        //调整海报图片高度
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.llPoster.getLayoutParams();
        // Poster height is the window width minus 80dp, divided by the fixed ratio. For example,
        // 1000 px left after the margin gives 1642 px after truncation. The cast requires llPoster
        // to sit in a ConstraintLayout.
        params.height = (int) ((DisplayUtil.getWindowsWidth(activity)- DisplayUtil
                .dp2px(activity,80))/ 0.6086956521739131);
        binding.llPoster.setLayoutParams(params);
        //调整产品图片高度
        LinearLayout.LayoutParams shopParams = (LinearLayout.LayoutParams)binding.imgShop.getLayoutParams();
        // Product image height equals the window width minus 110dp. The cast requires imgShop's
        // parent to be a LinearLayout.
        shopParams.height = DisplayUtil.getWindowsWidth(activity)-DisplayUtil
                .dp2px(activity,110);
        binding.imgShop.setLayoutParams(shopParams);

        //取消
        binding.textCancel.setOnClickListener(v->{
            dismiss();
        });
        //微信分享
        binding.imgShareWx.setOnClickListener(v->{
            // The bitmap is rendered on every tap, even when no listener is set. Position 0 is the
            // chat share and 1 is the Moments share.
            Bitmap bitmap = ViewToImgUtils.view2Bitmap(binding.llPoster);
            if(itemClickListener != null)
                itemClickListener.itemClick(0,bitmap);
        });
        //微信朋友圈分享
        binding.imgSharePyq.setOnClickListener(v->{
            Bitmap bitmap = ViewToImgUtils.view2Bitmap(binding.llPoster);
            if(itemClickListener != null){
                itemClickListener.itemClick(1,bitmap);
            }
        });
        //保存图片
        binding.imgShareBd.setOnClickListener(v->{
            // Saves an image of the whole root view, not only llPoster, and then closes the
            // dialog.
            ViewToImgUtils.saveImage29(binding.getRoot());
            dismiss();
        });
    }

    public void setItemClickListener(onPopItemClickListener listener){
        this.itemClickListener = listener;
    }


    @Override
    protected View initContentView() {
        binding = PopSharePosterBinding.inflate(LayoutInflater.from(context));
        return binding.getRoot();
    }

    @Override
    protected int initWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int initHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    public interface onPopItemClickListener{
        void itemClick(int position, Bitmap bitmap);
    }
}
