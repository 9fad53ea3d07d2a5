/*
 * Exposes a list of strings to the wheel view. Count, lookup and indexOf all delegate to the list
 * passed in, and indexOf returns -1 for a missing string.
 */
package com.ly.ui_libs.adaper;

import com.contrarywind.adapter.WheelAdapter;

import java.util.List;

/**
 * 滚轮选择器adapter
 */
public class ArrayWheelAdapter implements WheelAdapter<String> {
        List<String> Items;
        public ArrayWheelAdapter(List<String> list){
            // Keeps the caller's list reference, so later changes to that list show up in the
            // wheel.
            Items = list;
        }
        @Override
        public int getItemsCount() {
            return Items.size();
        }

        @Override
        public String getItem(int index) {
            return Items.get(index);
        }

        @Override
        public int indexOf(String o) {
            return Items.indexOf(o);
        }
    }
