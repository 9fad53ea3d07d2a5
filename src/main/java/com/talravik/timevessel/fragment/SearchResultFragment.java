/*
 * Shows search results in one of two modes picked by the searchType argument: 0 lists goods in a
 * two-column staggered grid with a sort bar, and any other value lists shops in a vertical list.
 * The sort bar exists twice, rpSort inside the collapsing app bar and rpSort1 pinned, and every
 * click handler updates both copies so they show the same selection and direction. The active sort
 * is kept in sortType, and its direction is read back from the sort views whenever refresh,
 * load-more or a hidden-to-shown change asks the searchResPersenter for data. Results come back
 * through succesComm and succesShop, and finishRefresh stops the indicators.
 */
package com.talravik.timevessel.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.ly.lib_image_loader.ImageLoaderManager;
import com.ly.ui_libs.views.ShopSortView;
import com.orhanobut.logger.Logger;
import com.talravik.baselibs.baseFragment;
import com.talravik.timevessel.R;
import com.talravik.timevessel.Utils.OnMultiItemChildClickListener;
import com.talravik.timevessel.Utils.OnMultiItemClickListener;
import com.talravik.timevessel.activity.GoodsInfoActivity;
import com.talravik.timevessel.activity.SellerInfoActivity;
import com.talravik.timevessel.adapter.SearchCommAdapter;
import com.talravik.timevessel.adapter.SearchShopAdapter;
import com.talravik.timevessel.databinding.FragmentSearchResultBinding;
import com.talravik.timevessel.model.GoodsInfo;
import com.talravik.timevessel.model.searchShopResult;
import com.talravik.timevessel.mvp.contract.searchResContract;
import com.talravik.timevessel.mvp.presenter.searchResPersenter;

import java.util.ArrayList;

public class SearchResultFragment extends baseFragment<searchResContract.ISearchResPersenter> implements searchResContract.ISearchResView {
    private FragmentSearchResultBinding binding;
    /**
     * Only one adapter and list pair is built, depending on searchType: in goods mode shopAdapter
     * and shopInfos stay null, and in shop mode commAdapter and commResultInfos stay null.
     */
    private SearchShopAdapter shopAdapter;
    private SearchCommAdapter commAdapter;
    //搜索类型 0-商品 1-店铺
    private int searchType = 0;
    private ArrayList<searchShopResult.searchShopInfo> shopInfos;
    private ArrayList<GoodsInfo> commResultInfos;
    /**
     * Active sort: 0 for the 综合 button, 1 for sales, 2 for price. The refresh and load-more
     * listeners switch on it to pick which sort view's direction to send, with 0 in the other two
     * slots.
     */
    private int sortType = 0;
    /**
     * Starts empty and is replaced by the argument in onCreate or by setSearchStr.
     */
    private String searchStr = "";


    /**
     * Packs the mode and the query into the arguments that onCreate unpacks, so the two key
     * strings must match there.
     */
    public static SearchResultFragment newInstance(int type, String searchStr) {
        SearchResultFragment fragment = new SearchResultFragment();
        Bundle args = new Bundle();
        args.putInt("searchType", type);
        args.putString("searchStr", searchStr);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            searchType = getArguments().getInt("searchType");
            searchStr = getArguments().getString("searchStr");
        }
    }

    @Override
    protected View initLayout(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        binding = FragmentSearchResultBinding.inflate(inflater, parent, false);
        return binding.getRoot();
    }

    @Override
    protected searchResContract.ISearchResPersenter initPresenter() {
        return new searchResPersenter();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();

    }

    @Override
    public void initView() {
        // Automatic load-more is off, so more pages load only through the load-more listener
        // registered further down.
        binding.searchRefresh.setEnableAutoLoadMore(false);
        if (searchType == 0) {
            StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL);
            binding.searchRecycler.setLayoutManager(staggeredGridLayoutManager);
            binding.rpSort.setVisibility(View.VISIBLE);

            // Labels the sort buttons in both copies of the sort bar, the inline one and the
            // pinned one.
            binding.llRecommend.setName("综合");
            binding.llSales.setName("销量");
            binding.llPrice.setName("价格");
            binding.llRecommend1.setName("综合");
            binding.llSales1.setName("销量");
            binding.llPrice1.setName("价格");
            // The 综合 buttons hide their direction icon; their state is only ever set to SORT_UP.
            binding.llRecommend.setVisibilityImg(View.GONE);
            binding.llRecommend1.setVisibilityImg(View.GONE);

            // Selecting 综合 clears sales and price in both bars, marks both 综合 copies selected and
            // asks the presenter to refresh with only the first sort slot non-zero.
            binding.llRecommend.setOnClickListener(v -> {
                binding.llSales.setSelected(false);
                binding.llSales1.setSelected(false);
                binding.llPrice.setSelected(false);
                binding.llPrice1.setSelected(false);
                binding.llRecommend.setSortState(ShopSortView.SORT_UP);
                binding.llRecommend1.setSortState(ShopSortView.SORT_UP);
                binding.llRecommend.setSelected(true);
                binding.llRecommend1.setSelected(true);
                sortType = 0;
                presenter.refresh(searchType, searchStr, binding.llRecommend.getSortState(), 0, 0);
            });
            // Same steps as the handler above, so tapping either copy gives the same result.
            binding.llRecommend1.setOnClickListener(v -> {
                binding.llSales.setSelected(false);
                binding.llSales1.setSelected(false);
                binding.llPrice.setSelected(false);
                binding.llPrice1.setSelected(false);
                binding.llRecommend.setSortState(ShopSortView.SORT_UP);
                binding.llRecommend1.setSortState(ShopSortView.SORT_UP);
                binding.llRecommend.setSelected(true);
                binding.llRecommend1.setSelected(true);
                sortType = 0;
                presenter.refresh(searchType, searchStr, binding.llRecommend.getSortState(), 0, 0);
            });
            binding.llSales.setOnClickListener(v -> {
                binding.llRecommend.setSelected(false);
                binding.llRecommend1.setSelected(false);
                binding.llPrice.setSelected(false);
                binding.llPrice1.setSelected(false);
                // A second tap on an already selected sales button flips its direction, e.g.
                // SORT_DOWN becomes SORT_UP, while a first tap starts at SORT_DOWN. The lines
                // above cleared the other buttons but not sales, so this check still sees the
                // earlier selection.
                if (binding.llSales.isSelected()) {
                    int temp = binding.llSales.getSortState() == ShopSortView.SORT_UP ? ShopSortView.SORT_DOWN : ShopSortView.SORT_UP;
                    binding.llSales.setSortState(temp);
                    binding.llSales1.setSortState(temp);
                } else {
                    binding.llSales.setSelected(true);
                    binding.llSales1.setSelected(true);
                    binding.llSales.setSortState(ShopSortView.SORT_DOWN);
                    binding.llSales1.setSortState(ShopSortView.SORT_DOWN);
                }
                binding.llSales.setSelected(true);
                binding.llSales1.setSelected(true);
                sortType = 1;
                // Only the sales slot carries a direction; the 综合 and price slots are sent as 0.
                presenter.refresh(searchType, searchStr, 0, binding.llSales.getSortState(), 0);
            });
            binding.llSales1.setOnClickListener(v -> {
                binding.llRecommend.setSelected(false);
                binding.llRecommend1.setSelected(false);
                binding.llPrice.setSelected(false);
                binding.llPrice1.setSelected(false);
                // Reads llSales rather than llSales1; every selection and sort change above sets
                // the two together, so they agree.
                if (binding.llSales.isSelected()) {
                    int temp = binding.llSales.getSortState() == ShopSortView.SORT_UP ? ShopSortView.SORT_DOWN : ShopSortView.SORT_UP;
                    binding.llSales.setSortState(temp);
                    binding.llSales1.setSortState(temp);
                } else {
                    binding.llSales.setSelected(true);
                    binding.llSales1.setSelected(true);
                    binding.llSales.setSortState(ShopSortView.SORT_DOWN);
                    binding.llSales1.setSortState(ShopSortView.SORT_DOWN);
                }
                binding.llSales.setSelected(true);
                binding.llSales1.setSelected(true);
                sortType = 1;
                presenter.refresh(searchType, searchStr, 0, binding.llSales.getSortState(), 0);
            });
            binding.llPrice.setOnClickListener(v -> {
                binding.llRecommend.setSelected(false);
                binding.llRecommend1.setSelected(false);
                binding.llSales.setSelected(false);
                binding.llSales1.setSelected(false);
                // Same toggle as for sales, except that a price button that was not selected
                // starts at SORT_UP rather than SORT_DOWN.
                if (binding.llPrice.isSelected()) {
                    int temp = binding.llPrice.getSortState() == ShopSortView.SORT_UP ? ShopSortView.SORT_DOWN : ShopSortView.SORT_UP;
                    binding.llPrice.setSortState(temp);
                    binding.llPrice1.setSortState(temp);
                } else {
                    binding.llPrice.setSortState(ShopSortView.SORT_UP);
                    binding.llPrice1.setSortState(ShopSortView.SORT_UP);
                }
                binding.llPrice.setSelected(true);
                binding.llPrice1.setSelected(true);
                sortType = 2;
                presenter.refresh(searchType, searchStr, 0, 0, binding.llPrice.getSortState());
            });
            binding.llPrice1.setOnClickListener(v -> {
                binding.llRecommend.setSelected(false);
                binding.llRecommend1.setSelected(false);
                binding.llSales.setSelected(false);
                binding.llSales1.setSelected(false);
                if (binding.llPrice.isSelected()) {
                    int temp = binding.llPrice.getSortState() == ShopSortView.SORT_UP ? ShopSortView.SORT_DOWN : ShopSortView.SORT_UP;
                    binding.llPrice.setSortState(temp);
                    binding.llPrice1.setSortState(temp);
                } else {
                    binding.llPrice.setSortState(ShopSortView.SORT_UP);
                    binding.llPrice1.setSortState(ShopSortView.SORT_UP);
                }
                binding.llPrice.setSelected(true);
                binding.llPrice1.setSelected(true);
                sortType = 2;
                presenter.refresh(searchType, searchStr, 0, 0, binding.llPrice.getSortState());
            });
            commResultInfos = new ArrayList<>();
            commAdapter = new SearchCommAdapter(commResultInfos);
            // The empty layout is shown while commResultInfos has no rows.
            commAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.empty_layout, null));
            binding.searchRecycler.setAdapter(commAdapter);
            // Starts with the pinned copy shown and the inline copy invisible; the offset listener
            // below swaps them as the app bar moves.
            binding.rpSort1.setVisibility(View.VISIBLE);
            binding.rpSort.setVisibility(View.INVISIBLE);
            binding.appBar.addOnOffsetChangedListener(new AppBarLayout.BaseOnOffsetChangedListener<AppBarLayout>() {
                @Override
                public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                    Logger.i("verticalOffset======" + verticalOffset + " --- appBarLayout.getHeight()===" + appBarLayout.getHeight());
                    // verticalOffset is 0 when the app bar is fully expanded and grows more
                    // negative as it collapses. With an app bar 600 high and a sort bar 100 high,
                    // the pinned rpSort1 appears once the offset reaches -500, when only the sort
                    // bar's height of the app bar is still on screen; before that the inline
                    // rpSort is shown.
                    if (appBarLayout.getHeight() - binding.rpSort.getHeight() <= -verticalOffset) {
                        binding.rpSort1.setVisibility(View.VISIBLE);
                        binding.rpSort.setVisibility(View.INVISIBLE);
                    } else {
                        binding.rpSort1.setVisibility(View.GONE);
                        binding.rpSort.setVisibility(View.VISIBLE);
                    }
                }
            });
            // Grid positions map one-to-one to commResultInfos, so the tapped position indexes it
            // directly.
            commAdapter.setOnItemClickListener(new OnMultiItemClickListener() {
                @Override
                public void onMultiItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    GoodsInfoActivity.toGoodsInfoActivity(getActivity(), commResultInfos.get(position).goods_id, "0");
                }
            });
            // Default selection before any search, so the first commoditySeach further down reads
            // SORT_UP from llRecommend.
            binding.llRecommend.setSelected(true);
            binding.llRecommend1.setSelected(true);
            sortType = 0;
            binding.llRecommend.setSortState(ShopSortView.SORT_UP);
            binding.llRecommend1.setSortState(ShopSortView.SORT_UP);
        } else {
            // Shop mode uses a plain vertical list and removes the sort bar from the layout, so
            // none of the sort buttons are set up.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            binding.searchRecycler.setLayoutManager(linearLayoutManager);
            binding.rpSort.setVisibility(View.GONE);
            shopInfos = new ArrayList<>();
            shopAdapter = new SearchShopAdapter(shopInfos);
            shopAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.empty_layout, null));
            binding.searchRecycler.setAdapter(shopAdapter);
            // Handles taps on child views of a shop row: text_go_shop opens that shop's seller
            // page by its id, and the three image slots open goods from the shop's goods_list.
            shopAdapter.setOnItemChildClickListener(new OnMultiItemChildClickListener() {
                @Override
                public void onMultiItemCjildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.text_go_shop:
                            SellerInfoActivity.start(getActivity(), shopInfos.get(position).id);
                            break;
                        case R.id.img_shop_comm:
                            // The second and third image slots map to goods_list indices 2 and 1;
                            // every slot is guarded by a size check.
                            if (shopInfos.get(position).goods_list.size() > 0)
                                GoodsInfoActivity.toGoodsInfoActivity(getActivity(), shopInfos.get(position).goods_list.get(0).id, "");
                            break;
                        case R.id.img_shop_comm1:
                            if (shopInfos.get(position).goods_list.size() > 2)
                                GoodsInfoActivity.toGoodsInfoActivity(getActivity(), shopInfos.get(position).goods_list.get(2).id, "");
                            break;
                        case R.id.img_shop_comm2:
                            if (shopInfos.get(position).goods_list.size() > 1)
                                GoodsInfoActivity.toGoodsInfoActivity(getActivity(), shopInfos.get(position).goods_list.get(1).id, "");
                            break;
                    }
                }
            });
        }
        // Pull-to-refresh repeats the current sort: sortType picks which view's direction is sent,
        // and the other two slots are 0.
        binding.searchRefresh.setOnRefreshListener(refreshLayout -> {
            switch (sortType) {
                case 0:
                    presenter.refresh(searchType, searchStr, binding.llRecommend.getSortState(), 0, 0);
                    break;
                case 1:
                    presenter.refresh(searchType, searchStr, 0, binding.llSales.getSortState(), 0);
                    break;
                case 2:
                    presenter.refresh(searchType, searchStr, 0, 0, binding.llPrice.getSortState());
                    break;
            }
        });
        // Load-more mirrors refresh but is given no search string, only searchType and the current
        // sort.
        binding.searchRefresh.setOnLoadMoreListener(refreshLayout -> {
            switch (sortType) {
                case 0:
                    presenter.loadingMore(searchType, binding.llRecommend.getSortState(), 0, 0);
                    break;
                case 1:
                    presenter.loadingMore(searchType, 0, binding.llSales.getSortState(), 0);
                    break;
                case 2:
                    presenter.loadingMore(searchType, 0, 0, binding.llPrice.getSortState());
                    break;
            }
        });
        // Goods mode runs both searches: the goods search fills the grid, and the shop search
        // supplies the recommended-shop card handled in succesShop. Shop mode runs only the shop
        // search.
        if (searchType == 0) {
            presenter.commoditySeach(searchStr, binding.llRecommend.getSortState(), 0, 0);
        }
        presenter.shopSeach(searchStr);
    }

    /**
     * Only stores the query; call search afterwards to run it.
     */
    public void setSearchStr(String searchStr) {
        this.searchStr = searchStr;
    }

    /**
     * autoRefresh fires the refresh listener, which reads the current searchStr and sortType; it
     * goes through binding, so the view must already be created.
     */
    public void search() {
        binding.searchRefresh.autoRefresh();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Each time the fragment is shown again, results are reloaded with the current
            // searchStr. Goods mode uses the sort that is currently selected.
            if (searchType == 0) {
                presenter.commoditySeach(searchStr, sortType == 0 ? binding.llRecommend.getSortState() : 0,
                        sortType == 1 ? binding.llSales.getSortState() : 0,
                        sortType == 2 ? binding.llPrice.getSortState() : 0);
            } else {
                presenter.shopSeach(searchStr);
            }
        }
    }

    @Override
    public void succesComm(ArrayList<GoodsInfo> list, int currentPage) {
        // Page 1 replaces the rows, as after a new sort or query; any other page is appended to
        // the rows already shown.
        if (currentPage == 1) {
            commResultInfos.clear();
        }
        commResultInfos.addAll(list);
        commAdapter.notifyDataSetChanged();
    }
    @Override
    public void succesShop(ArrayList<searchShopResult.searchShopInfo> list, int currentPage) {
        // In goods mode the shop result only fills the recommended-shop card from its first entry,
        // and an empty result hides the card.
        if (searchType == 0) {
            if (list.size() > 0) {
                binding.llRecommendShop.setVisibility(View.VISIBLE);
                ImageLoaderManager.getInstance().displayImageForRadius(binding.imgShopLogo, list.get(0).thumb_image, 5.0F);
                binding.textShopName.setText(list.get(0).name);
                // A shop with a null or empty header image hides the background view instead of
                // loading the image.
                if (list.get(0).shop_header_img == null || list.get(0).shop_header_img.isEmpty()) {
                    binding.imgShopBg.setVisibility(View.GONE);
                } else {
                    ImageLoaderManager.getInstance().displayImageForRadius(binding.imgShopBg, list.get(0).shop_header_img, 10.0F);
                }
                // The listener captures this response's list, so a tap opens the first shop of the
                // latest result.
                binding.llRecommendShop.setOnClickListener(v -> {
                    SellerInfoActivity.start(getActivity(), list.get(0).id);
                });
            } else {
                binding.llRecommendShop.setVisibility(View.GONE);
            }
        } else {
            // Shop mode: page 1 replaces the list, and later pages are appended.
            if (currentPage == 1) {
                shopInfos.clear();
            }
            shopInfos.addAll(list);
            shopAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void finishRefresh() {
        // Stops both indicators, since this single callback ends either a refresh or a load-more.
        dissLoad();
        binding.searchRefresh.finishLoadMore();
        binding.searchRefresh.finishRefresh();
    }

    /**
     * 判断 RecyclerView 是否滑动到最底部
     */
    public boolean isSlideToBottom(RecyclerView recyclerView) {
        // A null view counts as not at the bottom.
        if (recyclerView == null) return false;
        // True once the visible extent plus the scrolled offset reaches the full content height,
        // e.g. extent 800 plus offset 1200 meets a range of 2000.
        return recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset() >= recyclerView.computeVerticalScrollRange();
    }
}
