/*
 * Searches goods within a single shop. The shop's id, logo and name arrive as intent extras, and
 * the header shows the name and a circular logo. A keyword from the search box is sent to the
 * presenter together with the shop id. Results come back in searchSucces, which shows a tip line
 * and a fresh two-column goods grid whose items open the goods detail screen.
 */
package com.talravik.timevessel.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.jaeger.library.StatusBarUtil;
import com.ly.lib_image_loader.ImageLoaderManager;
import com.talravik.baselibs.baseActivity;
import com.talravik.baselibs.utils.DisplayUtil;
import com.talravik.timevessel.R;
import com.talravik.timevessel.adapter.FlagshipChildAdapter;
import com.talravik.timevessel.databinding.ActivitySellerSearchBinding;
import com.talravik.timevessel.model.GoodsInfo;
import com.talravik.timevessel.mvp.contract.shopGoodsContract;
import com.talravik.timevessel.mvp.presenter.SellerSearchPresenter;

import java.util.List;

public class SellerSearchActivity extends baseActivity<shopGoodsContract.ISellerSearchPersenter> implements shopGoodsContract.ISellerSearchView {

    private ActivitySellerSearchBinding binding;
    private String seller_id, seller_logo, seller_name;

    /**
     * Extras are stored under the keys initView reads back; the id is what limits later searches
     * to this shop.
     */
    public static void start(Context context,String seller_id,String seller_logo,String seller_name) {

        Intent intent = new Intent(context, SellerSearchActivity.class);
        intent.putExtra("seller_id", seller_id);
        intent.putExtra("seller_logo", seller_logo);
        intent.putExtra("seller_name", seller_name);
        context.startActivity(intent);
    }

    @Override
    protected void initLayout(Bundle savedInstanceState) {
        binding = ActivitySellerSearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected shopGoodsContract.ISellerSearchPersenter initPresenter() {
        return new SellerSearchPresenter();
    }

    @Override
    public void initView() {

        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.white));

        // The top spacer is sized to the status bar height so the header starts below the white
        // status bar.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.viewTop.getLayoutParams();
        params.height = DisplayUtil.getStatusBarHeight(this);
        binding.viewTop.setLayoutParams(params);

        seller_id = getIntent().getStringExtra("seller_id");
        seller_logo = getIntent().getStringExtra("seller_logo");
        seller_name = getIntent().getStringExtra("seller_name");

        binding.sellerName.setText(seller_name);
        ImageLoaderManager.getInstance().displayImageForCircle(binding.imageLogo, seller_logo);

        binding.imageBack.setOnClickListener(v -> {
            finish();
        });

        //hidden soft keyboard
        binding.edtSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action is handled, and returning true consumes it; any
            // other action returns false so default handling runs.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                search();
                return true;
            }
            return false;
        });

        binding.imgSearch.setOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(this);
            search();
        });

        binding.recyclerGoods.setLayoutManager(new GridLayoutManager(this, 2));

    }

    private void search() {

        // The tip is hidden before validation, so an empty keyword leaves the old results showing
        // with no tip above them.
        binding.textTip.setVisibility(View.GONE);

        // The keyword is trimmed, so a box holding only spaces counts as empty and no request is
        // sent.
        String keyword = binding.edtSearch.getText().toString().trim();
        if (keyword.isEmpty()) {
            toastInfo("请输入搜索内容");
            return;
        }

        presenter.search(seller_id,keyword);
    }

    @Override
    public void searchSucces(int count, List<GoodsInfo> goodsInfoList) {
        binding.textTip.setVisibility(View.VISIBLE);
        if(count==0){
            binding.textTip.setText("本店内没有针对 "+ "\""+binding.edtSearch.getText().toString()+"\""+" 的搜索结果");
        }else{
            binding.textTip.setText("以下是本店内针对 "+ "\""+binding.edtSearch.getText().toString()+"\""+" 的搜索结果");
        }

        // A new adapter is made for each result, which replaces the previous grid contents rather
        // than adding to them.
        FlagshipChildAdapter adapter = new FlagshipChildAdapter(goodsInfoList);
        // The click reads ids from the same list the adapter was built with, so positions line up.
        adapter.setOnItemClickListener((adapter1, view, position) -> GoodsInfoActivity.toGoodsInfoActivity(SellerSearchActivity.this, goodsInfoList.get(position).goods_id, goodsInfoList.get(position).recommend_id));
        binding.recyclerGoods.setAdapter(adapter);
    }

}
