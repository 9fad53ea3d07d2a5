/*
 * Lets the user pick a spec of goods for an after-sale request and reports it through a submit
 * button. initView sets a vertical layout and the close and submit handlers. setData sets the
 * price and picture and installs an adapter whose child clicks store specID and specName and mark
 * that spec as selected. Submit sends specID, which stays "" when nothing was chosen, and then
 * dismisses.
 */
package com.ly.ui_libs.PopupWindow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ly.lib_image_loader.ImageLoaderManager;
import com.ly.ui_libs.adaper.GoodsSelectParamPopAdapte;
import com.ly.ui_libs.databinding.PopRefundGoodsParamBinding;
import com.ly.ui_libs.entity.goodsSpecInfo;
import com.talravik.baselibs.basePopupWindow;

import java.util.List;

/**
 * Description:售后选择商品参数
 */
public class RefundGoodsParamWindow extends basePopupWindow {
    private PopRefundGoodsParamBinding binding;
    private List<goodsSpecInfo> specs;
    private onPopItemClickListener itemClickListener;
    /**
     * Stays "" until a spec is tapped. The getters let callers read the choice after the popup
     * closes.
     */
    private String specID = "";
    private String specName = "";
    public RefundGoodsParamWindow(Context context) {
        super(context);
        initView();
    }

    public void setData(String price,List<goodsSpecInfo> specList,String imageUrl) {

        this.specs = specList;
        binding.tvPrice.setText(price);
        ImageLoaderManager.getInstance().displayImageForRadius(binding.imageView,imageUrl,10);
        GoodsSelectParamPopAdapte adapter = new GoodsSelectParamPopAdapte(specList);
        // Child clicks, not whole-row clicks, select a spec. The adapter keeps the selected item
        // and is redrawn after each pick.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            specID = specList.get(position).spec_no;
            specName = specList.get(position).spec_name;
            adapter.setSelected_spec(specList.get(position));
            adapter.notifyDataSetChanged();
            binding.tvPrice.setText(specName);
        });
        binding.popNormsRecycler.setAdapter(adapter);
    }

    private void initView(){
        binding.imgClose.setOnClickListener(v->{dismiss();});
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        binding.popNormsRecycler.setLayoutManager(mLinearLayoutManager);

        // Calls the listener if one is set, then dismisses whether or not a spec was picked.
        binding.btnSub.setOnClickListener(v->{
            if(itemClickListener!=null)
                itemClickListener.itemClick(v,specID);
            dismiss();
        });
    }

    public String getSpecID() {
        return specID;
    }

    public String getSpecName() {
        return specName;
    }

    public void setItemClickListener(onPopItemClickListener onPopItemClickListener) {
        this.itemClickListener = onPopItemClickListener;
    }

    @Override
    protected View initContentView() {
        binding= PopRefundGoodsParamBinding.inflate(LayoutInflater.from(context));
        return binding.getRoot();
    }

    @Override
    protected int initWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int initHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }
    /**
     * Receives the submit view and the current specID.
     */
    public interface onPopItemClickListener {
        void itemClick(View view,String spec_id);
    }
}
