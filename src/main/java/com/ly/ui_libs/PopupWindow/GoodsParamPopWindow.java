/*
 * Shows a read-only list of goods parameters in a full-width, content-high popup with a close
 * button and a fixed title. The base class builds the view through initContentView, and setData
 * then fills the recycler with a vertical layout manager, a divider decoration and a
 * GoodsParamPopAdapter over the given list.
 */
package com.ly.ui_libs.PopupWindow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ly.ui_libs.R;
import com.ly.ui_libs.adaper.GoodsParamPopAdapter;
import com.ly.ui_libs.databinding.PopEnsureBinding;
import com.ly.ui_libs.decoration.CustomDecoration;
import com.ly.ui_libs.entity.goodsParams;
import com.talravik.baselibs.basePopupWindow;

import java.util.List;

/**
 * 商品参数
 */
public class GoodsParamPopWindow extends basePopupWindow {
    private PopEnsureBinding binding;
    /**
     * The constructor uses binding right after super(context), so it relies on initContentView
     * having run inside the base constructor.
     */
    public GoodsParamPopWindow(Context context) {
        super(context);
        binding.imgClose.setOnClickListener(v->{dismiss(); });
        binding.textTitle.setText("参数");
    }
    /**
     * Call this after construction. Each call installs a new layout manager, divider decoration
     * and adapter over the list it is passed.
     */
    public void setData(List<goodsParams> entities){
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        binding.ensureRecycler.setLayoutManager(mLinearLayoutManager);
        //==============初始化==================
        binding.ensureRecycler.addItemDecoration(new CustomDecoration(context, LinearLayoutManager.VERTICAL, R.drawable.divider_bg,0));
        GoodsParamPopAdapter entityAdapter = new GoodsParamPopAdapter(entities);
        binding.ensureRecycler.setAdapter(entityAdapter);

    }
    @Override
    protected View initContentView() {
        binding=PopEnsureBinding.inflate(LayoutInflater.from(context));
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


}
