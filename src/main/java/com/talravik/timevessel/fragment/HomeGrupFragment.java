package com.talravik.timevessel.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.talravik.timevessel.adapter.TabFragmentPagerAdapter;
import com.talravik.timevessel.databinding.FragmentHomeGrupBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Home page and goods detail side by side in one pager: page 0 is the home feed, page 1 the goods
 * detail (GoodsInfoFragment), which goes back to the home page through backToHome.
 */
public class HomeGrupFragment extends Fragment {

    private FragmentHomeGrupBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentHomeGrupBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both lists pair by index and their order is fixed: position 0 must stay the home feed,
        // because backToHome selects it by number.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new Home2Fragment());
        fragments.add(GoodsInfoFragment.newInstance());
        List<String> titles = new ArrayList<>();
        titles.add("首页");
        titles.add("商品详情");
        // The child fragment manager makes this fragment own both pages, so they go away with it.
        binding.viewpagerHome.setAdapter(new TabFragmentPagerAdapter(getChildFragmentManager(), fragments, titles));
    }

    /**
     * 返回首页
     */
    public void backToHome() {
        // Works only after onCreateView has set binding.
        binding.viewpagerHome.setCurrentItem(0);
    }
}
