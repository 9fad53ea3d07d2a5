/*
 * Shows a full-screen, undimmed dialog that lists value descriptions in a vertical RecyclerView
 * through ValueDescAdapter. The close image and the four views around the content all dismiss it.
 * The list is stored in a field: onCreate builds the adapter if a list was given, and setHintList
 * builds a fresh adapter on each call once the dialog exists.
 */
package com.ly.ui_libs.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ly.ui_libs.adaper.ValueDescAdapter;
import com.ly.ui_libs.databinding.DialogHintBottonZhiBinding;
import com.orhanobut.logger.Logger;
import com.talravik.baselibs.model.ValueDescInfo;

import java.util.List;

/**
 * 价值说明提示
 */
public class HintBottonZhiDialog extends Dialog {
    private String tag;
    /**
     * This list reference is handed straight to the adapter.
     */
    private List<ValueDescInfo> value_descv;
    private DialogHintBottonZhiBinding binding;

    public HintBottonZhiDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogHintBottonZhiBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.imgClose.setOnClickListener(v -> dismiss());
        // The four edge views surround the content, so a tap outside the card closes the dialog.
        binding.viewTop.setOnClickListener(v -> dismiss());
        binding.viewbotton.setOnClickListener(v -> dismiss());
        binding.viewLeft.setOnClickListener(v -> dismiss());
        binding.viewRight.setOnClickListener(v -> dismiss());
        // The layout manager is set before any adapter so the list lays out vertically from the
        // start.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.recyclerZhi.setLayoutManager(layoutManager);
        // With no list given before show(), the recycler has no adapter until setHintList is
        // called.
        if (value_descv != null) {
            ValueDescAdapter descAdapter = new ValueDescAdapter(value_descv);
            binding.recyclerZhi.setAdapter(descAdapter);
        }
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        //昏暗度为0
        getWindow().setDimAmount(0f);
    }

    /**
     * 设置弹窗提示内容
     */
    public void setHintList(List<ValueDescInfo> list) {
        value_descv = list;
        // Calling size() here means list must not be null.
        Logger.i("value_descv----" + list.size());
        if (binding != null) {
            // Each call replaces the previous adapter rather than updating it.
            ValueDescAdapter descAdapter = new ValueDescAdapter(value_descv);
            binding.recyclerZhi.setAdapter(descAdapter);
        }
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }


}
