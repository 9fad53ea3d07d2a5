/*
 * Binds seller category sections, each a title over a nested RecyclerView of its goods built with
 * FlagshipChildAdapter. A click inside a nested list is passed to the OnItemChildClick callback
 * with the section position, the child position and that goods item.
 */
package com.talravik.timevessel.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talravik.timevessel.R;
import com.talravik.timevessel.model.GoodsInfo;
import com.talravik.timevessel.model.SellerCategoryItem;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class SellerCategoryAdapter extends BaseQuickAdapter<SellerCategoryItem, BaseViewHolder> {
    private OnItemChildClick childClick;

    public SellerCategoryAdapter(List<SellerCategoryItem> data) {
        super(R.layout.item_flagship, data);
    }

    public void setChildClick(OnItemChildClick childClick) {
        this.childClick = childClick;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, SellerCategoryItem item) {
        helper.setText(R.id.text_flagship_name, item.category_name);
        RecyclerView itemView = helper.getView(R.id.recycler_flagship_item);
        // Only the last section lays its goods out in a two-column grid; every other section
        // scrolls horizontally in a single row. A new layout manager is set on each bind, so a
        // recycled row gets the layout for its new position.
        if (getItemPosition(item) == getData().size() - 1) {
            itemView.setLayoutManager(new GridLayoutManager(getContext(), 2));

        } else {
            itemView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        }
        // A new child adapter is built on every bind over the section's own goods_list, so the
        // child position in a click indexes that same list.
        FlagshipChildAdapter adapter = new FlagshipChildAdapter(item.goods_list);
        /*
        * 子item点击事件
        * */
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // getItemPosition runs at click time, so the section position reflects the data at
            // that moment, not at bind.
            if (childClick != null)
                childClick.childClick(getItemPosition(item), position, item.goods_list.get(position));
        });
        itemView.setAdapter(adapter);
    }


    public interface OnItemChildClick {
        void childClick(int position, int childPosition, GoodsInfo item);
    }
}
