/*
 * Lists flagship stores in a paged RecyclerView with pull-to-refresh and load-more. initView
 * creates the shared flagshipItems list and adapter, then requests the first page. The presenter
 * answers through getDataSucces, noMoreData and dissLoad. Tapping a store opens its seller page,
 * and tapping a goods entry opens its details.
 */
package com.talravik.timevessel.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.talravik.baselibs.baseFragment;
import com.talravik.baselibs.utils.DisplayUtil;
import com.talravik.timevessel.R;
import com.talravik.timevessel.activity.GoodsInfoActivity;
import com.talravik.timevessel.activity.SellerInfoActivity;
import com.talravik.timevessel.adapter.FlagshipAdapter;
import com.talravik.timevessel.databinding.FragmentFlagshipBinding;
import com.talravik.timevessel.model.FlagshipItem;
import com.talravik.timevessel.mvp.contract.FlagshipConstract;
import com.talravik.timevessel.mvp.presenter.FlagshipPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * @class describe : 旗舰店
 */
public class FlagshipFragment extends baseFragment<FlagshipConstract.IaddressAddPersenter> implements FlagshipConstract.IaddressAddView {

    private FragmentFlagshipBinding binding;

    /**
     * Changed only in getDataSucces, and each change there is followed by notifyDataSetChanged.
     */
    private List<FlagshipItem> flagshipItems;
    private FlagshipAdapter adapter;

    public static FlagshipFragment newInstance() {
        FlagshipFragment fragment = new FlagshipFragment();
        return fragment;
    }

    @Override
    protected View initLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without a parent, so the root's layout params are not generated from a
        // container.
        binding = FragmentFlagshipBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView();
    }

    @Override
    protected FlagshipConstract.IaddressAddPersenter initPresenter() {
        return new FlagshipPresenter();
    }

    @Override
    public void getDataSucces(List<FlagshipItem> items, int action) {

        // action 1: refreshed from the first page
        if (action == 1)
            flagshipItems.clear();

        // Any action other than 1 appends, e.g. a page of 10 after 20 listed stores gives 30.
        flagshipItems.addAll(items);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void noMoreData() {
        binding.refreshFlagship.setNoMoreData(true);
    }

    @Override
    public void initView() {

        flagshipItems = new ArrayList<>();

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.viewTop.getLayoutParams();
        // Spacer height is the status bar height plus 20 dp in pixels, e.g. a 72 px bar at density
        // 3 gives 72 + 60 = 132 px.
        layoutParams.height = DisplayUtil.getStatusBarHeight(requireContext()) + SizeUtils.dp2px(20);
        binding.viewTop.setLayoutParams(layoutParams);

        binding.recyclerFlagship.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new FlagshipAdapter(flagshipItems);
        adapter.setImgDianVisibility(true);
        adapter.setChildClick((p, p2, goodsInfo) -> {
            GoodsInfoActivity.toGoodsInfoActivity(requireActivity(), goodsInfo.goods_id, goodsInfo.recommend_id);
        });
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            if (view.getId() == R.id.ll_flagship) {
                // seller_id is turned into a String for SellerInfoActivity.start.
                SellerInfoActivity.start(requireActivity(), flagshipItems.get(position).seller_id + "");
            }
        });
        binding.recyclerFlagship.setAdapter(adapter);

        binding.refreshFlagship.setOnRefreshListener(refreshLayout -> {
            // Clears the no-more-data flag first, so that load-more works again after noMoreData
            // set it.
            binding.refreshFlagship.setNoMoreData(false);
            presenter.RefreshData();
        });
        binding.refreshFlagship.setOnLoadMoreListener(refreshLayout -> {
            // Uses the same getFlagshipList call as the initial load.
            presenter.getFlagshipList();
        });

        // The first page is requested only after the list and adapter exist, so getDataSucces has
        // somewhere to put it.
        showLoad("", false);
        presenter.getFlagshipList();
    }

    @Override
    public void dissLoad() {
        // Whenever the loader is dismissed, the refresh and load-more indicators stop as well.
        super.dissLoad();

        binding.refreshFlagship.finishRefresh();
        binding.refreshFlagship.finishLoadMore();
    }
}
