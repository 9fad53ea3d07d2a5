/*
 * Shows a shop's goods as a pull-to-refresh, load-more list and returns the one the user picks to
 * the hosting activity. The shop id travels through the fragment arguments into every request. The
 * activity-scoped chatGoodsListViewModel owns the paging and the list, and this fragment only
 * reacts to its LiveData. A tap on a row's send view copies that item into a ChatGoosInfo, sets it
 * as the activity's OK result and closes the activity.
 */
package com.talravik.timevessel.conversation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.orhanobut.logger.Logger;
import com.talravik.mylibrary.entity.ChatGoosInfo;
import com.talravik.timevessel.R;
import com.talravik.timevessel.Utils.OnMultiItemChildClickListener;
import com.talravik.timevessel.adapter.chatGoodsAdapter;
import com.talravik.timevessel.databinding.FragmentChatGoodsListBinding;

public class ChatGoodsListFragment extends Fragment {
    private FragmentChatGoodsListBinding binding;
    private String shopId;
    private chatGoodsListViewModel viewModel;
    private chatGoodsAdapter adapter;

    /**
     * Use this factory so the shop id survives fragment recreation, kept in the arguments bundle
     * under "shopId".
     */
    public static ChatGoodsListFragment newInstance(String shopId) {
        ChatGoodsListFragment fragment = new ChatGoodsListFragment();
        Bundle args = new Bundle();
        args.putString("shopId", shopId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Without arguments, shopId stays null and null is passed on to every goods request.
        if (getArguments() != null) {
            shopId = getArguments().getString("shopId");
        }
        binding = FragmentChatGoodsListBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        StatusBarUtil.setColor(getActivity(), getActivity().getResources().getColor(R.color.white));
        binding.inTitle.textTitle.setText("选择宝贝");
        binding.inTitle.imgBack.setOnClickListener((v) -> {
            getActivity().finish();
        });
        // Scoped to the activity, so the list and page counter are shared with anything else in
        // that activity that uses this ViewModel.
        viewModel = new ViewModelProvider(getActivity()).get(chatGoodsListViewModel.class);
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        binding.recyclerGoods.setLayoutManager(manager);
        // Refresh rewinds paging to page 1 before fetching, so the ViewModel clears the list.
        // Load-more fetches the current page, which the ViewModel has already advanced after the
        // last non-empty result.
        binding.refreshGoods.setOnRefreshListener(refreshLayout -> {
            viewModel.resetPage();
            viewModel.getGoodsList(shopId);
        });
        binding.refreshGoods.setOnLoadMoreListener(refreshLayout -> {
            viewModel.getGoodsList(shopId);
        });
        Logger.i("shopId====" + shopId);
        // The first emission is the empty list the ViewModel seeds on creation, so the adapter is
        // built around that list before any data arrives. Later emissions post the same list
        // object after it was changed in place, so notifying the existing adapter is enough.
        viewModel.getGoodsListLiveData().observe(getActivity(), goodsInfos -> {
            // Both indicators are stopped on every emission, since the observer cannot tell
            // whether a refresh or a load-more produced it.
            binding.refreshGoods.finishRefresh();
            binding.refreshGoods.finishLoadMore();
            if (adapter == null) {
                adapter = new chatGoodsAdapter(goodsInfos);
                binding.recyclerGoods.setAdapter(adapter);
                adapter.setOnItemChildClickListener(new OnMultiItemChildClickListener() {
                    @Override
                    public void onMultiItemCjildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                        Bundle bundle = new Bundle();
                        ChatGoosInfo goosInfo = new ChatGoosInfo();
                        // goodsInfos is the list captured on the first emission, the same object
                        // the ViewModel keeps filling, so position still indexes the rows on
                        // screen.
                        goosInfo.goods_id = goodsInfos.get(position).goods_id;
                        goosInfo.goods_name = goodsInfos.get(position).goods_name;
                        goosInfo.thumb_image = goodsInfos.get(position).thumb_image;
                        goosInfo.sale_price = goodsInfos.get(position).sale_price;
                        goosInfo.sale_num = goodsInfos.get(position).sale_num;
                        bundle.putSerializable("goodsInfo", goosInfo);
                        Intent intent = new Intent();
                        intent.putExtras(bundle);
                        getActivity().setResult(Activity.RESULT_OK, intent);
                        getActivity().finish();
                    }
                });
            } else {
                adapter.notifyDataSetChanged();
            }
        });
        // Starts the first fetch; on a freshly created ViewModel the page is 1.
        viewModel.getGoodsList(shopId);

    }
}
