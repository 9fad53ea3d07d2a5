/*
 * Shows an order-confirmation list as an expandable list, where each group is a seller heading and
 * each child a goods line with price, count, freight, discount and a note field. Group and child
 * views are reused through a binding object kept in the root view's tag. Everything is
 * display-only except the note, whose watcher writes typed text back into the child's remark in
 * the items list, so that list is the state shared with whoever reads the remarks.
 */
package com.talravik.timevessel.adapter;

import android.graphics.Color;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ly.lib_image_loader.ImageLoaderManager;
import com.talravik.timevessel.databinding.ItemCartConfirmChildBinding;
import com.talravik.timevessel.databinding.ItemCartGroupBinding;
import com.talravik.timevessel.model.CartChildInfo;
import com.talravik.timevessel.model.CartConfirm;

import java.util.List;

public class CartConfirmExpandAdapter extends BaseExpandableListAdapter {
    /**
     * Held by reference, so notes typed in the rows land in the caller's own objects.
     */
    private List<CartConfirm.Group> items;


    public CartConfirmExpandAdapter(List<CartConfirm.Group> items) {
        this.items = items;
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
    public CartConfirm.Group getGroup(int groupPosition) {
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
        binding.tvStoreName.setText(items.get(groupPosition).seller_name);

        // The group layout is the same one the cart list uses, so each bind forces the confirm
        // styling: grey background, top margin, select and clear hidden, tag shown.
        binding.ll.setBackgroundColor(Color.parseColor("#FAFAFA"));
        // The cast needs ll to sit directly inside a ConstraintLayout; setMargins takes pixels, so
        // the 26 is not scaled by screen density.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.ll.getLayoutParams();
        layoutParams.setMargins(0, 26, 0, 0);//4个参数按顺序分别是左上右下
        binding.ll.setLayoutParams(layoutParams);
        binding.ivSelect.setVisibility(View.GONE);
        binding.tvClear.setVisibility(View.GONE);
        binding.imgTag.setVisibility(View.VISIBLE);
        binding.tvStoreName.setText(items.get(groupPosition).seller_name);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup
            parent) {
        ItemCartConfirmChildBinding binding;
        if (convertView == null) {
            binding = ItemCartConfirmChildBinding.inflate(LayoutInflater.from(parent.getContext()));
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (ItemCartConfirmChildBinding) convertView.getTag();
        }
        CartChildInfo childInfo = items.get(groupPosition).item.get(childPosition);
        ImageLoaderManager.getInstance().displayImageForRadius(binding.imgGoods, childInfo.thumb_image, 15);
        binding.textGodsSpan.setText(childInfo.spec_values);
        binding.textContent.setText(childInfo.goods_name);
        SpannableString ss = new SpannableString(childInfo.sale_price); //价格
        // Assumes sale_price is non-null; with no point the whole price is shown large.
        int dot = childInfo.sale_price.indexOf('.');
        if (dot < 0) {
            dot = childInfo.sale_price.length();
        }
        // With true the sizes are read as dp. For "128.50" the point is at index 3, so "128" is
        // drawn at 19dp and ".50" at 10dp.
        ss.setSpan(new AbsoluteSizeSpan(19, true), 0, dot,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); //设置字号
        // Skipped when there is no point, since dot then equals the length and the span would be
        // empty.
        if (dot < childInfo.sale_price.length()) {
            ss.setSpan(new AbsoluteSizeSpan(10,
                    true), dot, childInfo.sale_price.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        binding.textPrice.setText(ss);
        binding.textNum.setText("x" + childInfo.goods_num);

        // delivery_fee must be non-null; exactly "0" shows a fixed label, and anything else gets
        // the currency sign, so "8" shows "¥8".
        if (childInfo.delivery_fee.equals("0")) {
            binding.textFreight.setText("免邮");
        } else {
            binding.textFreight.setText("¥" + childInfo.delivery_fee);
        }
        ItemCartConfirmChildBinding finalBinding = binding;
        // A one-element array lets the watcher update the last seen line count while the captured
        // variable stays effectively final; it starts at one line.
        final int[] line = {1};
        // The watcher from the previous bind is removed before the item's note is shown, so a
        // recycled view keeps only the watcher for its current item.
        if (binding.edtMessage.getTag() instanceof TextWatcher) {
            binding.edtMessage.removeTextChangedListener((TextWatcher) binding.edtMessage.getTag());
        }
        // Set while no watcher is attached: the old one was removed above and the new one is added
        // below, so showing the note writes nothing back, and the old watcher cannot store this
        // note on the item it was bound to.
        binding.edtMessage.setText(childInfo.remark);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int number = finalBinding.edtMessage.getLineCount();
                // Gravity is changed only when the line count changes: text wrapping to two lines
                // aligns to the start, and back at one line it aligns to the end.
                if (line[0] != number) {
                    if (number > 1) {
                        finalBinding.edtMessage.setGravity(Gravity.START);
                    } else {
                        finalBinding.edtMessage.setGravity(Gravity.END);
                    }
                    line[0] = number;
                }
                // Uses the positions captured at bind time, so the items list must keep its order
                // while these rows are on screen.
                items.get(groupPosition).item.get(childPosition).remark = s.toString();

            }
        };
        binding.edtMessage.addTextChangedListener(watcher);
        binding.edtMessage.setTag(watcher);
        // Throws on a null discount.
        if (childInfo.discount.isEmpty() || childInfo.discount.equals("0")) {
            binding.llDiscount.setVisibility(View.GONE);
        } else {
            binding.llDiscount.setVisibility(View.VISIBLE);
            binding.textDiscount.setText("-" + childInfo.discount);
        }
        // can_buy 0 marks a line that cannot be bought: the prohibit mark shows and the delivery
        // and note rows are hidden; any other value shows them again.
        if (childInfo.can_buy == 0) {
            binding.imgProhibit.setVisibility(View.VISIBLE);
            binding.llDelivery.setVisibility(View.GONE);
            binding.llRemarks.setVisibility(View.GONE);
        } else {
            binding.imgProhibit.setVisibility(View.GONE);
            binding.llDelivery.setVisibility(View.VISIBLE);
            binding.llRemarks.setVisibility(View.VISIBLE);

        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }
}
