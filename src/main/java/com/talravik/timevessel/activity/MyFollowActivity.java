/*
 * Shows the user's followed sellers in a paged list that can be pulled to refresh or to load more,
 * with FollowPersenter doing the loading. initView builds the list, the refresh handlers and the
 * adapter over one shared followInfos list, then starts the first load with refresh. The presenter
 * answers through succes with the page number, and through finishLoad or showError. Tapping a row
 * can open the seller, ask the presenter to remove the follow, or open one of the seller's first
 * three goods.
 */
package com.talravik.timevessel.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talravik.baselibs.baseActivity;
import com.talravik.timevessel.R;
import com.talravik.timevessel.Utils.OnMultiItemChildClickListener;
import com.talravik.timevessel.Utils.TitleUtil;
import com.talravik.timevessel.adapter.MyFollowAdapter;
import com.talravik.timevessel.databinding.ActivityMyFollowBinding;
import com.talravik.timevessel.model.MyFollowListResult;
import com.talravik.timevessel.mvp.contract.MyFollowContract;
import com.talravik.timevessel.mvp.presenter.FollowPersenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的关注
 */
public class MyFollowActivity extends baseActivity<MyFollowContract.IMyFollowPersenter> implements MyFollowContract.IMyFollowpView {

    /**
     * Set in initLayout, and every view method below reads its views through it.
     */
    private ActivityMyFollowBinding binding;

    /**
     * The adapter holds this same list, so succes changes it in place for notifyDataSetChanged to
     * see. Reassigning it after initView would detach it from the adapter.
     */
    private List<MyFollowListResult.FollowInfo> followInfos;
    private MyFollowAdapter adapter;

    public static void toMyFollow(Activity activity){
        Intent intent=new Intent(activity,MyFollowActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void initLayout(Bundle savedInstanceState) {
        binding=ActivityMyFollowBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected MyFollowContract.IMyFollowPersenter initPresenter() {
        return new FollowPersenter();
    }

    @Override
    public void succes(List<MyFollowListResult.FollowInfo> infos, int page) {

        // A successful load hides the error panel that showError may have shown.
        binding.recyclerFollow.setVisibility(View.VISIBLE);
        binding.inError.getRoot().setVisibility(View.GONE);
        // Page 1 means a refresh. For example, 10 old rows plus a page 1 of 8 leaves 8 rows, while
        // a page 2 of 8 leaves 18.
        if (page==1){
            this.followInfos.clear();
        }
        this.followInfos.addAll(infos);

        adapter.notifyDataSetChanged();
    }

    @Override
    public void finishLoad() {
        dissLoad();
        binding.refreshFollow.finishRefresh();
        binding.refreshFollow.finishLoadMore();
    }

    @Override
    public void initView() {

        TitleUtil.setTitle(this,binding.inTop,"关注",true,"");

        binding.refreshFollow.setOnRefreshListener(layout -> presenter.refresh());
        binding.refreshFollow.setOnLoadMoreListener(layout -> presenter.loadMore());

        // This must exist before the adapter below, because the adapter is built over this same
        // list instance.
        followInfos=new ArrayList<>();

        LinearLayoutManager manager=new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false);
        binding.recyclerFollow.setLayoutManager(manager);

        // Inflated with no parent, and the adapter shows it whenever the list is empty.
        View emptyView=getLayoutInflater().inflate(R.layout.empty_layout,null);

        adapter=new MyFollowAdapter(followInfos);
        adapter.setEmptyView(emptyView);
        binding.recyclerFollow.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new OnMultiItemChildClickListener() {
            @Override
            public void onMultiItemCjildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                // position indexes followInfos directly. The three goods branches read goods_list
                // items 0, 1 and 2, so each one needs at least that many goods.
                if (view.getId()==R.id.tv_go_shop){
                    SellerInfoActivity.start(MyFollowActivity.this, followInfos.get(position).seller_id);
                }else if (view.getId()==R.id.tv_delete){
                    //取消关注
                    presenter.removeFollow(followInfos.get(position).seller_id);
                }else if (view.getId()==R.id.img_shop_comm){
                    //第一个商品
                    GoodsInfoActivity.toGoodsInfoActivity(MyFollowActivity.this,followInfos.get(position).goods_list.get(0).id,"0");
                }else if (view.getId()==R.id.img_shop_comm2){
                    //第二个商品
                    GoodsInfoActivity.toGoodsInfoActivity(MyFollowActivity.this,followInfos.get(position).goods_list.get(1).id,"0");
                }else if (view.getId()==R.id.img_shop_comm1){
                    //第三个商品
                    GoodsInfoActivity.toGoodsInfoActivity(MyFollowActivity.this,followInfos.get(position).goods_list.get(2).id,"0");
                }
            }
        });

        // Shows the blocking loader, then asks for page 1. finishLoad clears the loader.
        showLoad("",true);
        presenter.refresh();
    }

    @Override
    public void showError() {
        super.showError();
        finishLoad();
        // The error panel replaces the list only when nothing has loaded yet. A failed refresh or
        // load-more over existing rows keeps those rows visible.
        if (adapter.getData().size()==0){
            binding.recyclerFollow.setVisibility(View.GONE);
            binding.inError.getRoot().setVisibility(View.VISIBLE);
        }
        // Retry goes through handlerData rather than refresh. The listener is set again on each
        // error and replaces the previous one.
        binding.inError.btnLoad.setOnClickListener(view -> {
            binding.inError.getRoot().setVisibility(View.GONE);
            showLoad("",true);
            presenter.handlerData();
        });
    }
}
