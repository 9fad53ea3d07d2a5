/*
 * Shows one seller's shop page: a header with banner, logo, name, rating and follower count, plus
 * goods and category fragments in one container switched by bottom tabs. initView reads the shop
 * id, asks the presenter for shop data and the follow state, and builds the fragments. The
 * presenter answers through shopDatasucces and SaveCollectSucces. shopDatasucces also keeps the
 * seller's chat number and name so the service tab can open a chat. The follow button's look
 * depends only on the collect flag passed to checkIsLiked.
 */
package com.talravik.timevessel.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.ly.lib_image_loader.ImageLoaderManager;
import com.talravik.baselibs.baseActivity;
import com.talravik.baselibs.utils.OnMultiClickListener;
import com.talravik.mylibrary.chatManager;
import com.talravik.timevessel.R;
import com.talravik.timevessel.databinding.ActivityShopBinding;
import com.talravik.timevessel.fragment.ShopGoodsFragment;
import com.talravik.timevessel.fragment.ShopTypeFragment;
import com.talravik.timevessel.model.sellerDetailResult;
import com.talravik.timevessel.mvp.contract.shopContract;
import com.talravik.timevessel.mvp.presenter.shopPersenter;

public class ShopActivity extends baseActivity<shopContract.IShopPersenter> implements shopContract.IShopView{

    private String shopId;
    private ActivityShopBinding binding;
    /**
     * Chat number and name stay null until shopDatasucces runs; until then the service tab does
     * nothing.
     */
    private String seller_chat_no;
    private String seller_name;

    public static void toShopActivity(Activity activity,String shopId){
        Intent intent = new Intent(activity,ShopActivity.class);
        intent.putExtra("shopId",shopId);
        activity.startActivity(intent);
    }

    @Override
    protected void initLayout(Bundle savedInstanceState) {
        binding = ActivityShopBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected shopContract.IShopPersenter initPresenter() {
        return new shopPersenter();
    }

    /**
     * Presenter callback with the shop detail. It passes the sub-field list to the goods fragment,
     * which initFragment assigns, and fills the header views from the info block.
     */
    @Override
    public void shopDatasucces(sellerDetailResult.sellerDetail sellerDetail) {
        goodsFragment.setTabList(sellerDetail.sub_field_list);
        ImageLoaderManager.getInstance().displayImageForView(binding.shopImg,sellerDetail.info.shop_header_img);
        ImageLoaderManager.getInstance().displayImageForRadius(binding.imgShopLogo,sellerDetail.info.thumb_image,5f);
        binding.textShopName.setText(sellerDetail.info.seller_name);
        binding.ratingShop.setRating(sellerDetail.info.praise_rate);
        // The follower count is joined directly to the "人关注" label, so 12 shows as "12人关注".
        binding.textLikeNum.setText(sellerDetail.info.collect_num+"人关注");
        checkIsLiked(sellerDetail.info.is_collect);
        seller_chat_no = sellerDetail.info.seller_chat_no;
        seller_name = sellerDetail.info.seller_name;
    }

    @Override
    public void SaveCollectSucces(int isCollect) {
        checkIsLiked(isCollect);
    }

    @Override
    public void initView() {
        // The id comes from the extra set by toShopActivity. If the screen is started another way,
        // this id is null.
        shopId = getIntent().getStringExtra("shopId");
        binding.imgBack.setOnClickListener(v -> finish());
        // Each tap asks the presenter to save the collect state. The new state comes back through
        // SaveCollectSucces rather than being toggled here.
        binding.btnLike.setOnClickListener(v -> presenter.handlerSaveCollect(shopId));
        presenter.handlerShopData(shopId);
        initFragment();
        // The goods tab is highlighted and shown first.
        setBottomColor(binding.shopGoods);
        showFragment(goodsFragment);
        binding.shopHome.setOnClickListener(v -> {});
        binding.shopGoods.setOnClickListener(v ->
        {
            setBottomColor(binding.shopGoods);
            showFragment(goodsFragment);
        });
        binding.shopType.setOnClickListener(v ->
        {
            setBottomColor(binding.shopType);
            showFragment(typeFragment);
        });
        // Opens a chat only when a non-empty chat number has arrived. It calls toChatDetail with
        // that number as the conversation id, 0, and the seller name as the title.
        binding.shopService.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                String conversationId = seller_chat_no;
                String mToTitle;
                // A missing name becomes an empty title, so it is never passed as null.
                mToTitle = seller_name==null?"":seller_name;
                if (seller_chat_no != null && !seller_chat_no.isEmpty()){
                    Bundle bundle = new Bundle();
                    if (!TextUtils.isEmpty(mToTitle)){
                        bundle.putString("title", mToTitle);
                    }
                    if (conversationId != null && !conversationId.isEmpty()){
                        bundle.putString("conversationId", conversationId);
                        bundle.putInt("chatType", 1);
                        chatManager.getInstance().toChatDetail(getActivity(),conversationId, 0,mToTitle);
                    }
                }

            }
        });

        binding.edtSearch.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                SearchActivity.toSearch(ShopActivity.this);
            }
        });
    }

    /**
     * Only the value 1 counts as followed. Any other value, such as 0, gives the unfollowed blue
     * style.
     */
    private void checkIsLiked(int isCollect){
        if (isCollect == 1){
            binding.btnLike.setText("已关注");
            binding.btnLike.setTextColor(getResources().getColor(R.color.text_blank_333333));
            binding.btnLike.setBackgroundResource(R.drawable.shape_white_radius_5);
        }else {
            binding.btnLike.setText("关注");
            binding.btnLike.setTextColor(getResources().getColor(R.color.white));
            binding.btnLike.setBackgroundResource(R.drawable.shape_blue_6);
        }
    }

    private ShopGoodsFragment goodsFragment;
    private ShopTypeFragment typeFragment;

    /**
     * Both fragments start hidden in the same container, or are reused when the fragment manager
     * restored them. showFragment decides which one is visible.
     */
    private void initFragment(){
        // After recreation the fragment manager may already hold both fragments under these tags.
        // They are reused only when both are found; otherwise new instances are created and added.
        goodsFragment = (ShopGoodsFragment) getSupportFragmentManager().findFragmentByTag("shop_goods");
        typeFragment = (ShopTypeFragment) getSupportFragmentManager().findFragmentByTag("shop_type");
        if (goodsFragment != null && typeFragment != null) return;
        goodsFragment = ShopGoodsFragment.newInstance(shopId);
        typeFragment = ShopTypeFragment.newInstance(shopId);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.shop_frame,goodsFragment,"shop_goods");
        transaction.add(R.id.shop_frame,typeFragment,"shop_type");
        // Both are added hidden so showFragment alone decides which one is visible.
        transaction.hide(goodsFragment);
        transaction.hide(typeFragment);
        transaction.commit();
    }

    /**
     * All three tab labels are reset to grey first, so only the passed label ends up blue.
     */
    private void setBottomColor(TextView textView){
        binding.shopHome.setTextColor(getResources().getColor(R.color.text_blank_333333));
        binding.shopGoods.setTextColor(getResources().getColor(R.color.text_blank_333333));
        binding.shopType.setTextColor(getResources().getColor(R.color.text_blank_333333));
        textView.setTextColor(getResources().getColor(R.color.text_blue_3478f6));
    }

    /**
     * Hiding both and then showing one keeps exactly one visible. This relies on initFragment
     * having assigned both fields before the first call.
     */
    private void showFragment(Fragment fragment){
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.hide(goodsFragment);
        transaction.hide(typeFragment);
        transaction.show(fragment);
        transaction.commit();
    }
}
