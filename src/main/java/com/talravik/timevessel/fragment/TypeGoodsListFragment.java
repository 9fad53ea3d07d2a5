/*
 * Shows a two-column staggered grid of goods for the seller id and category id passed in through
 * the arguments, with pull-to-refresh and load-more paging. The fragment reads its ids in
 * onCreate, inflates the view binding in initLayout, and builds the list and adapter in initView
 * once the view exists. initView then sends the first request to the presenter. The presenter
 * reports back through getDatasucces for each page and through finishLoad to stop the spinners.
 */
package com.talravik.timevessel.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talravik.baselibs.baseFragment;
import com.talravik.timevessel.R;
import com.talravik.timevessel.Utils.OnMultiItemClickListener;
import com.talravik.timevessel.activity.GoodsInfoActivity;
import com.talravik.timevessel.adapter.SearchCommAdapter;
import com.talravik.timevessel.databinding.FragmentTypeGoodslistBinding;
import com.talravik.timevessel.model.GoodsInfo;
import com.talravik.timevessel.mvp.contract.TypeGoodsContract;
import com.talravik.timevessel.mvp.presenter.TypeGoodslPersenter;

import java.util.ArrayList;

public class TypeGoodsListFragment extends baseFragment<TypeGoodsContract.ItypeGoodsPersenter> implements TypeGoodsContract.ItypeGoodsView {

    private static final String ARG_PARAM1 = "seller_id";
    private static final String ARG_PARAM2 = "category_id";

    private String seller_id;
    private String category_id;
    private FragmentTypeGoodslistBinding binding;

    private SearchCommAdapter commAdapter;
    /**
     * The adapter is built over this same list, so changing it and then calling
     * notifyDataSetChanged is how rows change on screen. It stays null until initView runs.
     */
    private ArrayList<GoodsInfo> commResultInfos;//通用搜索结果

    public TypeGoodsListFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param seller_id Parameter 1.
     * @param category_id Parameter 2.
     * @return A new instance of fragment TypeGoodsListFragment.
     */
    public static TypeGoodsListFragment newInstance(String seller_id, String category_id) {
        TypeGoodsListFragment fragment = new TypeGoodsListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, seller_id);
        args.putString(ARG_PARAM2, category_id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment is made with the empty constructor instead of
        // newInstance. Both ids then stay null and reach handlerDataList unchanged.
        if (getArguments() != null) {
            seller_id = getArguments().getString(ARG_PARAM1);
            category_id = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    protected View initLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding=FragmentTypeGoodslistBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    protected TypeGoodsContract.ItypeGoodsPersenter initPresenter() {
        return new TypeGoodslPersenter();
    }

    @Override
    public void getDatasucces(ArrayList<GoodsInfo> infos, int page) {
        // Page 1 replaces what is shown and any other page appends. For example, 10 goods on page
        // 1 and then 10 on page 2 leave 20 rows, and a later page 1 resets the grid to its own
        // items.
        if (page==1){
            commResultInfos.clear();
        }
        commResultInfos.addAll(infos);
        commAdapter.notifyDataSetChanged();
    }

    @Override
    public void finishLoad() {

        dissLoad();
        // Both indicators are finished because the same callback ends a refresh or a load-more,
        // whichever started it.
        binding.refresh.finishRefresh();
        binding.refresh.finishLoadMore();
    }

    @Override
    public void initView() {

        StaggeredGridLayoutManager layoutManager=new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL);
        binding.goodsRecycler.setLayoutManager(layoutManager);
        // The list must exist before the adapter wraps it and before any presenter callback adds
        // to it.
        commResultInfos=new ArrayList<>();
        commAdapter=new SearchCommAdapter(commResultInfos);
        View emptyView= getLayoutInflater().inflate(R.layout.empty_layout,null);
        commAdapter.setEmptyView(emptyView);
        binding.goodsRecycler.setAdapter(commAdapter);
        commAdapter.setOnItemClickListener(new OnMultiItemClickListener() {
            @Override
            public void onMultiItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The position indexes commResultInfos directly, which works because the adapter
                // shows this same list.
                GoodsInfoActivity.toGoodsInfoActivity(getActivity(),commResultInfos.get(position).goods_id,"0");
            }
        });
        binding.refresh.setOnRefreshListener(refreshLayout -> {
            presenter.refresh();
        });
        binding.refresh.setOnLoadMoreListener(refreshLayout -> {
            presenter.loadMore();
        });
        // The loading indicator shows before the first request, and finishLoad dismisses it
        // through dissLoad.
        showLoad("",true);
        presenter.handlerDataList(seller_id,category_id);
    }
}
