/*
 * Provides one RankingFragment page for each AbbreviationInfo entry, titled by its abbreviation. A
 * page's fragment is created on the first getItem for its position, from that entry's type_id.
 * Later calls reuse it from an array whose length was fixed by the list size at construction.
 */
package com.talravik.timevessel.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.talravik.timevessel.fragment.RankingFragment;
import com.talravik.timevessel.model.AbbreviationResult;

import java.util.List;

public class RankingPagerAdapter extends FragmentPagerAdapter {

    private RankingFragment[] fragments;
    private List<AbbreviationResult.AbbreviationInfo> list;

    public RankingPagerAdapter(@NonNull FragmentManager fm, List<AbbreviationResult.AbbreviationInfo> data) {
        super(fm);
        this.list = data;
        // The list must not grow after this point, since a later position past this length would
        // fall outside the array.
        fragments = new RankingFragment[list.size()];
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        if (fragments[position] == null) {
            fragments[position] = RankingFragment.newInstance(list.get(position).type_id);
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
        return list.get(position).abbreviation;
    }
}
