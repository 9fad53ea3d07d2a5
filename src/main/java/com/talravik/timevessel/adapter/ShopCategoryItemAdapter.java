/*
 * Feeds a list of strings to an AdapterView. getView inflates a new binding only when there is no
 * cell to reuse, and stores the binding as the root's tag. A reused cell reads the binding back
 * from its tag, so only the text is set again. The count and the items come straight from the
 * list, and each id is its position.
 */
package com.talravik.timevessel.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.talravik.timevessel.databinding.ItemBgTextBinding;

import java.util.List;

/**
 * Grid of child category names under one shop category; each cell is a text on a background.
 */
public class ShopCategoryItemAdapter extends BaseAdapter {
    /**
     * Held by reference; a null list makes getCount throw.
     */
    private List<String> list;

    public ShopCategoryItemAdapter(List<String> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public String getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemBgTextBinding binding;
        if (convertView == null) {
            binding = ItemBgTextBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            // The tag keeps the binding with its view, so a reused convertView needs no inflating
            // and no lookups.
            binding.getRoot().setTag(binding);
        } else {
            binding = (ItemBgTextBinding) convertView.getTag();
        }
        binding.itemText.setText(list.get(position));
        return binding.getRoot();
    }
}
