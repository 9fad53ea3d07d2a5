/*
 * Shows a ranking screen whose tabs and pages come from a type list requested through the
 * presenter. When the view is created, it sizes a top spacer to the status bar height, wires the
 * search icon (login-gated) and the navigation icons to the host activity, then requests the type
 * list. A successful list reaches typeListsucces, which builds one tab per item and binds the tabs
 * to a ViewPager. On failure, showError shows a retry panel that repeats the same request;
 * finishLoad and showError both dismiss the loading indicator.
 */
package com.talravik.timevessel.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.tabs.TabLayout;
import com.jaeger.library.StatusBarUtil;
import com.talravik.baselibs.baseFragment;
import com.talravik.baselibs.utils.DisplayUtil;
import com.talravik.baselibs.utils.UserManeger;
import com.talravik.timevessel.activity.LoginActivity;
import com.talravik.timevessel.activity.MainActivity;
import com.talravik.timevessel.activity.SearchActivity;
import com.talravik.timevessel.adapter.RankingPagerAdapter;
import com.talravik.timevessel.databinding.FragmentGrupBinding;
import com.talravik.timevessel.model.AbbreviationResult;
import com.talravik.timevessel.model.RankListResult;
import com.talravik.timevessel.mvp.contract.grupContract;
import com.talravik.timevessel.mvp.presenter.grupPersenter;

import java.util.List;

public class GrupFragment extends baseFragment<grupContract.IGrupPersenter> implements grupContract.IGrupView {
    private FragmentGrupBinding binding;

    @Override
    protected View initLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentGrupBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        StatusBarUtil.setTranslucentForImageViewInFragment(getActivity(),1, null);
        initView();
    }

    @Override
    protected grupContract.IGrupPersenter initPresenter() {
        return new grupPersenter();
    }

    @Override
    public void initView() {
        // The spacer takes the status bar's height so the layout below it starts under the
        // translucent status bar set in onViewCreated.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.viewTop.getLayoutParams();
        layoutParams.height = DisplayUtil.getStatusBarHeight(getActivity());
        binding.viewTop.setLayoutParams(layoutParams);

        binding.imgSearch.setOnClickListener(v -> {
            // Search needs a logged-in user; otherwise the login screen opens instead.
            if (UserManeger.isLogin()){
                SearchActivity.toSearch(getActivity());
            }else {
                LoginActivity.toLogin(getActivity());
            }
        });

        // The cast assumes the host is MainActivity; any other host throws ClassCastException
        // here.
        MainActivity activity = (MainActivity) getActivity();
        binding.imgHome.setOnClickListener(v -> activity.swicthFragment(1));
        binding.imgGroup.setOnClickListener(v -> activity.swicthFragment(2));
        binding.imgCart.setOnClickListener(v -> activity.swicthFragment(4));
        binding.imgMe.setOnClickListener(v -> activity.swicthFragment(5));
        // Because initView runs from onViewCreated, the list is requested again each time the view
        // is recreated.
        presenter.handlerTypeList();
    }

    @Override
    public void succes(List<RankListResult.RankInfo> list, int leastId, boolean isInit) {

    }

    @Override
    public void countDownTimerFinish() {

    }

    @Override
    public void typeListsucces(List<AbbreviationResult.AbbreviationInfo> list) {
        // Tabs are added in list order, and the adapter gets the same list, so tab and page
        // positions line up.
        for (AbbreviationResult.AbbreviationInfo item :list){
            TabLayout.Tab newTab = binding.rankingTab.newTab();
            newTab.setText(item.abbreviation);
            binding.rankingTab.addTab(newTab);
        }
        RankingPagerAdapter rankingPagerAdapter = new RankingPagerAdapter(getChildFragmentManager(),list);
        binding.rankingViewpager.setAdapter(rankingPagerAdapter);
        // TabLayout.setupWithViewPager repopulates the tabs from the adapter's page titles and
        // keeps selection in sync with swipes.
        binding.rankingTab.setupWithViewPager(binding.rankingViewpager);
        binding.rankingTab.selectTab(binding.rankingTab.getTabAt(0));
    }

    @Override
    public void finishLoad() {
        dissLoad();
    }

    /**
     * GONE rather than INVISIBLE, so the hidden bar frees its layout space.
     */
    public void setBarVisibility(boolean isVisibility){
        if (isVisibility){
            binding.linearLayoutBar.setVisibility(View.VISIBLE);
        }else {
            binding.linearLayoutBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void showError() {
        super.showError();
        dissLoad();
        binding.inError.getRoot().setVisibility(View.VISIBLE);
        // Each showError call sets a new listener, replacing the previous one. A retry hides the
        // panel, shows loading and repeats the request.
        binding.inError.btnLoad.setOnClickListener(v -> {
            binding.inError.getRoot().setVisibility(View.GONE);
            showLoad("", true);
            presenter.handlerTypeList();
        });
    }
}
