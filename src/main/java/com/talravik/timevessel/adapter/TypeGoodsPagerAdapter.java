/*
 * Provides one TypeGoodsListFragment page for each child category of a seller. Each page is
 * created from the seller id and the category id and titled by the category name. Fragments are
 * made on first request and cached in an array sized once in the constructor.
 */
package com.talravik.timevessel.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.talravik.timevessel.fragment.TypeGoodsListFragment;
import com.talravik.timevessel.model.SellerCategoryResult;

import java.util.List;

public class TypeGoodsPagerAdapter extends FragmentPagerAdapter {
    private List<SellerCategoryResult.CategoryChild> list;
    private TypeGoodsListFragment[] fragments;
    private String seller_id;

    public TypeGoodsPagerAdapter(@NonNull FragmentManager fm, List<SellerCategoryResult.CategoryChild> data, String seller_id) {
        super(fm);
        this.list = data;
        this.seller_id = seller_id;
        // The array length comes from data's size here, so the list must not grow later or a new
        // position falls outside the array.
        fragments = new TypeGoodsListFragment[data.size()];
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        if (fragments[position] == null) {
            fragments[position] = TypeGoodsListFragment.newInstance(seller_id, list.get(position).id);
        }
        return fragments[position];
    }

    @Override
    public int getCount() {
        return list.size();
    }


    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return list.get(position).name;
    }
}
