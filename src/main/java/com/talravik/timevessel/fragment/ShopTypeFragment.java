/*
 * Lists a seller's goods categories, each with child items, and opens TypeGoodsListActivity for a
 * tapped category or child item. The categories are requested in onHiddenChanged when the fragment
 * becomes visible with an empty list, and succes appends the result to the list the adapter was
 * built over. Both click paths pass the seller id and the tapped category's id, name and children.
 * A tap on a whole category passes -1 as the item position, and a tap on a child passes that
 * child's position.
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

import com.talravik.baselibs.baseFragment;
import com.talravik.timevessel.activity.TypeGoodsListActivity;
import com.talravik.timevessel.adapter.ShopCategoryAdapter;
import com.talravik.timevessel.databinding.FragmentShopTypeBinding;
import com.talravik.timevessel.model.SellerCategoryResult;
import com.talravik.timevessel.mvp.contract.shopTypeContract;
import com.talravik.timevessel.mvp.presenter.shopTypePersenter;

import java.util.ArrayList;
import java.util.List;

public class ShopTypeFragment extends baseFragment<shopTypeContract.IshopTypePersenter> implements shopTypeContract.IshopTypeView {

    private static final String ARG_PARAM1 = "seller_id";

    /**
     * Taken from the arguments in onCreate; stays null when there are none.
     */
    private String sellerId;

    private FragmentShopTypeBinding binding;
    private ShopCategoryAdapter adapter;
    /**
     * Created in initView and shared with the adapter; succes, onHiddenChanged and the click
     * handlers all read this same list.
     */
    private List<SellerCategoryResult.CategoryList> categorys;

    public ShopTypeFragment() {
    }

    public static ShopTypeFragment newInstance(String seller_id) {
        ShopTypeFragment fragment = new ShopTypeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, seller_id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            sellerId = getArguments().getString(ARG_PARAM1);

        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    protected View initLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentShopTypeBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    protected shopTypeContract.IshopTypePersenter initPresenter() {
        return new shopTypePersenter();
    }

    @Override
    public void succes(List<SellerCategoryResult.CategoryList> categoryLists) {
        // Appends without clearing; requests are made only while the list is empty, so showing the
        // fragment again does not add the same categories twice.
        categorys.addAll(categoryLists);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs when the hidden state changes through hide and show: the first visible show with an
        // empty list requests the data, and later shows only redraw the list.
        if (!hidden) {
            if (categorys.size() == 0) {
                presenter.handlerData(sellerId);
            } else {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void initView() {
        categorys = new ArrayList<>();
        adapter = new ShopCategoryAdapter(categorys);
        binding.recType.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.recType.setAdapter(adapter);

        // A tap on the category row itself passes -1 as the item position.
        adapter.setOnItemChildClickListener(((adapter1, view, position) -> {
            TypeGoodsListActivity.toTypeGoodsListActivity(getActivity(), sellerId, categorys.get(position).id, categorys.get(position).name, categorys.get(position).child, -1);
        }));

        // position selects the category row, and itemPosition is the tapped child within that
        // row's grid.
        adapter.setGridChildOnClickListener((position, itemPosition) -> {
            TypeGoodsListActivity.toTypeGoodsListActivity(getActivity(), sellerId, categorys.get(position).id, categorys.get(position).name, categorys.get(position).child, itemPosition);
        });
    }


}
