/*
 * Shows a paged, pull-to-refresh list of the user's recommended goods for one recommend state and
 * lets the user set, delete or open each item. initView wires the refresh layout, adapter and
 * confirm dialog, then starts the first load. The presenter reports back through succes,
 * finishLoad and showError. Every reload passes recommend_state as a string, and the infos list is
 * shared with the adapter, so results are merged into that same list before the adapter is
 * notified.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ly.ui_libs.dialog.HintDialog;
import com.talravik.baselibs.baseFragment;
import com.talravik.timevessel.R;
import com.talravik.timevessel.Utils.OnMultiItemChildClickListener;
import com.talravik.timevessel.activity.GoodsInfoActivity;
import com.talravik.timevessel.adapter.MyRecommendAdapter;
import com.talravik.timevessel.databinding.FragmentMyRecommendBinding;
import com.talravik.timevessel.model.MyRecommendResult;
import com.talravik.timevessel.mvp.contract.myRecommendContract;
import com.talravik.timevessel.mvp.presenter.myRecommendPersenter;

import java.util.ArrayList;
import java.util.List;

public class MyRecommendFragment extends baseFragment<myRecommendContract.ImyRecommendPersenter> implements myRecommendContract.ImyRecommendView {

    private static final String ARG_PARAM1 = "recommend_state";
    private List<MyRecommendResult.MyRecommendInfo> infos;
    private MyRecommendAdapter adapter;
    /**
     * Filter value sent to the presenter on every fetch; it stays 0 when the fragment is created
     * without arguments.
     */
    private int recommend_state;
    private FragmentMyRecommendBinding binding;
    private HintDialog hintDialog;

    public MyRecommendFragment() {
    }

    /**
     * Stores the state in the arguments Bundle so onCreate can read it back into recommend_state.
     */
    public static MyRecommendFragment newInstance(int recommend_state) {
        MyRecommendFragment fragment = new MyRecommendFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, recommend_state);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            recommend_state = getArguments().getInt(ARG_PARAM1);
        }
    }

    @Override
    protected View initLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMyRecommendBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    protected myRecommendContract.ImyRecommendPersenter initPresenter() {
        return new myRecommendPersenter();
    }

    /**
     * Fills the shared list that backs the adapter, then updates the two counter labels from the
     * server strings.
     */
    @Override
    public void succes(List<MyRecommendResult.MyRecommendInfo> infos, int page, String successNum, String recommendNum) {
        binding.inError.getRoot().setVisibility(View.GONE);
        binding.recyclerRecommend.setVisibility(View.VISIBLE);
        // Page 1 replaces the list, and later pages append to it. For example, a refresh returning
        // 10 items after 25 were shown leaves exactly 10.
        if (page == 1) {
            this.infos.clear();
        }
        this.infos.addAll(infos);
        adapter.notifyDataSetChanged();
        binding.tvRecommendNum.setText("推荐产品：" + recommendNum);
        binding.recommendSuccessNum.setText("成功推荐：" + successNum);
    }

    @Override
    public void setRecommendSucces() {
        // Setting an item's recommendation triggers a full reload from page 1 so the list and
        // counters reflect the change.
        showLoad("", true);
        presenter.setPage(1);
        presenter.handlerData(recommend_state + "");
    }

    @Override
    public void deleteSucces() {
        // Same reload as after setting a recommendation, so the deleted item disappears and the
        // counters update.
        showLoad("", true);
        presenter.setPage(1);
        presenter.handlerData(recommend_state + "");
    }

    @Override
    public void finishLoad() {
        dissLoad();
        binding.refreshRecommend.finishRefresh();
        binding.refreshRecommend.finishLoadMore();
    }

    @Override
    public void initView() {
        // Pull-to-refresh resets the page to 1 before fetching, so succes sees page 1 and clears
        // the old items.
        binding.refreshRecommend.setOnRefreshListener(refreshLayout -> {
            presenter.setPage(1);
            presenter.handlerData(recommend_state + "");
        });
        // Load-more fetches without resetting the page, leaving paging to the presenter.
        binding.refreshRecommend.setOnLoadMoreListener(refreshLayout -> presenter.handlerData(recommend_state + ""));
        infos = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        binding.recyclerRecommend.setLayoutManager(manager);
        // The adapter holds the same list instance that succes clears and fills, so that list must
        // not be reassigned after this point.
        adapter = new MyRecommendAdapter(infos);
        adapter.setEmptyView(getLayoutInflater().inflate(R.layout.empty_layout, null));
        binding.recyclerRecommend.setAdapter(adapter);
        hintDialog = new HintDialog(getContext());
        // The clicked row's position is carried through the dialog tag as a string and parsed back
        // here to find which recommend_id to delete.
        hintDialog.setOnConfirmClick(view -> {
            hintDialog.dismiss();
            int itemPosition = Integer.parseInt(hintDialog.getTag());
            presenter.deleteRecommend(infos.get(itemPosition).recommend_info.recommend_id + "");
        });
        adapter.setOnItemChildClickListener(new OnMultiItemChildClickListener() {
            @Override
            public void onMultiItemCjildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.text_set_recommend) {
                    presenter.setRecommend(infos.get(position).recommend_info.recommend_id + "");
                } else if (view.getId() == R.id.text_delete) {
                    hintDialog.show();
                    hintDialog.setHintText("您确定要删除改推荐商品吗？");
                    // Records which row the dialog refers to; the confirm handler reads this tag.
                    hintDialog.setTag(position + "");
                } else if (view.getId() == R.id.goods_img || view.getId() == R.id.text_goods_name) {
                    // Goods detail opens only when goods_status is 1; any other status shows a
                    // toast instead.
                    if (infos.get(position).goods_info.goods_status == 1) {
                        GoodsInfoActivity.toGoodsInfoActivity(getActivity(), infos.get(position).goods_info.goods_id, "0");
                    } else {
                        toastInfo("该商品已下架");
                    }
                }
            }
        });
        // Initial load of the current page, shown with a blocking loader.
        showLoad("", true);
        presenter.handlerData(recommend_state + "");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The presenter check skips the reload when the hint arrives before the presenter exists;
        // otherwise each time the page becomes visible it reloads from page 1.
        if (isVisibleToUser && presenter != null) {
            showLoad("", true);
            presenter.setPage(1);
            presenter.handlerData(recommend_state + "");
        }
    }

    @Override
    public void showError() {
        super.showError();
        finishLoad();
        // The full-page error view replaces the list only when nothing is loaded yet; with data
        // present the existing items stay visible.
        if (adapter.getData().size() == 0) {
            binding.recyclerRecommend.setVisibility(View.GONE);
            binding.inError.getRoot().setVisibility(View.VISIBLE);
        }
        // Retry fetches again without resetting the page, then hides the error view and shows the
        // loader.
        binding.inError.btnLoad.setOnClickListener(view -> {
            binding.inError.getRoot().setVisibility(View.GONE);
            showLoad("", true);
            presenter.handlerData(recommend_state + "");
        });
    }
}
