/*
 * A popup that lists bank cards for a single choice. setData shows the list and takes the first
 * card as the result. On a tap it clears every card's isSelected flag, marks the tapped card,
 * records it and dismisses. getSelect_entity returns the latest choice.
 */
package com.ly.ui_libs.PopupWindow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ly.ui_libs.adaper.BankCardListAdapter;
import com.ly.ui_libs.databinding.PopEnsureBinding;
import com.ly.ui_libs.entity.BankCardInfo;
import com.talravik.baselibs.basePopupWindow;

import java.util.List;

public class BankCardPopWindow extends basePopupWindow {
    private PopEnsureBinding binding;
    private BankCardListAdapter adapter;
    /**
     * This holds the first card after setData and the tapped card after any later tap.
     */
    private BankCardInfo select_entity;
    public BankCardPopWindow(Context context) {
        super(context);
        binding.imgClose.setOnClickListener(view -> dismiss());
    }

    public void setTitle(String title) {
        binding.textTitle.setText(title);
    }

    public void setData(List<BankCardInfo> list) {
        // An empty list throws IndexOutOfBoundsException here. The first card becomes the result
        // without its isSelected flag being set.
        select_entity = list.get(0);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        binding.ensureRecycler.setLayoutManager(layoutManager);
        adapter = new BankCardListAdapter(list);
        binding.ensureRecycler.setAdapter(adapter);

        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Clearing every flag before marking the tapped card leaves at most one card marked.
            for (BankCardInfo entity:list){
                entity.isSelected = false;
            }
            select_entity = list.get(position);
            list.get(position).isSelected = true;
            adapter.notifyDataSetChanged();
            dismiss();
        });
    }


    @Override
    protected View initContentView() {
        binding = PopEnsureBinding.inflate(LayoutInflater.from(context));
        return binding.getRoot();
    }

    public BankCardInfo getSelect_entity() {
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
