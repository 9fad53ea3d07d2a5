/*
 * Renders one row per seller with its name, an optional marker image, and a horizontal nested list
 * of that seller's goods. Each bind builds a fresh FlagshipChildAdapter over item.goods_list. Taps
 * on its goods are forwarded to the OnItemChildClick callback with the seller row position, the
 * goods position, and the goods object.
 */
package com.talravik.timevessel.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talravik.timevessel.R;
import com.talravik.timevessel.model.FlagshipItem;
import com.talravik.timevessel.model.GoodsInfo;

import java.util.List;

public class FlagshipAdapter extends BaseQuickAdapter<FlagshipItem, BaseViewHolder> {

    /**
     * This flag is read on each bind. setImgDianVisibility only updates it, so rows already on
     * screen change only when they are bound again.
     */
    private boolean img_dian_visibility = false;

    private OnItemChildClick childClick;

    public interface OnItemChildClick {
        void childClick(int position, int childPosition, GoodsInfo goodsInfo);
    }

    public void setImgDianVisibility(boolean b) {
        img_dian_visibility = b;
    }

    public FlagshipAdapter(List<FlagshipItem> data) {
        super(R.layout.item_flagship, data);
        // Taps on ll_flagship go to BaseQuickAdapter's child-click listener, which is separate
        // from the childClick callback used for the goods.
        addChildClickViewIds(R.id.ll_flagship);
    }

    public void setChildClick(OnItemChildClick childClick) {
        this.childClick = childClick;
    }

    @Override
    protected void convert(BaseViewHolder holder, FlagshipItem item) {
        holder.setText(R.id.text_flagship_name, item.seller_name);
        if (img_dian_visibility) {
            holder.setVisible(R.id.img_dian, true);
        } else {
            holder.setGone(R.id.img_dian, true);
        }
        RecyclerView rv = (RecyclerView) holder.getView(R.id.recycler_flagship_item);
        // A new layout manager and child adapter on every bind replace whatever a recycled row
        // held before.
        rv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        FlagshipChildAdapter childAdapter = new FlagshipChildAdapter(item.goods_list);
        childAdapter.setOnItemClickListener((adapter, view1, pos) -> {
            // Goods taps are ignored until setChildClick supplies a callback.
            if (childClick != null) {
                // The seller position is looked up when the tap happens rather than captured at
                // bind time, so it reflects the item's current index.
                childClick.childClick(getItemPosition(item), pos, item.goods_list.get(pos));
            }
        });
        rv.setAdapter(childAdapter);
    }
}
