/*
 * Home feed screen acting as an MVP view: it inflates its layout, wires pull-to-refresh,
 * load-more, row clicks and row buttons to the presenter, and renders the presenter's callbacks.
 * homePageItems is the one list shared by the adapter and every click handler, so any adapter
 * position indexes straight into it. Collect, recommend and add-to-cart open the login screen
 * instead when no user is logged in. Each result arrives through a callback that either updates
 * the list and notifies the adapter or fills and shows one of the three popups built in initView.
 */
package com.talravik.timevessel.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaeger.library.StatusBarUtil;
import com.ly.ui_libs.PopupWindow.GoodsSelectParamWindow;
import com.ly.ui_libs.PopupWindow.HomeRecmmentdPopupWindow;
import com.ly.ui_libs.PopupWindow.SharePopupWindow;
import com.ly.ui_libs.dialog.sharePosterDialog;
import com.ly.ui_libs.entity.Entity;
import com.ly.ui_libs.entity.VersionInfo;
import com.ly.ui_libs.entity.sharePosterInfo;
import com.talravik.baselibs.baseFragment;
import com.talravik.baselibs.utils.UserManeger;
import com.talravik.timevessel.R;
import com.talravik.timevessel.activity.GoodsInfoActivity;
import com.talravik.timevessel.activity.LoginActivity;
import com.talravik.timevessel.activity.MainActivity;
import com.talravik.timevessel.activity.SearchActivity;
import com.talravik.timevessel.adapter.HomeAdapter;
import com.talravik.timevessel.databinding.FragmentHomeBinding;
import com.talravik.timevessel.model.GoodsSpecInfo;
import com.talravik.timevessel.model.HomePage;
import com.talravik.timevessel.mvp.contract.homeContract;
import com.talravik.timevessel.mvp.presenter.homePersenter;

import java.util.ArrayList;

public class HomeFragment extends baseFragment<homeContract.IhomePersenter> implements homeContract.IhomeView {

    private FragmentHomeBinding binding;
    /**
     * Backing list handed to HomeAdapter; it is changed in place, so the adapter shows new
     * contents once a notify call is made.
     */
    private ArrayList<HomePage.HomePageItem> homePageItems;
    private HomeAdapter homeAdapter;
    private HomeRecmmentdPopupWindow recmmentdPopupWindow;
    private SharePopupWindow sharePopupWindow;
    private GoodsSelectParamWindow paramWindow;


    @Override
    protected View initLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
      // attachToRoot is false because the fragment framework attaches the returned root view
      // itself.
      binding = FragmentHomeBinding.inflate(inflater,container,false);
      return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        StatusBarUtil.setTranslucentForImageViewInFragment(getActivity(),10,null);
        // initView uses the binding, which initLayout has already set by the time onViewCreated
        // runs.
        initView();
    }

    @Override
    protected homeContract.IhomePersenter initPresenter() {
        return new homePersenter();
    }

    @Override
    public void initView() {
        // Both listeners only hand off to the presenter; finishRefresh later stops both
        // indicators.
        binding.refreshLayout.setOnRefreshListener(m->presenter.handlerRefresh());
        binding.refreshLayout.setOnLoadMoreListener(m->presenter.handlerLoadingMore());
        // The list must exist before the adapter is built, since the adapter keeps this same
        // instance.
        homePageItems = new ArrayList<>();
        homeAdapter = new HomeAdapter(homePageItems);
        homeAdapter.setOnItemClickListener((adapter, view, position) -> GoodsInfoActivity.toGoodsInfoActivity(getActivity(),homePageItems.get(position).goods_id,homePageItems.get(position).recommend_user_id));
        homeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()){
                case R.id.imfbtn_like:
                    if (UserManeger.isLogin()){
                        // Position is passed through so collectSucces can update the same row.
                        presenter.handleCollect("1", homePageItems.get(position).goods_id,homePageItems.get(position).recommend_user_id,position);
                    }else {
                        LoginActivity.toLogin(getActivity());
                    }
                    break;

                case R.id.imfbtn_recommend:
                    if (UserManeger.isLogin()){
                        presenter.handleRemmmendReason(homePageItems.get(position).goods_id,position);
                    }else {
                        LoginActivity.toLogin(getActivity());
                    }
                    break;
                case R.id.imgbtn_shopcard:
                    if (UserManeger.isLogin()){
                        // adminArea and subLocality are static fields read from the presenter
                        // class, not from this instance.
                        presenter.handleGoodsSpec(homePageItems.get(position).goods_id,position,homePersenter.adminArea,homePersenter.subLocality);
                    }else {
                        LoginActivity.toLogin(getActivity());
                    }
                    break;
            }
        });
        binding.imgToSearch.setOnClickListener(v->SearchActivity.toSearch(getActivity()));
        recmmentdPopupWindow = new HomeRecmmentdPopupWindow(getActivity());
        // The star value decides which argument slot gets v: with star 0 and v "abc" the call is
        // handleRemmend(goodsid, position, "abc", ""), otherwise it is handleRemmend(goodsid,
        // position, "", "abc").
        recmmentdPopupWindow.setStartListener((v, position, star,goodsid) -> {
            if (star == 0){
                presenter.handleRemmend(goodsid,position,v,"");
            }else {
                presenter.handleRemmend(goodsid,position,"",v);
            }
        });
        sharePopupWindow = new SharePopupWindow(getActivity());
        sharePopupWindow.setItemClickListener((view, position, goodsid) -> {
            // Option 0 does nothing here; any other option requests a share poster for the stored
            // goods id.
            if (position != 0){
                presenter.sharePoster(goodsid);
            }

        });
        paramWindow = new GoodsSelectParamWindow(getActivity());
        paramWindow.setItemClickListener((view, spec, goods_number) -> {
            // A null or empty spec stops before the button switch, so neither button reaches the
            // presenter.
            if (spec == null || spec.isEmpty()){
                toastInfo("请选择规格");
            }else {
                switch (view.getId()){
                    case R.id.text_buy_now:
                        break;
                    case R.id.text_add_cart:
                        // The row index was stored by goodsSpecSucces through setPosition; it ties
                        // the popup back to its feed item.
                        int position = paramWindow.getPosition();
                        presenter.AddShopCart(homePageItems.get(position).goods_id,spec,goods_number,homePageItems.get(position).recommend_user_id);
                        break;

                }
            }
        });

        // The loading indicator stays up until finishRefresh dismisses it.
        showLoad("",true);
        presenter.handlerData();
    }

    @Override
    public void finishRefresh() {
        dissLoad();
        // Both are finished because either a refresh or a load-more may be the one in progress.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }

    @Override
    public void succes(ArrayList<HomePage.HomePageItem> arrayList,int pager) {
        // Page 1 replaces the list and later pages append: with 30 rows loaded, page 1 of 10 items
        // leaves 10, then page 2 of 10 makes 20.
        if (pager == 1){
            homePageItems.clear();
        }
        // An empty page leaves the list as it is, but the adapter is still notified.
        if (!arrayList.isEmpty()){
            homePageItems.addAll(arrayList);
        }
        homeAdapter.notifyDataSetChanged();
    }

    @Override
    public void remmmendReasonSucces(ArrayList<Entity> arrayList, String reason,int position) {
        // An extra entry with id "0" is appended to the presenter's list itself before the popup
        // gets it.
        Entity otherReason = new Entity();
        otherReason.name = "其他";
        otherReason.id = "0";
        arrayList.add(otherReason);
        // A null recommend_type becomes -1; otherwise it is parsed as an int, so "2" gives 2.
        recmmentdPopupWindow.setData(arrayList,reason,homePageItems.get(position).recommend_type == null?-1:Integer.parseInt(homePageItems.get(position).recommend_type),homePageItems.get(position).recommend_rate);
        recmmentdPopupWindow.show(binding.getRoot());
    }

    @Override
    public void remmmendSucces(String goodsid) {

        // The goods id is stored on the popup so its item listener can pass it back to
        // sharePoster.
        sharePopupWindow.setGoodsId(goodsid);
        sharePopupWindow.showAtLocation(binding.getRoot(), Gravity.BOTTOM,0,0);
    }

    @Override
    public void sharePosterSucces(sharePosterInfo.poster data) {
        sharePosterDialog sharePosterDialog = new sharePosterDialog(getActivity());
        sharePosterDialog.setData(data);
        sharePosterDialog.show();
    }

    @Override
    public void collectSucces(int collectStatus, int position) {
        // Any status other than 1 is stored as 0.
        if (collectStatus == 1){
            homePageItems.get(position).is_collect = 1;
        }else {
            homePageItems.get(position).is_collect = 0;
        }
        homeAdapter.notifyItemChanged(position);
    }

    @Override
    public void goodsSpecSucces(GoodsSpecInfo.HomeGoodsSpec data,int position) {
        // The thumbnail comes from the feed row; the other data comes from the spec response.
        paramWindow.setData(data.goods_info,data.goods_spec,homePageItems.get(position).thumb_image,data.customer_rights_list);
        paramWindow.setPosition(position);
        paramWindow.showAtLocation(binding.getRoot(),Gravity.BOTTOM,0,0);
    }

    @Override
    public void addCartSucces() {
        // The spec popup is closed only after the cart add has succeeded.
        toastInfo("加入购物车成功");
        paramWindow.dismiss();
    }

    @Override
    public ArrayList<HomePage.HomePageItem> getHomePageList() {
        return null;
    }

    /**
     * Asks the hosting MainActivity to show its navigation bar when this callback fires.
     */
    @Override
    public void countDownTimerFinish() {
        ((MainActivity)getActivity()).showNavigationBar(true);
    }

    @Override
    public void checkVersionSucces(VersionInfo versionInfo) {
    }
}
