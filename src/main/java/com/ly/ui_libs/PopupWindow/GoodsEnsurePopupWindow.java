/*
 * A popup that only displays a list of customerRights entries in a vertical list with a close
 * button; nothing is selected or read back.
 */
package com.ly.ui_libs.PopupWindow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ly.ui_libs.adaper.GoodsEnsurePopAdapter;
import com.ly.ui_libs.databinding.PopEnsureBinding;
import com.ly.ui_libs.entity.customerRights;
import com.talravik.baselibs.basePopupWindow;

import java.util.List;

public class GoodsEnsurePopupWindow extends basePopupWindow {
    private PopEnsureBinding binding;

    public GoodsEnsurePopupWindow(Context context) {
        super(context);
        binding.imgClose.setOnClickListener(view -> dismiss());
    }

    /**
     * Each call builds a new layout manager and adapter, replacing whatever list was shown before.
     */
    public void setData(List<customerRights> list) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        binding.ensureRecycler.setLayoutManager(layoutManager);
        GoodsEnsurePopAdapter goodsEnsurePopAdapter = new GoodsEnsurePopAdapter(list);
        binding.ensureRecycler.setAdapter(goodsEnsurePopAdapter);
    }


    @Override
    protected View initContentView() {
        binding = PopEnsureBinding.inflate(LayoutInflater.from(context));
        return binding.getRoot();
    }

    @Override
    protected int initHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int initWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }
}
