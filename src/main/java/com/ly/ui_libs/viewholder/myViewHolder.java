package com.ly.ui_libs.viewholder;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * The home feed's view holder. BaseQuickAdapter creates it reflectively through the (View)
 * constructor.
 */
public class myViewHolder extends BaseViewHolder {

    /**
     * The public (View) constructor must stay, since the adapter creates holders reflectively
     * through it.
     */
    public myViewHolder(@NonNull View view) {
        super(view);
    }
}
