/*
 * Supplies five order list tabs. Each OrderListFragment is created lazily with its tab index and
 * cached in the array, so repeated calls return the same instance. Tab titles run all, awaiting
 * payment, shipment, receipt and review.
 */
package com.talravik.timevessel.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.talravik.timevessel.fragment.OrderListFragment;

public class OrderPagerAdapter extends FragmentPagerAdapter {
    OrderListFragment[] fragments = new OrderListFragment[5];
    public OrderPagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        if(fragments[position] == null){
            fragments[position] = OrderListFragment.newInstance(position);
        }
        return fragments[position];
    }

    @Override
    public int getCount() {
        return fragments.length;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Positions outside 0–4 get a null title.
        return position == 0 ? "全部" : position == 1 ? "待付款" : position == 2 ? "待发货" : position == 3 ? "待收货" : position == 4 ? "待评价" : null;
    }
}
