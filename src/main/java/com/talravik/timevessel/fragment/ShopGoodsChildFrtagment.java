/*
 * Lists one category's goods for a seller in a two-column staggered grid with paging,
 * pull-to-refresh and four sort tabs. The category and seller ids come from the arguments, and
 * LoadData turns the selected sort tab and its direction into request parameters for the
 * presenter. Results come back to succes, which replaces the list on page 1 and appends on later
 * pages, while finishLoad closes the loading state and both refresh indicators. Each sort change
 * or refresh first resets the presenter to page 1, but load-more calls LoadData without that
 * reset.
 */
package com.talravik.timevessel.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ly.ui_libs.layoutmanager.FullyStaggeredGridLayoutManager;
import com.ly.ui_libs.views.ShopSortView;
import com.orhanobut.logger.Logger;
import com.talravik.baselibs.baseFragment;
import com.talravik.timevessel.R;
import com.talravik.timevessel.Utils.OnMultiItemClickListener;
import com.talravik.timevessel.activity.GoodsInfoActivity;
import com.talravik.timevessel.adapter.GoodsAdapter;
import com.talravik.timevessel.databinding.LayoutShopGoodsBinding;
import com.talravik.timevessel.model.GoodsInfo;
import com.talravik.timevessel.mvp.contract.shopGoodsContract;
import com.talravik.timevessel.mvp.presenter.shopGoodsPersenter;

import java.util.ArrayList;
import java.util.List;

public class ShopGoodsChildFrtagment extends baseFragment<shopGoodsContract.IshopGoodsPersenter> implements shopGoodsContract.IshopGoodsView {

    /**
     * Key shared by newInstance and onCreate for the category id; both must use the same string.
     */
    private static final String ARG_PARAM1 = "category_id;";
    private static final String ARG_PARAM2 = "seller_id";

    private String subfield_id;
    private String seller_id;
    private LayoutShopGoodsBinding binding;
    /**
     * The adapter is built over this list, and succes changes it in place before notifying the
     * adapter, so it must not be replaced after initView.
     */
    private List<GoodsInfo> infos;
    private GoodsAdapter adapter;

    public ShopGoodsChildFrtagment() {
    }

    public static ShopGoodsChildFrtagment newInstance(String subfield_id, String seller_id) {
        ShopGoodsChildFrtagment fragment = new ShopGoodsChildFrtagment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, subfield_id);
        args.putString(ARG_PARAM2, seller_id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            subfield_id = getArguments().getString(ARG_PARAM1);
            seller_id = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    protected View initLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = LayoutShopGoodsBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    protected shopGoodsContract.IshopGoodsPersenter initPresenter() {
        return new shopGoodsPersenter();
    }

    /**
     * Page numbers start at 1: page 1 clears the old rows and later pages append. With totalPage
     * 3, pages 1 and 2 keep load-more open and page 3 marks the list as having no more data.
     */
    @Override
    public void succes(ArrayList<GoodsInfo> goodsInfos, int cueent_page, int totalPage) {
        // A null result counts as an empty page so that addAll below does not fail.
        if (goodsInfos == null) {
            goodsInfos = new ArrayList<>();
        }
        if (cueent_page == 1) {
            infos.clear();
        }

        binding.refreshGoods.setNoMoreData(cueent_page == totalPage);
        infos.addAll(goodsInfos);
        adapter.notifyDataSetChanged();
        Logger.i("adapter-------------" + adapter.getItemCount());
        // After a fresh first page the adapter is set again and the grid scrolls to the top, so
        // the new order is shown from its first item.
        if (cueent_page == 1) {
            binding.recGoods.setAdapter(adapter);
            binding.recGoods.smoothScrollToPosition(0);
        }
    }

    @Override
    public void finishLoad() {
        dissLoad();
        binding.refreshGoods.finishLoadMore();
        binding.refreshGoods.finishRefresh();
    }

    @Override
    public void initView() {
        // initSortView clears every tab; selecting the default tab afterwards makes the first
        // LoadData send goodsAll = 1.
        initSortView();
        binding.sortAll.setSelected(true);

        binding.recGoods.setLayoutManager(new FullyStaggeredGridLayoutManager(getActivity(), 2, 1));
        // Created before the adapter, because the adapter and succes share this same list.
        infos = new ArrayList<>();
        adapter = new GoodsAdapter(getActivity(), infos);
        // The adapter shows empty_layout whenever the list has no rows.
        adapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.empty_layout, null));
        binding.recGoods.setAdapter(adapter);

        // Load-more leaves the page number as it is; only refresh and sort taps reset it to 1.
        binding.refreshGoods.setOnLoadMoreListener(layout -> {
            LoadData();
        });

        binding.refreshGoods.setOnRefreshListener(layout -> {
            presenter.setPage(1);
            LoadData();
        });

        adapter.setOnItemClickListener(new OnMultiItemClickListener() {
            @Override
            public void onMultiItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Opens goods details with the tapped row's goods id and "0" as the recommend id.
                GoodsInfoActivity.toGoodsInfoActivity(getActivity(), infos.get(position).goods_id, "0");
            }
        });

        binding.sortAll.setOnClickListener(v -> {
            // Tapping the default tab while it is already selected only scrolls to the top with no
            // new request; from another tab it switches and reloads from page 1.
            if (binding.sortAll.isSelected()) {
                binding.recGoods.smoothScrollToPosition(0);
                binding.sortAll.setSelected(true);
            } else {
                binding.sortAll.setSelected(true);
                presenter.setPage(1);
                LoadData();
            }
            binding.sortSales.setSelected(false);
            binding.sortPrice.setSelected(false);
            binding.sortTime.setSelected(false);
        });

        binding.sortSales.setOnClickListener(v -> {
            // A tap on the selected sales tab flips its direction; the first tap only selects it
            // and keeps the direction it already had.
            if (binding.sortSales.isSelected()) {
                if (binding.sortSales.getSortState() == ShopSortView.SORT_DOWN) {
                    binding.sortSales.setSortState(ShopSortView.SORT_UP);
                } else {
                    binding.sortSales.setSortState(ShopSortView.SORT_DOWN);
                }
            }
            binding.sortAll.setSelected(false);
            binding.sortSales.setSelected(true);
            binding.sortPrice.setSelected(false);
            binding.sortTime.setSelected(false);
            presenter.setPage(1);
            LoadData();
        });

        binding.sortPrice.setOnClickListener(v -> {
            // Same toggle as sales: a repeat tap flips the price direction, and a first tap keeps
            // the current one.
            if (binding.sortPrice.isSelected()) {
                if (binding.sortPrice.getSortState() == ShopSortView.SORT_DOWN) {
                    binding.sortPrice.setSortState(ShopSortView.SORT_UP);
                } else {
                    binding.sortPrice.setSortState(ShopSortView.SORT_DOWN);
                }
            }
            binding.sortAll.setSelected(false);
            binding.sortSales.setSelected(false);
            binding.sortPrice.setSelected(true);
            binding.sortTime.setSelected(false);
            presenter.setPage(1);
            LoadData();
        });

        binding.sortTime.setOnClickListener(v -> {
            // Unlike the default tab, a repeat tap here scrolls to the top and still reloads from
            // page 1.
            if (binding.sortTime.isSelected()) {
                binding.recGoods.smoothScrollToPosition(0);
            }
            binding.sortAll.setSelected(false);
            binding.sortSales.setSelected(false);
            binding.sortPrice.setSelected(false);
            binding.sortTime.setSelected(true);
            presenter.setPage(1);
            LoadData();
        });

        showLoad("", true);
        LoadData();
    }

    /**
     * Unselected tabs send 0. With price selected and SORT_DOWN, goodsprice is 2 and the other
     * three are 0; with sales selected and SORT_UP, goodssales is 1. The two empty strings are
     * sent unchanged on every call.
     */
    public void LoadData() {
        int goodssales = 0;
        int goodsprice = 0;

        int goodsTime = 0;
        int goodsAll = 0;

        if (binding.sortSales.isSelected()) {
            //1升序 2降序
            goodssales = binding.sortSales.getSortState() == ShopSortView.SORT_UP ? 1 : 2;
        }

        if (binding.sortPrice.isSelected()) {
            //1升序 2降序
            goodsprice = binding.sortPrice.getSortState() == ShopSortView.SORT_UP ? 1 : 2;
        }

        if (binding.sortAll.isSelected()) {
            goodsAll = 1;
        }

        if (binding.sortTime.isSelected()) {
            goodsTime = 1;
        }

        presenter.handlerData(seller_id, "", subfield_id, "", goodssales, goodsprice, goodsAll, goodsTime);
    }

    /**
     * Sets the labels and clears every selection; the default tab hides its arrow because it has
     * no direction to toggle.
     */
    private void initSortView() {
        binding.sortAll.setName("综合");
        binding.sortAll.setSelected(false);
        binding.sortAll.setVisibilityImg(View.GONE);

        binding.sortSales.setName("销量");
        binding.sortSales.setSelected(false);

        binding.sortPrice.setName("价格");
        binding.sortPrice.setSelected(false);

        binding.sortTime.setName("新品");
        binding.sortTime.setSelected(false);
    }

}
