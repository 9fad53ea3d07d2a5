/*
 * Binds shop category rows, each a name above a non-scrolling grid of its child category names. A
 * tap on a grid cell reaches OnItemGridChildOnClickListener with the row's position and the cell's
 * position. Taps on ll_grup go through the base adapter's child click handling.
 */
package com.talravik.timevessel.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ly.ui_libs.web.NoScrollGridView;
import com.talravik.timevessel.R;
import com.talravik.timevessel.model.SellerCategoryResult;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class ShopCategoryAdapter extends BaseQuickAdapter<SellerCategoryResult.CategoryList, BaseViewHolder> {
    private OnItemGridChildOnClickListener gridChildOnClickListener;

    public ShopCategoryAdapter(List<SellerCategoryResult.CategoryList> data) {
        super(R.layout.item_shop_category, data);
        addChildClickViewIds(R.id.ll_grup);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, SellerCategoryResult.CategoryList item) {
        holder.setText(R.id.tv_name, item.name);
        NoScrollGridView gridView = holder.getView(R.id.item_grid);
        // item.child must be non-null; an empty list hides the grid.
        if (item.child.size() == 0) {
            // The other branch makes the grid visible again, so a recycled row hidden here
            // shows it when its new category has children.
            holder.setGone(R.id.item_grid, true);
        } else {
            holder.setGone(R.id.item_grid, false);
            // Only the names are handed to the grid adapter, in the same order as item.child, so a
            // cell position matches the same index in item.child.
            List<String> list = new ArrayList<>();
            for (SellerCategoryResult.CategoryChild child : item.child) {
                list.add(child.name);
            }
            ShopCategoryItemAdapter itemAdapter = new ShopCategoryItemAdapter(list);
            gridView.setAdapter(itemAdapter);
            gridView.setOnItemClickListener((parent, view, position, id) -> {
                // The listener is read at click time, so setting it after the rows are bound still
                // takes effect.
                if (gridChildOnClickListener != null) {
                    gridChildOnClickListener.onClick(getItemPosition(item), position);
                }
            });

        }
    }

    public void setGridChildOnClickListener(OnItemGridChildOnClickListener gridChildOnClickListener) {
        this.gridChildOnClickListener = gridChildOnClickListener;
    }

    public interface OnItemGridChildOnClickListener {
        void onClick(int father, int position);
    }
}
