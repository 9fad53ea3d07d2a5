/*
 * Shows the user's favourited goods as a paged list with pull-to-refresh, load more, delete with
 * confirmation, and a spec dialog for adding to the cart or buying now. goods_list is the one list
 * shared by the adapter and every click handler, and succes clears it on page 1 before appending.
 * Positions kept on the dialogs, a string tag on hintDialog and an int on paramDialog, are looked
 * up in goods_list when clicked.
 */
package com.talravik.timevessel.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.ly.ui_libs.dialog.GoodsSelectParamDialog;
import com.ly.ui_libs.dialog.HintDialog;
import com.talravik.baselibs.baseActivity;
import com.talravik.timevessel.R;
import com.talravik.timevessel.Utils.OnMultiItemChildClickListener;
import com.talravik.timevessel.Utils.TitleUtil;
import com.talravik.timevessel.adapter.CollectGoodsAdapter;
import com.talravik.timevessel.databinding.ActivityMyCollectBinding;
import com.talravik.timevessel.model.CollectGoodsResult;
import com.talravik.timevessel.model.GoodsSpecInfo;
import com.talravik.timevessel.mvp.contract.MyCollectContract;
import com.talravik.timevessel.mvp.presenter.MyCollectPersenter;

import java.util.ArrayList;
import java.util.List;

public class MyCollectActivity extends baseActivity <MyCollectContract.IMyCollectPersenter> implements MyCollectContract.IMyCollectView{

    private com.talravik.timevessel.databinding.ActivityMyCollectBinding binding;

    /**
     * The adapter holds this same list, so it must be changed in place and not replaced.
     */
    private List<CollectGoodsResult.CollectGoods> goods_list;
    private CollectGoodsAdapter adapter;

    private HintDialog hintDialog;
    private GoodsSelectParamDialog paramDialog;

    public static void toMyCollect(Activity activity){
        activity.startActivity(new Intent(activity, MyCollectActivity.class));
    }

    @Override
    protected void initLayout(Bundle savedInstanceState) {
        binding = ActivityMyCollectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        }

    @Override
    protected MyCollectContract.IMyCollectPersenter initPresenter() {
        return new MyCollectPersenter();
    }

    @Override
    public void succes(List<CollectGoodsResult.CollectGoods> mess, int page) {
        binding.recyclerCollect.setVisibility(View.VISIBLE);
        binding.inError.getRoot().setVisibility(View.GONE);
        // Example: page 1 with 10 items replaces the list; page 2 with 10 more grows it to 20.
        if (page == 1) {
            goods_list.clear();
        }
        goods_list.addAll(mess);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void finishLoad() {
        dissLoad();
        binding.refreshCollect.finishRefresh();
        binding.refreshCollect.finishLoadMore();
    }

    @Override
    public void goodsSpecSucces(GoodsSpecInfo.HomeGoodsSpec mess, int position) {
        // Drops any earlier dialog, so only one spec dialog is open at a time.
        if (paramDialog != null){
            paramDialog.dismiss();
            paramDialog = null;
        }

        paramDialog = new GoodsSelectParamDialog(getActivity());
        // Both buttons look the item up by the position set on the dialog further down; that
        // position is read only at click time.
        paramDialog.setItemClickListener((v, goodsSpec, goodsNum) -> {
            if (v.getId() == R.id.text_add_cart){
                int i =paramDialog.getPosition();
                presenter.AddShopCart(goods_list.get(i).goods_id,goodsSpec,goodsNum,"0");
            }else if (v.getId() == R.id.text_shop){
                int i = paramDialog.getPosition();
                Bundle bundle = new Bundle();
                bundle.putString("goods_id",goods_list.get(i).goods_id);
                bundle.putString("goods_num",goodsNum);
                bundle.putString("goods_spec",goodsSpec);
                bundle.putString("recommend_id","0");
                bundle.putInt("order_source",1);
                CartConfirmActivity.toCartConfirmActivity(getActivity(),bundle);
                paramDialog.dismiss();

            }
        });
        paramDialog.show();
        paramDialog.setData(mess.goods_info,mess.goods_spec,goods_list.get(position).thumb_image,new ArrayList<>());
        paramDialog.setPosition(position);
        paramDialog.setDeliveryInfo(mess.delivery_info);
        paramDialog.setType(0);
    }

    @Override
    public void addCartSucces() {
        toastInfo("加入购物车成功");
        // Closes the spec dialog that goodsSpecSucces opened for this add.
        paramDialog.dismiss();
    }

    @Override
    public void initView() {
        TitleUtil.setTitle(this,binding.inTop,"收藏夹",true,"");
        binding.refreshCollect.setOnRefreshListener(refreshLayout -> {
            presenter.refresh();
        });

        binding.refreshCollect.setOnLoadMoreListener(refreshLayout -> {
            presenter.loadMore();
        });

        hintDialog = new HintDialog(this);
        hintDialog.setHintText("是否确认删除该商品？");
        hintDialog.setOnConfirmClick(v->{
            hintDialog.dismiss();
            // The row position travels as the dialog's string tag and is parsed back here.
            int position = Integer.parseInt(hintDialog.getTag());
            presenter.reMoveCollect(goods_list.get(position).goods_id);
        });

        // Must exist before the adapter is built, because the adapter wraps this list.
        goods_list = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        binding.recyclerCollect.setLayoutManager(linearLayoutManager);

        adapter = new CollectGoodsAdapter(goods_list);
        adapter.setEmptyView(getLayoutInflater().inflate(R.layout.empty_layout,null));
        binding.recyclerCollect.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new OnMultiItemChildClickListener() {
            @Override
            public void onMultiItemCjildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (view.getId() == R.id.tv_delete){
                    hintDialog.setTag(position+"");
                    hintDialog.show();
                }else if (view.getId() == R.id.image_add_car){
                    presenter.handleGoodsSpec(goods_list.get(position).goods_id,position);
                }else if (view.getId() == R.id.constraint_goods){
                    // Only status 1 opens the detail screen; any other status shows the
                    // unavailable toast.
                    if (goods_list.get(position).status == 1){
                        GoodsInfoActivity.toGoodsInfoActivity(MyCollectActivity.this,goods_list.get(position).goods_id,"");
                    }else {
                        ToastUtils.show("该商品已下架");
                    }
                }
            }
        });

        // First load; finishLoad or showError clears the loader.
        showLoad("",true);
        presenter.handlerData();
    }

    @Override
    public void showError() {
        super.showError();
        finishLoad();
        // The error panel replaces the list only when nothing is loaded, so a failed load-more
        // keeps the rows already shown.
        if (adapter.getData().size() == 0){
            binding.recyclerCollect.setVisibility(View.GONE);
            binding.inError.getRoot().setVisibility(View.VISIBLE);
        }

        // Reset on each error; retrying hides the panel and repeats the first load.
        binding.inError.btnLoad.setOnClickListener(v->{
            binding.inError.getRoot().setVisibility(View.GONE);
            showLoad("",true);
            presenter.handlerData();
        });
    }
}
