/*
 * Builds one text-only CheckBox per Entity and keeps at most one of them checked. setEntity
 * creates the boxes in list order, so views and entities share indexes. A click stores its index
 * in selectedPosition, redraws every box from that field and then tells the optional listener.
 * setSelectedPosition triggers the same redraw from code, so it needs setEntity to have run first.
 */
package com.ly.ui_libs.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.ly.ui_libs.R;
import com.ly.ui_libs.entity.Entity;

import java.util.ArrayList;
import java.util.List;

public class MyTagFlowLayout extends com.zhy.view.flowlayout.FlowLayout {

    private List<? extends Entity> entities;

    /**
     * Index of the checked box, or -1 for none; there is no range check, so a value of
     * views.size() or more throws in notifyDataSetChanged.
     */
    private int selectedPosition = -1;

    private List<CheckBox> views;

    public MyTagFlowLayout(Context context) {
        super(context);
    }

    public MyTagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyTagFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setEntity(List<? extends Entity> entities) {
        this.entities = entities;
        views = new ArrayList<>();
        for (int i = 0; i < entities.size(); i++) {
            final int position = i;
            Entity entity = entities.get(i);
            LinearLayout.LayoutParams lp01 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp01.setMargins(0, 0, 25, 0);
            CheckBox box = new CheckBox(getContext());
            box.setLayoutParams(lp01);
            // With no button drawable the box shows only text, and its look comes from the
            // background selector.
            box.setButtonDrawable(null);
            box.setPadding(20, 6, 20, 6);
            box.setText(entity.name);
            box.setBackgroundResource(R.drawable.selector_goods_norms);
            // Entries with stock 0 or less are disabled and so get no clicks.
            box.setEnabled(entity.stock > 0);
            box.setChecked(position == selectedPosition);
            views.add(box);
            // The CheckBox toggles itself before this runs, and the redraw then sets the state, so
            // clicking the selected box again leaves it checked. Example: box 0 selected, tap box
            // 2: all boxes are cleared, box 2 is checked and blue, and the listener gets 2.
            box.setOnClickListener(view -> {
                selectedPosition = position;
                notifyDataSetChanged();
                if (mOnTagClickListener != null) {
                    mOnTagClickListener.onTagClick(view, position);
                }
            });
            addView(box);
        }
    }

    /**
     * Must only be called after setEntity. A selectedPosition of -1 leaves every box unchecked.
     */
    public void notifyDataSetChanged() {
        for (int i = 0; i < views.size(); i++) {
            views.get(i).setChecked(false);
            // Only in-stock boxes have their colour reset; out-of-stock ones keep their colour.
            if (entities.get(i).stock > 0) {
                views.get(i).setTextColor(getContext().getResources().getColor(R.color.blank_111111));
            }
        }
        if (selectedPosition < 0) return;
        views.get(selectedPosition).setChecked(true);
        views.get(selectedPosition).setTextColor(getContext().getResources().getColor(R.color.text_3478F6));
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    public interface OnTagClickListener {
        void onTagClick(View view, int position);
    }

    private OnTagClickListener mOnTagClickListener;

    public void setOnTagClickListener(OnTagClickListener listener) {
        mOnTagClickListener = listener;
    }
}
