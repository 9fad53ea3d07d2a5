/*
 * Shows the user's equity record and lets them share it or save it as an image. initView wires the
 * controls and asks the presenter for data with an empty argument. The presenter answers through
 * succes, which fills the text fields and hands the same record to the share dialog, so a share or
 * save made before that reply shows an empty card. Sharing goes through a ShareUtils built on
 * first use, and saving renders the clStock layout to a bitmap.
 */
package com.talravik.timevessel.activity.stock;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;
import com.talravik.baselibs.baseActivity;
import com.talravik.baselibs.utils.ViewToImgUtils;
import com.talravik.timevessel.R;
import com.talravik.timevessel.Utils.ShareUtils;
import com.talravik.timevessel.Utils.TitleUtil;
import com.talravik.timevessel.databinding.ActivityMyStockBinding;
import com.talravik.timevessel.model.EquityInfo;
import com.talravik.timevessel.mvp.contract.MyStockConstract;
import com.talravik.timevessel.mvp.presenter.MyStockPresenter;
import com.talravik.timevessel.widget.StockShareDialog;

public class MyStockActivity extends baseActivity<MyStockConstract.IMyStockPersenter> implements MyStockConstract.IMyStockView {

    /**
     * Set in initLayout, and every other method reads views through it, so initLayout must run
     * before initView or succes.
     */
    private ActivityMyStockBinding binding;
    private StockShareDialog      shareDialog;
    private ShareUtils            shareUtils;

    public static void toMyStockActivity(Activity activity) {
        Intent intent = new Intent(activity, MyStockActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void initLayout(Bundle savedInstanceState) {
        binding = ActivityMyStockBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected MyStockConstract.IMyStockPersenter initPresenter() {
        return new MyStockPresenter();
    }

    @Override
    public void initView() {
        TitleUtil.setTitleBlue(this, binding.inTitle, "我的股票", "我的");
        // One asset typeface is applied only to the number, name and ID-number fields; stockNum
        // keeps the default font.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/fangzhengkaiti.ttf");
        binding.textNo.setTypeface(typeface);
        binding.textName.setTypeface(typeface);
        binding.textIDNumber.setTypeface(typeface);
        binding.imgDown.setOnClickListener(v -> {
            // btnOutShare's visibility stands for both buttons. If it is visible, both are hidden
            // and the arrow points down; otherwise both are shown and the arrow points up.
            if (binding.btnOutShare.getVisibility() == View.VISIBLE) {
                binding.imgDown.setImageResource(R.mipmap.ic_stock_arrow_down);
                binding.btnOutShare.setVisibility(View.GONE);
                binding.btnOutComplete.setVisibility(View.GONE);
            } else {
                binding.imgDown.setImageResource(R.mipmap.ic_stock_arrow_up);
                binding.btnOutShare.setVisibility(View.VISIBLE);
                binding.btnOutComplete.setVisibility(View.VISIBLE);
            }
        });
        // Created before the data request below, so succes always finds a dialog to pass the
        // record to.
        shareDialog = new StockShareDialog(this);
        shareDialog.setItemClickListener((position, bitmap) -> {
            // ShareUtils is built on the first share and reused for later ones.
            if (shareUtils == null) {
                shareUtils = new ShareUtils(getActivity());
            }
            // Position 0 calls wxShare and any other position calls pyqShare; the dialog closes
            // either way.
            if (position == 0) {
                shareUtils.wxShare(bitmap);
            } else {
                shareUtils.pyqShare(bitmap);
            }
            shareDialog.dismiss();
        });
        binding.btnOutShare.setOnClickListener(v -> {
            shareDialog.show();
        });
        binding.btnOutComplete.setOnClickListener(v -> {
            // Captures clStock as it is currently drawn. A null result from save2Album is treated
            // as failure and shows the save-failed toast.
            Bitmap bitmap = ViewToImgUtils.view2Bitmap(binding.clStock);
            if (ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG) == null) {
                toastInfo("保存失败");
            } else {
                toastInfo("保存成功");
            }
        });
        presenter.handlerData("");
    }

    @Override
    public void succes(EquityInfo equityInfo) {
        binding.textNo.setText(equityInfo.equity_no);
        binding.textName.setText(equityInfo.id_card_real_name);
        binding.textIDNumber.setText(equityInfo.id_card_no);
        binding.stockNum.setText(equityInfo.equity_num);
        shareDialog.setData(equityInfo);
    }
}
