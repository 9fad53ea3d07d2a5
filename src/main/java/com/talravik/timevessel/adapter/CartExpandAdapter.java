/*
 * Drives the shopping-cart expandable list, where groups are sellers and children are goods lines,
 * and the group whose seller_id is "-1" is shown as an invalid block with a clear action instead
 * of a checkbox. Selection lives in selected_child: each mutator changes that list, recomputes
 * every group's selected flag in upDateSelected, then calls notifyDataSetChanged, which also tells
 * the data-changed listener. Taps are not handled here but passed out through the child and group
 * listeners, some behind a shared one-second debounce.
 */
package com.talravik.timevessel.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import androidx.core.widget.TextViewCompat;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.ly.lib_image_loader.ImageLoaderManager;
import com.talravik.baselibs.utils.ViewSizeUtils;
import com.talravik.timevessel.R;
import com.talravik.timevessel.databinding.ItemCartChildBinding;
import com.talravik.timevessel.databinding.ItemCartGroupBinding;
import com.talravik.timevessel.model.CartChildInfo;
import com.talravik.timevessel.model.CartInfo;

import java.util.ArrayList;
import java.util.List;

public class CartExpandAdapter extends BaseExpandableListAdapter {
    /**
     * Minimum gap in milliseconds between two debounced taps.
     */
    private static final int MIN_CLICK_DELAY_TIME = 1000;
    /**
     * Static, so one timestamp is shared by every instance and every debounced view: a store-name
     * tap at 5000 ms blocks a goods-image tap until 6000 ms.
     */
    private static long lastClickTime = 0;
    private List<CartInfo.CartGroup> items;
    /**
     * Lookups use contains, so identity follows CartChildInfo's equals; getSelectedChilds hands
     * out this same list.
     */
    private List<CartChildInfo> selected_child;
    private onChildClickListener onChildClickListener;
    private onGroupClickListener onGroupClickListener;
    private dataChangedListener onDataChangedListener;

    public CartExpandAdapter(List<CartInfo.CartGroup> items) {
        this.items = items;
        this.selected_child = new ArrayList<>();
    }

    /**
     * Toggles one line, then refreshes the group flags before redrawing so the group checks drawn
     * match the new selection.
     */
    public void changeSelectedItem(CartChildInfo childInfo) {
        if (selected_child.contains(childInfo)) {
            selected_child.remove(childInfo);
        } else {
            selected_child.add(childInfo);
        }
        upDateSelected();
        notifyDataSetChanged();

    }

    /**
     * Lines already selected are skipped, so repeated calls never add duplicates.
     */
    public void addSelectedChilds(List<CartChildInfo> childInfo) {
        for (CartChildInfo info : childInfo) {
            if (!selected_child.contains(info)) {
                selected_child.add(info);
            }
        }
        upDateSelected();
        notifyDataSetChanged();
    }

    /**
     * Lines not in the selection are ignored; remove drops only the first matching entry.
     */
    public void unSelectedChilds(List<CartChildInfo> childInfo) {
        for (CartChildInfo info : childInfo) {
            if (selected_child.contains(info)) {
                selected_child.remove(info);
            }
        }
        upDateSelected();
        notifyDataSetChanged();
    }

    /**
     * Starts from empty and adds every line of every group except the "-1" block, so invalid lines
     * are never selected this way.
     */
    public void selectAll() {
        selected_child.clear();
        for (CartInfo.CartGroup item : items) {
            if (!item.seller_id.equals("-1")) selected_child.addAll(item.item);
        }
        upDateSelected();
        notifyDataSetChanged();
    }

    public void clearSelected() {
        selected_child.clear();
        upDateSelected();
        notifyDataSetChanged();
    }

    /**
     * A group is selected only when each of its lines is in selected_child: with lines A and B and
     * only A selected it is false, and adding B makes it true. A group with no lines stays true.
     * Edits made through getSelectedChilds need a call here, since nothing else updates the flags.
     */
    public void upDateSelected() {
        for (int i = 0; i < items.size(); i++) {
            boolean isAllSelected = true;
            for (CartChildInfo info : items.get(i).item) {
                if (!selected_child.contains(info)) {
                    isAllSelected = false;
                }
            }
            items.get(i).selected = isAllSelected;
        }
    }

    @Override
    public int getGroupCount() {
        return items.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return items.get(groupPosition).item.size();
    }

    @Override
    public CartInfo.CartGroup getGroup(int groupPosition) {
        return items.get(groupPosition);
    }

    @Override
    public CartChildInfo getChild(int groupPosition, int childPosition) {
        return items.get(groupPosition).item.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ItemCartGroupBinding binding;
        if (convertView == null) {
            binding = ItemCartGroupBinding.inflate(LayoutInflater.from(parent.getContext()));
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (ItemCartGroupBinding) convertView.getTag();
        }
        // The "-1" block hides select, tag and arrow and shows the clear button and icon; normal
        // groups show the reverse, except that the tag stays hidden in both.
        if (items.get(groupPosition).seller_id.equals("-1")) {
            binding.ivSelect.setVisibility(View.GONE);
            binding.imgTag.setVisibility(View.GONE);
            binding.imgArrow.setVisibility(View.GONE);
            binding.tvClear.setVisibility(View.VISIBLE);
            binding.imgClear.setVisibility(View.VISIBLE);
        } else {
            binding.ivSelect.setVisibility(View.VISIBLE);
            binding.imgArrow.setVisibility(View.VISIBLE);
            binding.imgTag.setVisibility(View.GONE);
            binding.tvClear.setVisibility(View.GONE);
            binding.imgClear.setVisibility(View.GONE);
        }
        binding.tvStoreName.setText(items.get(groupPosition).seller_name);
        if (items.get(groupPosition).selected) {
            binding.ivSelect.setImageResource(R.mipmap.ic_checked_yes_red);
        } else {
            binding.ivSelect.setImageResource(R.mipmap.check_no);
        }
        // Listeners are reset on every bind so a recycled view reports its current groupPosition;
        // the select box, clear button and store name all send the same callback, passing the
        // tapped view.
        binding.ivSelect.setOnClickListener(v -> {
            long currentTimeMills = System.currentTimeMillis();
            // A tap at 5000 ms passes and sets lastClickTime, one at 5600 ms is dropped because
            // 600 is below 1000, and one at 6000 ms passes.
            if ((currentTimeMills - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
                lastClickTime = currentTimeMills;
                if (onGroupClickListener != null) {
                    onGroupClickListener.onGroupClick(v, groupPosition);
                }
            }
        });
        binding.tvClear.setOnClickListener(v -> {
            long currentTimeMills = System.currentTimeMillis();
            if ((currentTimeMills - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
                lastClickTime = currentTimeMills;
                if (onGroupClickListener != null) {
                    onGroupClickListener.onGroupClick(v, groupPosition);
                }
            }
        });
        binding.tvStoreName.setOnClickListener(v -> {
            long currentTimeMills = System.currentTimeMillis();
            if ((currentTimeMills - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
                lastClickTime = currentTimeMills;
                if (onGroupClickListener != null) {
                    onGroupClickListener.onGroupClick(v, groupPosition);
                }
            }
        });
        return convertView;
    }

    /**
     * Edits through this list skip upDateSelected and notifyDataSetChanged, so the caller must run
     * both.
     */
    public List<CartChildInfo> getSelectedChilds() {
        return selected_child;
    }

    @Override
    public View getChildView(int groupPosition, int
            childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ItemCartChildBinding binding;
        if (convertView == null) {
            binding = ItemCartChildBinding.inflate(LayoutInflater.from(parent.getContext()));
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (ItemCartChildBinding) convertView.getTag();
        }
        // The last line of a group gets the bottom-rounded background, the others plain white.
        if (childPosition == items.get(groupPosition).item.size() - 1) {
            binding.constraintGoods.setBackgroundResource(R.drawable.shape_white_radius_botton_10);
        } else {
            binding.constraintGoods.setBackgroundResource(R.color.white);
        }
        // Widens the check's touch area; this runs on every bind, reused views included.
        ClickUtils.expandClickArea(binding.imgCheck, 10);
        CartChildInfo childInfo = items.get(groupPosition).item.get(childPosition);
        // Lines in the "-1" block keep an invisible, disabled check so the layout holds its place,
        // and show failure_reason where the count and price would be.
        if (items.get(groupPosition).seller_id.equals("-1")) {
            binding.imgCheck.setVisibility(View.INVISIBLE);
            binding.imgInvalid.setVisibility(View.VISIBLE);
            binding.textInvalid.setVisibility(View.VISIBLE);
            binding.llNum.setVisibility(View.GONE);
            binding.textView9.setVisibility(View.GONE);
            binding.textPrice.setVisibility(View.GONE);
            binding.textInvalid.setText(childInfo.failure_reason);
            binding.imgCheck.setEnabled(false);
        } else {
            binding.imgCheck.setVisibility(View.VISIBLE);
            binding.llNum.setVisibility(View.VISIBLE);
            binding.textView9.setVisibility(View.VISIBLE);
            binding.textPrice.setVisibility(View.VISIBLE);
            binding.imgInvalid.setVisibility(View.GONE);
            binding.textInvalid.setVisibility(View.GONE);
            binding.imgCheck.setEnabled(true);
        }
        ImageLoaderManager.getInstance().displayImageForRadius(binding.imgGoods, childInfo.thumb_image, 10);
        binding.textGodsSpan.setText(childInfo.goods_spec);
        // goods_spec must be non-null; an empty spec hides its label.
        if (childInfo.goods_spec.isEmpty()) {
            binding.textGodsSpan.setVisibility(View.GONE);
        } else {
            binding.textGodsSpan.setVisibility(View.VISIBLE);
        }
        // A rate of null, empty or "0" hides the rate block and shows the trimmed name. Otherwise
        // "15" becomes "15%" while "15%" is kept, and the untrimmed name is shown after leading
        // spaces.
        if (childInfo.recommend_rate == null || childInfo.recommend_rate.isEmpty() || childInfo.recommend_rate.equals
                ("0")) {
            binding.textContent.setText(childInfo.goods_name.trim());
            binding.linearLayout2.setVisibility(View.GONE);
        } else {
            binding.linearLayout2.setVisibility(View.VISIBLE);
            if (childInfo.recommend_rate.contains("%")) {
                binding.textRecommend.setText(childInfo.recommend_rate);
            } else {
                binding.textRecommend.setText(childInfo.recommend_rate + "%");
            }
            TextViewCompat.setAutoSizeTextTypeWithDefaults(binding.textRecommend, TextViewCompat
                    .AUTO_SIZE_TEXT_TYPE_UNIFORM);
            binding.textContent.setText("          " + childInfo.goods_name);

        }
        // A null price is replaced on the model itself, so later reads of sale_price see "0.00".
        if (childInfo.sale_price == null) {
            childInfo.sale_price = "0.00";
        }
        ViewSizeUtils.setBgRadius(binding.imgInvalid, SizeUtils.dp2px(2));
        ViewSizeUtils.setBgRadius(binding.textGodsSpan,SizeUtils.dp2px(2));
        binding.textPrice.setText(childInfo.sale_price);
        binding.textNum.setText("" + childInfo.goods_num);
        // Only the icon changes: with 3 in the cart and max_buy_num 3 it turns grey, yet the add
        // tap is still passed to the listener.
        if (childInfo.goods_num < childInfo.max_buy_num) {
            binding.tvAdd.setImageResource(R.mipmap.card_add_blank);
        } else {
            binding.tvAdd.setImageResource(R.mipmap.card_add_grey);
        }
        // Add, subtract and check taps are passed at once with no debounce, each with the tapped
        // view.
        binding.tvAdd.setOnClickListener(v -> {
            if (onChildClickListener != null) {
                onChildClickListener.onChildClick(v, groupPosition, childPosition);
            }
        });
        binding.tvSub.setOnClickListener(v -> {
            if (onChildClickListener != null) {
                onChildClickListener.onChildClick(v, groupPosition, childPosition);
            }
        });
        binding.imgCheck.setOnClickListener(v -> {
            if (onChildClickListener != null) {
                onChildClickListener.onChildClick(v, groupPosition, childPosition);
            }
        });
        // The goods image is the only child view behind the debounce, sharing lastClickTime with
        // the group taps.
        binding.imgGoods.setOnClickListener(v -> {
            long currentTimeMills = System.currentTimeMillis();
            if ((currentTimeMills - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
                lastClickTime = currentTimeMills;
                if (onChildClickListener != null) {
                    onChildClickListener.onChildClick(v, groupPosition, childPosition);
                }
            }
        });
        // Reflects selected_child at bind time, so a change shows only after notifyDataSetChanged.
        if (selected_child.contains(childInfo)) {
            binding.imgCheck.setImageResource(R.mipmap.ic_checked_yes_red);
        } else {
            binding.imgCheck.setImageResource(R.mipmap.check_no);
        }
        return convertView;
    }

    /**
     * Rows do not report child clicks to the list, so taps reach callers only through
     * onChildClickListener.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    public void setOnChildClickListener(onChildClickListener onChildClickListener) {
        this.onChildClickListener = onChildClickListener;
    }

    public void setOnGroupClickListener(onGroupClickListener onGroupClickListener) {
        this.onGroupClickListener = onGroupClickListener;
    }

    public void setOnDataChangedListener(dataChangedListener onDataChangedListener) {
        this.onDataChangedListener = onDataChangedListener;
    }

    /**
     * Every redraw request also calls dataChanged, including those from the selection methods,
     * which run upDateSelected first, so the listener sees the updated selection and group flags.
     */
    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        if (onDataChangedListener != null) {
            onDataChangedListener.dataChanged();
        }
    }

    /**
     * Set through setOnDataChangedListener and may stay unset, since the one call site checks for
     * null.
     */
    public interface dataChangedListener {
        void dataChanged();
    }

    public interface onChildClickListener {
        void onChildClick(View v, int groupPosition, int childPosition);
    }

    public interface onGroupClickListener {
        void onGroupClick(View v, int groupPosition);
    }
}
