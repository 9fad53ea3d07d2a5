/*
 * Shows one seller's page: a header with logo and name, a follow button, and a grouped goods list,
 * all filled from a SellerDetailInfo that the presenter delivers. The seller id comes from the
 * arguments bundle in onCreate and drives every presenter call. initView requests the details at
 * once and again on each pull-to-refresh, and the follow button sends a collect request whose
 * result returns to SaveCollectSucces. Logo and name are kept from the details response so the
 * search button can pass them on.
 */
package com.talravik.timevessel.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaeger.library.StatusBarUtil;
import com.ly.lib_image_loader.ImageLoaderManager;
import com.orhanobut.logger.Logger;
import com.talravik.baselibs.baseFragment;
import com.talravik.baselibs.utils.UserManeger;
import com.talravik.timevessel.R;
import com.talravik.timevessel.activity.GoodsInfoActivity;
import com.talravik.timevessel.activity.LoginActivity;
import com.talravik.timevessel.activity.SellerSearchActivity;
import com.talravik.timevessel.adapter.SellerCategoryAdapter;
import com.talravik.timevessel.databinding.FragmentSellerInfoBinding;
import com.talravik.timevessel.model.SellerDetailInfo;
import com.talravik.timevessel.mvp.contract.shopGoodsContract;
import com.talravik.timevessel.mvp.presenter.SellerInfoPresenter;

public class SellerInfoFragment extends baseFragment<shopGoodsContract.ISellerInfoPersenter> implements shopGoodsContract.ISellerInfoView {

    /**
     * Key shared by newInstance and onCreate; both must use it for the seller id to reach the
     * fragment.
     */
    private static final String ARG_PARAM1 = "seller_id";

    /**
     * Stays null when the fragment is created without arguments, and is then sent as null to every
     * presenter call.
     */
    private String seller_id;
    /**
     * Null until shopDatasucces runs, so a search tap before the details arrive passes an empty
     * string instead.
     */
    private String seller_logo;
    private String seller_name;

    private FragmentSellerInfoBinding binding;

    public SellerInfoFragment() {

    }

    public static SellerInfoFragment newInstance(String seller_id) {
        SellerInfoFragment fragment = new SellerInfoFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, seller_id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            seller_id = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    protected View initLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSellerInfoBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    protected shopGoodsContract.ISellerInfoPersenter initPresenter() {
        return new SellerInfoPresenter();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initView() {
        StatusBarUtil.setColor(requireActivity(), ContextCompat.getColor(requireActivity(), R.color.white));
        binding.imageBack.setOnClickListener(view -> {
            requireActivity().finish();
        });
        Logger.i("seller_id =====>" + seller_id);
        // Opens the loading state before the first request; the dissLoad override below closes it
        // together with the refresh spinner.
        showLoad("", false);
        presenter.handlerData(seller_id);

        // A refresh repeats the same details request, and shopDatasucces then replaces the adapter
        // rather than appending to it.
        binding.refreshSeller.setOnRefreshListener(() -> {
            presenter.handlerData(seller_id);
        });

        binding.recyclerSeller.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));

        binding.textFollow.setOnClickListener(view -> {
            // Only logged-in users reach the presenter; others are sent to the login screen and
            // the button state stays as it was.
            if (UserManeger.isLogin()) {
                presenter.handlerSaveCollect(seller_id);
            } else {
                LoginActivity.toLogin(requireActivity());
            }
        });

        binding.imgSearch.setOnClickListener(view -> {
            SellerSearchActivity.start(requireActivity(), seller_id, seller_logo == null ? "" : seller_logo, seller_name != null ? seller_name : "");
        });

    }

    @Override
    public void shopDatasucces(SellerDetailInfo detailInfo) {
        // The button state comes from is_collect on every load, so a refresh also reflects a
        // follow made elsewhere.
        checkIsLiked(detailInfo.is_collect);
        seller_logo = detailInfo.thumb_image;
        seller_name = detailInfo.seller_name;
        ImageLoaderManager.getInstance().displayImageForCircle(binding.imageLogo, detailInfo.thumb_image);
        binding.sellerName.setText(detailInfo.seller_name);

        // A new adapter is built for each response, so a refresh swaps the whole list; a child tap
        // opens goods details with that item's goods id and recommend id.
        SellerCategoryAdapter adapter = new SellerCategoryAdapter(detailInfo.goods_data);
        adapter.setChildClick((groupPosition, childPosition, info) -> {
            GoodsInfoActivity.toGoodsInfoActivity(requireActivity(), info.goods_id, info.recommend_id);
        });

        binding.recyclerSeller.setAdapter(adapter);
    }

    @Override
    public void SaveCollectSucces(int collect) {
        checkIsLiked(collect);
    }

    /**
     * Zero means not followed and shows the first label in white on the red shape; any other
     * value, such as 1, shows the second label in black on the other shape.
     */
    private void checkIsLiked(int collect) {
        if (collect == 0) {
            binding.textFollow.setText("关注");
            binding.textFollow.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
            binding.textFollow.setBackgroundResource(R.drawable.shape_red_30);
        } else {
            binding.textFollow.setText("已关注");
            binding.textFollow.setTextColor(ContextCompat.getColor(requireContext(), R.color.black));
            binding.textFollow.setBackgroundResource(R.drawable.shape_blank_k_30);
        }
    }

    /**
     * One callback clears both the loading state from showLoad and the pull-to-refresh indicator,
     * whichever one started the request.
     */
    @Override
    public void dissLoad() {
        super.dissLoad();
        binding.refreshSeller.setRefreshing(false);
    }
}
