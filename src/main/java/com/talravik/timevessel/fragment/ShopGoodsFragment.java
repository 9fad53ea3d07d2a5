/*
 * Holds a seller's goods split by category: it keeps the seller id from the arguments and, when a
 * caller passes the seller's categories to setTabList, builds a ViewPager with one
 * ShopGoodsChildFrtagment page per category and tabs linked to it. The presenter and seller id are
 * exposed through getters for callers outside the fragment. finishLoad only dismisses the loading
 * state.
 */
package com.talravik.timevessel.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.talravik.baselibs.baseFragment;
import com.talravik.timevessel.adapter.TabFragmentPagerAdapter;
import com.talravik.timevessel.databinding.FragmentShopGoodsBinding;
import com.talravik.timevessel.model.GoodsInfo;
import com.talravik.timevessel.model.sellerDetailResult;
import com.talravik.timevessel.mvp.contract.shopGoodsContract;
import com.talravik.timevessel.mvp.presenter.shopGoodsPersenter;

import java.util.ArrayList;
import java.util.List;

public class ShopGoodsFragment extends baseFragment<shopGoodsContract.IshopGoodsPersenter> implements shopGoodsContract.IshopGoodsView {

    /**
     * Key shared by newInstance and onCreate; both must use the same string.
     */
    private static final String ARG_PARAM1 = "seller_id;";

    private String seller_id;

    private FragmentShopGoodsBinding binding;

    public ShopGoodsFragment() {

    }

    public static ShopGoodsFragment newInstance(String seller_id) {
        ShopGoodsFragment fragment = new ShopGoodsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, seller_id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            seller_id = getArguments().getString(ARG_PARAM1);

        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();

    }

    @Override
    protected View initLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentShopGoodsBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    protected shopGoodsContract.IshopGoodsPersenter initPresenter() {
        return new shopGoodsPersenter();
    }

    @Override
    public void succes(ArrayList<GoodsInfo> goodsInfos, int cueent_page, int totalPage) {

    }

    public shopGoodsContract.IshopGoodsPersenter getPersenter() {
        return presenter;
    }

    @Override
    public void finishLoad() {
        dissLoad();
    }

    @Override
    public void initView() {

    }

    public String getSeller_id() {
        return seller_id;
    }

    /**
     * Needs the view to exist, since it writes through binding, which initLayout sets. Each
     * category adds a tab, a child page built from that category's id and this seller's id, and a
     * title at the same index.
     */
    public void setTabList(List<sellerDetailResult.CategoryInfo> categoryInfos) {

        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        for (sellerDetailResult.CategoryInfo info : categoryInfos) {
            binding.shopTab.addTab(binding.shopTab.newTab().setText(info.name));
            fragments.add(ShopGoodsChildFrtagment.newInstance(info.id, seller_id));
            titles.add(info.name);
        }
        // With zero or one category the tab strip is hidden and only the pager is shown; a single
        // category shows its page with no tabs.
        if (categoryInfos.size() <= 1) {
            binding.shopTab.setVisibility(View.GONE);
        }
        TabFragmentPagerAdapter adapter = new TabFragmentPagerAdapter(getChildFragmentManager(), fragments, titles);
        binding.goodsViewpager.setAdapter(adapter);
        // The limit equals the category count, so every child page stays alive and keeps its list
        // and sort state while the user switches tabs.
        binding.goodsViewpager.setOffscreenPageLimit(categoryInfos.size());
        // setupWithViewPager rebuilds the tabs from the adapter's page titles, which are the same
        // category names.
        binding.shopTab.setupWithViewPager(binding.goodsViewpager);

    }

}
