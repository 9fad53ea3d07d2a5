/*
 * Shows one ranking list, chosen by a long type passed in through the fragment arguments, as a
 * two-column staggered grid whose pages come from a grupPersenter. newInstance stores the type,
 * onCreate reads it back, and onViewCreated runs initView, which builds the list and adapter and
 * then asks the presenter for data. The presenter reports back through succes, which replaces or
 * appends rows, and through finishLoad, which stops the loading and pull-to-refresh indicators.
 * Tapping a row opens the goods detail screen for that row's goods_id.
 */
package com.talravik.timevessel.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.talravik.baselibs.baseFragment;
import com.talravik.timevessel.R;
import com.talravik.timevessel.activity.GoodsInfoActivity;
import com.talravik.timevessel.adapter.RankingAdapter;
import com.talravik.timevessel.databinding.FragmentRankingBinding;
import com.talravik.timevessel.model.AbbreviationResult;
import com.talravik.timevessel.model.RankListResult;
import com.talravik.timevessel.mvp.contract.grupContract;
import com.talravik.timevessel.mvp.presenter.grupPersenter;

import java.util.ArrayList;
import java.util.List;

public class RankingFragment extends baseFragment<grupContract.IGrupPersenter> implements grupContract.IGrupView {

    /**
     * Bundle key written by newInstance and read back in onCreate, so both must use this same
     * constant.
     */
    private static final String ARG_PARAM1 = "ranking_type";

    private long ranking_type;
    private FragmentRankingBinding binding;
    /**
     * The adapter is handed this same list object, so succes must change it in place rather than
     * assign a new list, or the adapter would keep showing the old rows.
     */
    private List<RankListResult.RankInfo> list;
    private RankingAdapter adapter;

    public static RankingFragment newInstance(long ranking_type) {
        RankingFragment fragment = new RankingFragment();
        Bundle args = new Bundle();
        args.putLong(ARG_PARAM1, ranking_type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            ranking_type = getArguments().getLong(ARG_PARAM1);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    protected View initLayout(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        binding = FragmentRankingBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected grupContract.IGrupPersenter initPresenter() {
        return new grupPersenter();
    }

    @Override
    public void succes(List<RankListResult.RankInfo> list, int currentPage, boolean isHasNextPage) {
        if (isHasNextPage) {
            binding.rankingRefresh.setNoMoreData(true);
        } else {
            binding.rankingRefresh.setNoMoreData(false);
        }
        // Page 1 means a fresh load or a pull-to-refresh, so the old rows are dropped first; any
        // later page is appended, e.g. page 2 adds its rows after those of page 1.
        if (currentPage == 1) this.list.clear();
        this.list.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void typeListsucces(List<AbbreviationResult.AbbreviationInfo> list) {
    }

    @Override
    public void finishLoad() {
        dissLoad();
        binding.rankingRefresh.finishLoadMore();
        binding.rankingRefresh.finishRefresh();
    }

    /**
     * Assumes the parent fragment is a GrupFragment, since the cast throws with any other parent;
     * when the presenter's countdown ends, the parent's bar is shown again.
     */
    @Override
    public void countDownTimerFinish() {
        ((GrupFragment) getParentFragment()).setBarVisibility(true);
    }

    @Override
    public void initView() {
        // Automatic load-more is off; the adapter's last-item callback set below starts loading
        // instead, and only when no load is running, so one page is requested at a time.
        binding.rankingRefresh.setEnableAutoLoadMore(false);
        list = new ArrayList<>();
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.rankingRecycler.setLayoutManager(staggeredGridLayoutManager);
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        adapter = new RankingAdapter(list);
        adapter.setEmptyView(getLayoutInflater().inflate(R.layout.empty_layout, null));
        binding.rankingRecycler.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            GoodsInfoActivity.toGoodsInfoActivity(getActivity(), list.get(position).goods_id, "0");
        });
        adapter.setConvertLastListener(position -> {
            if (!binding.rankingRefresh.isLoading()) binding.rankingRefresh.autoLoadMoreNosense();
        });
        binding.rankingRefresh.setOnRefreshListener(refreshLayout -> {
            presenter.refresh();
        });
        binding.rankingRefresh.setOnLoadMoreListener(refreshLayout -> {
            presenter.loadMore();
        });
        // Runs last, after the list, adapter and listeners exist, because the presenter's results
        // are written into them.
        presenter.handlerData(ranking_type);
    }
}
