/*
 * A popup that lists banks for a single choice. On a tap it clears all isSelected flags, marks and
 * records the tapped bank, refreshes the list and dismisses. getSelect_entity returns that bank.
 */
package com.ly.ui_libs.PopupWindow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ly.ui_libs.adaper.BankListAdapter;
import com.ly.ui_libs.databinding.PopEnsureBinding;
import com.ly.ui_libs.entity.BankInfo;
import com.talravik.baselibs.basePopupWindow;

import java.util.List;

public class BankListPopWindow extends basePopupWindow  {
    private PopEnsureBinding binding;
    /**
     * This stays null until the user taps a bank, because setData does not preselect one.
     */
    private BankInfo select_entity;

    public BankListPopWindow(Context context) {
        super(context);
        binding.imgClose.setOnClickListener(view -> dismiss());

    }

    public void setTitle(String title) {
        binding.textTitle.setText(title);
    }

    public void setData(List<BankInfo> list) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        binding.ensureRecycler.setLayoutManager(layoutManager);
        // Each setData call installs a new layout manager and a new adapter over the given list,
        // replacing what was shown before.
        BankListAdapter adapter = new BankListAdapter(list);
        binding.ensureRecycler.setAdapter(adapter);

        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // Every flag is reset first, so only the tapped bank ends up marked.
            for (BankInfo entity:list){
                entity.isSelected = false;
            }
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

    public BankInfo getSelect_entity() {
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
