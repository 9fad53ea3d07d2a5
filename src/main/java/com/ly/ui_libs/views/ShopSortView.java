/*
 * A sort header showing a name and an up or down arrow, with separate icons for selected and not
 * selected. The view binding exists only when the attribute-set constructor runs. setData draws
 * from name, isSelected and sort_state, and setSelected calls it again.
 */
package com.ly.ui_libs.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.ly.ui_libs.R;
import com.ly.ui_libs.databinding.ViewShopSortBinding;

public class ShopSortView extends LinearLayout {

    /**
     * Any value other than SORT_UP is drawn as the down arrow.
     */
    public static int SORT_UP = 1;
    public static int SORT_DOWN = 2;

    private ViewShopSortBinding binding;
    /**
     * Starts as SORT_DOWN, so an unselected view first shows the down arrow.
     */
    private int sort_state = SORT_DOWN;
    private boolean isSelected = false;
    private String name = "";

    public ShopSortView(Context context) {
        super(context);
    }

    public ShopSortView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated with no parent and then added as a child, centred by setGravity.
        binding = ViewShopSortBinding.inflate(LayoutInflater.from(context));
        addView(binding.getRoot());
        setGravity(Gravity.CENTER);
        setData();
    }

    /**
     * 设置文字
     */
    public void setName(String name) {
        this.name = name;
        // The name is stored even with no binding, so a later setData still shows it.
        if (binding != null && binding.tvName != null)
            binding.tvName.setText(name);
    }

    /**
     * 设置状态
     */
    public void setSortState(int sort_state) {
        // Only stores the state; the arrow changes the next time setSelected redraws.
        this.sort_state = sort_state;
    }

    public int getSortState() {
        return sort_state;
    }

    @Override
    public void setSelected(boolean selected) {
        isSelected = selected;
        // With the one-argument constructor the binding stays null, so only the flag changes.
        if (binding == null)
            return;
        setData();
    }

    /**
     * 设置显示数据
     */
    private void setData() {
        binding.tvName.setText(name);
        if (isSelected) {
            binding.tvName.setTextColor(getResources().getColor(R.color.text_3478F6));
            if (sort_state == SORT_UP) {
                binding.imgState.setImageResource(R.mipmap.srot_up_yes);
            } else {
                binding.imgState.setImageResource(R.mipmap.srot_down_yes);
            }
        } else {
            binding.tvName.setTextColor(getResources().getColor(R.color.text_333333));
            if (sort_state == SORT_UP) {
                binding.imgState.setImageResource(R.mipmap.sort_up_no);
            } else {
                binding.imgState.setImageResource(R.mipmap.srot_down_no);
            }
        }
    }

    public void setVisibilityImg(int status) {
        binding.imgState.setVisibility(status);
    }

    @Override
    public boolean isSelected() {
        return isSelected;
    }
}
