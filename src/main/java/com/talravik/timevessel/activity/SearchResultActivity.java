/*
 * Search results screen. It reads the search term from the "searchStr" intent extra and places two
 * SearchResultFragment instances, types 0 and 1, in one container, with only one of them visible.
 * The two tab labels recolor themselves and switch which fragment is shown. The search button
 * pushes a new trimmed term into both fragments and runs a search on each, so both tabs stay on
 * the same keyword. After the activity is recreated, fragments are looked up by tag instead of
 * being added again.
 */
package com.talravik.timevessel.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.talravik.baselibs.baseActivity;
import com.talravik.baselibs.utils.DisplayUtil;
import com.talravik.timevessel.R;
import com.talravik.timevessel.databinding.ActivitySearchResultBinding;
import com.talravik.timevessel.fragment.SearchResultFragment;
import com.talravik.timevessel.mvp.contract.searchResultContract;
import com.talravik.timevessel.mvp.presenter.searchResultPersenter;

public class SearchResultActivity extends baseActivity<searchResultContract.ISearchResultPersenter> implements searchResultContract.ISearchResultView {

    /**
     * Replaced by the intent extra in getIntentData. It becomes null if the extra is absent, and
     * that null is then passed to the fragments and the edit box.
     */
    private String searchStr = "";
    /**
     * Type 0 fragment, shown by the textAll tab and visible at first.
     */
    private SearchResultFragment fragment1;
    /**
     * Type 1 fragment, shown by the textShop tab and hidden at first.
     */
    private SearchResultFragment fragment2;
    private ActivitySearchResultBinding binding;


    @Override
    protected void initLayout(Bundle savedInstanceState) {

        binding = ActivitySearchResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Read right after inflation, because InitFragment and the edit box in initView both take
        // their term from searchStr.
        getIntentData();
    }

    @Override
    protected searchResultContract.ISearchResultPersenter initPresenter() {
        return new searchResultPersenter();
    }

    @Override
    public void succes(String response) {

    }


    @Override
    public void getIntentData() {
        searchStr = getIntent().getStringExtra("searchStr");
    }

    @Override
    public void initView() {
        ViewGroup.LayoutParams layoutParams = binding.viewTop.getLayoutParams();
        layoutParams.height = DisplayUtil.getStatusBarHeight(this);
        binding.viewTop.setLayoutParams(layoutParams);
        // Called before the listeners are set, because the search and tab handlers use fragment1
        // and fragment2.
        InitFragment();

        binding.imgBack.setOnClickListener(v -> {
            finish();
        });

        binding.editSearch.setText(searchStr);
        binding.textSearch.setOnClickListener(v -> {

            String searchstr = binding.editSearch.getText().toString().trim();
            if (searchstr.isEmpty()) {
                toastInfo("请输入搜索关键字");
                return;
            }
            // Both fragments get the new term and search, so switching tabs afterwards shows
            // results for the same keyword.
            fragment1.setSearchStr(searchstr);
            fragment2.setSearchStr(searchstr);
            fragment1.search();
            fragment2.search();

        });

        binding.textAll.setOnClickListener(v -> {
            // Active tab label turns blue and the other goes dark gray.
            binding.textAll.setTextColor(getResources().getColor(R.color.text_blue_3478f6));
            binding.textShop.setTextColor(getResources().getColor(R.color.text_blank_333333));

            swicthFragment(fragment1);
        });
        binding.textShop.setOnClickListener(v -> {
            binding.textAll.setTextColor(getResources().getColor(R.color.text_blank_333333));
            binding.textShop.setTextColor(getResources().getColor(R.color.text_blue_3478f6));
            swicthFragment(fragment2);
        });

    }


    private void InitFragment() {
        FragmentManager fm = getSupportFragmentManager();
        // After recreation the fragment manager restores fragments under these tags. Reusing them
        // avoids stacking a second pair in search_frame.
        fragment1 = (SearchResultFragment) fm.findFragmentByTag("search_result_0");
        fragment2 = (SearchResultFragment) fm.findFragmentByTag("search_result_1");
        if (fragment1 != null && fragment2 != null) {
            // Restored by the fragment manager together with their visibility.
            return;
        }
        FragmentTransaction transaction = fm.beginTransaction();
        fragment1 = SearchResultFragment.newInstance(0, searchStr);
        fragment2 = SearchResultFragment.newInstance(1, searchStr);
        transaction.add(R.id.search_frame, fragment1, "search_result_0");
        transaction.add(R.id.search_frame, fragment2, "search_result_1");
        // Both fragments share search_frame, so the second is hidden and only the first shows.
        transaction.hide(fragment2);
        transaction.show(fragment1);
        transaction.commit();

    }

    private void swicthFragment(Fragment mFragment) {
        FragmentManager fv = getSupportFragmentManager();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Each hide is guarded by contains, so a fragment not held by the manager is skipped
        // instead of being hidden.
        if (fv.getFragments().contains(fragment1)) {
            transaction.hide(fragment1);
        }

        if (fv.getFragments().contains(fragment2)) {
            transaction.hide(fragment2);
        }
        if (fv.getFragments().contains(mFragment)) {
            transaction.show(mFragment);
        } else {
            // Fallback add without a tag, used only when the target fragment is not already in the
            // manager.
            transaction.add(R.id.search_frame, mFragment);
        }

        transaction.commit();
    }


    /**
     * The extra key "searchStr" must match the key read in getIntentData.
     */
    public static void toSeachResult(String searchStr, Activity activity) {
        Intent intent=new Intent(activity,SearchResultActivity.class);
        intent.putExtra("searchStr",searchStr);
        activity.startActivity(intent);
    }
}
