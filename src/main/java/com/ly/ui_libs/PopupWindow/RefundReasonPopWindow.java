/*
 * Shows a list of reasons where a single tap selects one and closes the popup; setTitle sets the
 * heading. The choice is kept both in select_entity and as isSelected flags on the entities passed
 * in. A list reused in a later setData therefore shows the earlier tick.
 */
package com.ly.ui_libs.PopupWindow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ly.ui_libs.adaper.RefundReasonAdapter;
import com.ly.ui_libs.databinding.PopEnsureBinding;
import com.ly.ui_libs.entity.Entity;
import com.talravik.baselibs.basePopupWindow;

import java.util.List;

/**
 * 售后原因
 */
public class RefundReasonPopWindow extends basePopupWindow {
    private PopEnsureBinding binding;
    private Entity select_entity;//选中的理由
    public RefundReasonPopWindow(Context context) {
        super(context);
        binding.imgClose.setOnClickListener(v -> dismiss());
    }
    public void setTitle(String title){
        binding.textTitle.setText(title);
    }
    public void setData(List<Entity> entities) {

        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        binding.ensureRecycler.setLayoutManager(mLinearLayoutManager);

        RefundReasonAdapter entityAdapter = new RefundReasonAdapter(entities);
        binding.ensureRecycler.setAdapter(entityAdapter);
        // Every flag is cleared first, so only the tapped entity ends with isSelected true.
        entityAdapter.setOnItemClickListener((a, view, position) -> {
            for(Entity entity:entities)entity.isSelected = false;
            select_entity = entities.get(position);
            entities.get(position).isSelected = true ;
            a.notifyDataSetChanged();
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

    /**
     * Returns null until a reason is tapped.
     */
    public Entity getSelect_entity() {
        return select_entity==null?null:select_entity;
    }
}
