/*
 * Shows a titled list of seller levels in a full-width, content-high popup and keeps the level
 * tapped. setData attaches a SellerLeveAdapter to the list; each tap unflags every level, flags
 * the tapped one, saves it for getSelect_entity and closes the popup.
 */
package com.talravik.timevessel.popupWindow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ly.ui_libs.databinding.PopEnsureBinding;
import com.talravik.baselibs.basePopupWindow;
import com.talravik.timevessel.adapter.SellerLeveAdapter;
import com.talravik.timevessel.model.SellerLevelResult;

import java.util.List;

/**
 * Shop level chooser for the seller application; nothing is selected until the user taps an
 * item, so getSelect_entity may return null.
 */
public class SellerLevePopWindow extends basePopupWindow {
    private PopEnsureBinding binding;
    private SellerLevelResult.SellerLevel select_entity;

    /**
     * binding is used right after super(context) returns, so initContentView must already have set
     * it.
     */
    public SellerLevePopWindow(Context context) {
        super(context);
        binding.imgClose.setOnClickListener(view -> dismiss());
    }

    public void setTitle(String title) {
        binding.textTitle.setText(title);
    }

    /**
     * The adapter works on this same list and the isSelected flags are written into its items, so
     * they stay set after dismissal and carry over if the same list is passed again.
     */
    public void setData(List<SellerLevelResult.SellerLevel> list) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        binding.ensureRecycler.setLayoutManager(layoutManager);
        SellerLeveAdapter adapter = new SellerLeveAdapter(list);
        binding.ensureRecycler.setAdapter(adapter);

        adapter.setOnItemClickListener((adapter1, view, position) -> {
            for (SellerLevelResult.SellerLevel entity : list) {
                entity.isSelected = false;
            }
            // Tapping position 0 of two levels leaves level 0 as the only flagged item and the
            // value getSelect_entity returns.
            select_entity = list.get(position);
            list.get(position).isSelected = true;
            adapter1.notifyDataSetChanged();
            dismiss();
        });
    }

    @Override
    protected View initContentView() {
        binding = PopEnsureBinding.inflate(LayoutInflater.from(context));
        return binding.getRoot();
    }

    public SellerLevelResult.SellerLevel getSelect_entity() {
        return select_entity;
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
