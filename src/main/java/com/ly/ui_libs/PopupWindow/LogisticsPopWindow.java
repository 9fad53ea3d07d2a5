/*
 * Lists logistics companies and records the one the user taps, closing the popup on that tap.
 * setData stores the list, preselects its first entry and binds the recycler once the binding
 * exists. getSelected_cp then returns the tapped company or that default.
 */
package com.ly.ui_libs.PopupWindow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ly.ui_libs.R;
import com.ly.ui_libs.adaper.LogisticsPopAdapter;
import com.ly.ui_libs.databinding.PopEnsureBinding;
import com.ly.ui_libs.decoration.CustomDecoration;
import com.talravik.baselibs.basePopupWindow;
import com.talravik.baselibs.model.LogisticsInfo;

import java.util.List;

/**
 *支持物流公司
 */
public class LogisticsPopWindow extends basePopupWindow {
    private PopEnsureBinding binding;
    private List<LogisticsInfo> data;
    private LogisticsInfo selected_cp;
    /**
     * The constructor uses binding right after super(context), so initContentView must already
     * have run.
     */
    public LogisticsPopWindow(Context context) {
        super(context);
        binding.imgClose.setOnClickListener(v -> dismiss());
        binding.textTitle.setText("请选择物流公司");
        if(data!=null){
            BindingData();
        }
    }
    public void setData(List<LogisticsInfo> entities) {
        this.data = entities;
        // An empty list leaves selected_cp as it was, which is null if it was never set.
        if(entities.size()>0){
            selected_cp = entities.get(0);
        }
        if(binding!=null&&binding.ensureRecycler!=null){
            BindingData();
        }
    }
    /**
     * Builds a new layout manager, divider and adapter over data on each call, so data must be
     * non-null here.
     */
    private void BindingData(){
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        binding.ensureRecycler.setLayoutManager(mLinearLayoutManager);
        //==============初始化==================
        binding.ensureRecycler.addItemDecoration(new CustomDecoration(context, LinearLayoutManager.VERTICAL, R.drawable.divider_bg, 0));
        LogisticsPopAdapter entityAdapter = new LogisticsPopAdapter(data);
        binding.ensureRecycler.setAdapter(entityAdapter);

        // The chosen company is only stored here; callers read it through getSelected_cp after the
        // popup closes.
        entityAdapter.setOnItemClickListener((adapter, view, position) -> {
            selected_cp = data.get(position);
            dismiss();
        });
    }

    @Override
    protected View initContentView() {
        binding = PopEnsureBinding.inflate(LayoutInflater.from(context));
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

    public LogisticsInfo getSelected_cp() {
        return selected_cp;
    }
}
