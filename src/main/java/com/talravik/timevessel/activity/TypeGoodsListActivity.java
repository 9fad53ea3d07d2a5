/*
 * Lists one seller's goods for a parent category, with one pager page per child category after a
 * leading "全部" (all) page. The launcher packs the seller id, parent id and name, child list and
 * selected child index into a bundle. initView unpacks them, sets the title, builds the page list
 * and opens the page of the selected child. The presenter's list callbacks are declared here but
 * have empty bodies.
 */
package com.talravik.timevessel.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.talravik.baselibs.baseActivity;
import com.talravik.timevessel.Utils.TitleUtil;
import com.talravik.timevessel.adapter.TypeGoodsPagerAdapter;
import com.talravik.timevessel.databinding.ActivityTypeGoodslistBinding;
import com.talravik.timevessel.model.GoodsInfo;
import com.talravik.timevessel.model.SellerCategoryResult;
import com.talravik.timevessel.model.SellerCategoryResult.CategoryChild;
import com.talravik.timevessel.mvp.contract.TypeGoodsContract;
import com.talravik.timevessel.mvp.presenter.TypeGoodslPersenter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TypeGoodsListActivity extends baseActivity<TypeGoodsContract.ItypeGoodsPersenter> implements TypeGoodsContract.ItypeGoodsView {


    /**
     * childList is cast to Serializable to fit in the bundle, so the list passed must be a
     * serializable implementation such as ArrayList, or the cast throws. selectChild is a
     * zero-based index into childList.
     */
    public static void toTypeGoodsListActivity(Activity activity,String seller_id, String parent_id, String parent_name, List<SellerCategoryResult.CategoryChild> childList,int selectChild){
        Bundle bundle = new Bundle();
        bundle.putSerializable("childList", (Serializable) childList);
        bundle.putString("seller_id",seller_id);
        bundle.putString("parent_id",parent_id);
        bundle.putString("parent_Name",parent_name);
        bundle.putInt("selectChild",selectChild);
        Intent intent = new Intent(activity,TypeGoodsListActivity.class);
        intent.putExtra("bundle",bundle);
        activity.startActivity(intent);
    }

    private ActivityTypeGoodslistBinding binding;

    @Override
    protected void initLayout(Bundle savedInstanceState) {
        binding = ActivityTypeGoodslistBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected TypeGoodsContract.ItypeGoodsPersenter initPresenter() {
        return new TypeGoodslPersenter();
    }

    @Override
    public void getDatasucces(ArrayList<GoodsInfo> orderData, int allPage) {

    }

    @Override
    public void finishLoad() {

    }

    @Override
    public void initView() {
        // Page 0 is a synthetic "全部" entry carrying the parent id, so it covers the whole parent
        // category; child pages follow in list order.
        List<CategoryChild> titles = new ArrayList<>();
        Bundle bundle = getIntent().getBundleExtra("bundle");
        String seller_id = bundle.getString("seller_id");
        String parent_id = bundle.getString("parent_id");
        String parent_name = bundle.getString("parent_Name");
        int selectChild = bundle.getInt("selectChild");
        TitleUtil.setTitle(this,binding.inTop,parent_name,true,"");
        CategoryChild CategoryChild = new CategoryChild();
        CategoryChild.id=parent_id;
        CategoryChild.name="全部";
        titles.add(CategoryChild);
        // With no child list, the tab bar is hidden and the pager holds only the "全部" page.
        if (bundle.getSerializable("childList")==null){
            binding.rankingTab.setVisibility(View.GONE);
        }else {
            titles.addAll((List<CategoryChild>) bundle.getSerializable("childList"));
        }
        TypeGoodsPagerAdapter typeGoodsPagerAdapter = new TypeGoodsPagerAdapter(getSupportFragmentManager(),titles,seller_id);
        binding.rankingViewpager.setAdapter(typeGoodsPagerAdapter);
        binding.rankingTab.setupWithViewPager(binding.rankingViewpager);
        // The +1 skips the leading "全部" page: selectChild 0 opens page 1, the first child. With no
        // children, index 1 is past the single page, so ViewPager clamps to page 0.
        binding.rankingViewpager.setCurrentItem(selectChild+1);
    }
}
