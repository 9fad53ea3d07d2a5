/*
 * Search start screen. Each onStart asks the presenter for data, and succes renders it in two
 * places: search history as tappable text views in a flow layout, and at most nine hot keywords in
 * a vertical list. Tapping a history entry, tapping a hot keyword, or pressing search with
 * non-empty text copies the term where needed and opens SearchResultActivity. The delete button
 * hands clearing of history to the presenter, and the back button closes the screen.
 */
package com.talravik.timevessel.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ly.ui_libs.decoration.CustomDecoration;
import com.talravik.baselibs.baseActivity;
import com.talravik.baselibs.utils.DisplayUtil;
import com.talravik.baselibs.utils.OnMultiClickListener;
import com.talravik.timevessel.R;
import com.talravik.timevessel.Utils.OnMultiItemClickListener;
import com.talravik.timevessel.adapter.SearchHotAdapter;
import com.talravik.timevessel.databinding.ActivitySearchBinding;
import com.talravik.timevessel.model.searchHistoryInfo;
import com.talravik.timevessel.mvp.contract.searchContract;
import com.talravik.timevessel.mvp.presenter.searchPersenter;

public class SearchActivity extends baseActivity<searchContract.ISearchPersenter> implements searchContract.ISearchView, View.OnClickListener {

    /**
     * Inflated in initLayout; initView, succes and onClick all reach their views through it.
     */
    private ActivitySearchBinding binding;

    @Override
    protected void initLayout(Bundle savedInstanceState) {
        binding = ActivitySearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

    }

    @Override
    protected searchContract.ISearchPersenter initPresenter() {

        return new searchPersenter();
    }

    @Override
    public void initView() {
        // The top spacer is sized to the status bar height so the search bar sits just below the
        // status bar.
        ViewGroup.LayoutParams layoutParams = binding.viewTop.getLayoutParams();
        layoutParams.height = DisplayUtil.getStatusBarHeight(this);
        binding.viewTop.setLayoutParams(layoutParams);
        binding.textSearchType.setOnClickListener(this);
        binding.imgBack.setOnClickListener(this);
        binding.imgDelete.setOnClickListener(this);
        binding.textSearch.setOnClickListener(this);


    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every onStart, not only the first, so coming back from the result screen reloads
        // history and hot keywords.
        presenter.handlerData();
    }

    @Override
    public void succes(searchHistoryInfo.searchInfo data) {

        // Old history views are cleared first; without this each onStart would append a second
        // copy of every entry.
        binding.historyFlow.removeAllViews();
        presenter.setHitory(data.search_list, binding.historyFlow, new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The tapped entry's trimmed text goes into the edit box, and the same text is
                // passed to the result screen.
                binding.editSearch.setText(((TextView) v).getText().toString().trim());

                SearchResultActivity.toSeachResult(((TextView) v).getText().toString().trim(), SearchActivity.this);
            }
        });
        // A fresh layout manager is set on each call, replacing the one from the previous onStart.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        binding.hotRecycler.setLayoutManager(manager);

        // The divider is added only once, since the recycler keeps its decorations across
        // repeated onStart calls.
        if (binding.hotRecycler.getItemDecorationCount() == 0) {
            binding.hotRecycler.addItemDecoration(new CustomDecoration(SearchActivity.this, 1, R.drawable.divider_bg, 0));
        }
        SearchHotAdapter adapter;
        // only the first 9 hot keywords are shown
        if (data.goods_list.size() > 9) {
            // subList gives the first nine items, so with 12 keywords only positions 0 to 8 are
            // shown.
            adapter = new SearchHotAdapter(data.goods_list.subList(0, 9));

        } else {
            adapter = new SearchHotAdapter(data.goods_list);
        }

        binding.hotRecycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnMultiItemClickListener() {
            @Override
            public void onMultiItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                // The click position indexes data.goods_list directly, which works because the
                // adapter shows a prefix of that same list.
                binding.editSearch.setText(data.goods_list.get(position).keyword);
                SearchResultActivity.toSeachResult(data.goods_list.get(position).keyword,SearchActivity.this);
            }
        });
    }

    @Override
    public void onClick(View v) {

        // Dispatches clicks from the views registered in initView by their id.
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_delete:
                presenter.deleteHitory();
                break;
            case R.id.text_search:
                String searchStr = binding.editSearch.getText().toString().trim();
                // The text is trimmed first, so input of only spaces counts as empty and gets a
                // toast instead of a search.
                if (searchStr.isEmpty()) {
                    toastInfo("请输入关键字");
                } else {

                    SearchResultActivity.toSeachResult(searchStr,SearchActivity.this);

                }
                break;

        }
    }


    /**
     * Starts the screen with no extras; everything it shows comes from the presenter.
     */
    public static void toSearch(Activity activity) {
        activity.startActivity(new Intent(activity, SearchActivity.class));
    }

}
