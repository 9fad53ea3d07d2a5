/*
 * Shows one goods detail page. A goods id and recommend id are set from outside, then the
 * presenter loads the detail, and succes fills in the banner, delivery, recommendation, ratings,
 * guarantees, the first comment with its chart, and the image list. succes also requests spec
 * data. Its callback GoodsSpecSucces builds the select dialog that the cart and buy buttons open,
 * so those buttons do nothing until that callback has run. goods_id_loaded lets onResume skip
 * reloading the same goods. address_name and city_name go with every detail and spec request, and
 * other presenter callbacks drive the recommend, share, collect and comment-rating popups.
 */
package com.talravik.timevessel.fragment;

import android.content.Intent;
import android.graphics.Outline;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.mikephil.charting.data.CombinedData;
import com.jaeger.library.StatusBarUtil;
import com.ly.lib_image_loader.ImageLoaderManager;
import com.ly.ui_libs.PopupWindow.CommentPopupWindow;
import com.ly.ui_libs.PopupWindow.GoodsEnsurePopupWindow;
import com.ly.ui_libs.PopupWindow.GoodsParamPopWindow;
import com.ly.ui_libs.PopupWindow.HomeRecmmentdPopupWindow;
import com.ly.ui_libs.PopupWindow.SharePopupWindow;
import com.ly.ui_libs.PopupWindow.SharePosterPopupWindow;
import com.ly.ui_libs.dialog.GoodsSelectParamDialog;
import com.ly.ui_libs.dialog.HintTextDialog;
import com.ly.ui_libs.entity.Entity;
import com.ly.ui_libs.entity.customerRights;
import com.ly.ui_libs.entity.sharePosterInfo;
import com.ly.ui_libs.layoutmanager.FullyLinearLayoutManager;
import com.orhanobut.logger.Logger;
import com.talravik.baselibs.baseFragment;
import com.talravik.baselibs.utils.DisplayUtil;
import com.talravik.baselibs.utils.UserManeger;
import com.talravik.mylibrary.chatManager;
import com.talravik.timevessel.R;
import com.talravik.timevessel.Utils.ShareUtils;
import com.talravik.timevessel.activity.AddressManagerActivity;
import com.talravik.timevessel.activity.CartConfirmActivity;
import com.talravik.timevessel.activity.CommentListActivity;
import com.talravik.timevessel.activity.HisActivity;
import com.talravik.timevessel.activity.LoginActivity;
import com.talravik.timevessel.activity.PhotoActivity;
import com.talravik.timevessel.activity.SellerInfoActivity;
import com.talravik.timevessel.adapter.ImageLinearAdapter;
import com.talravik.timevessel.databinding.ActivityGoodsInfoBinding;
import com.talravik.timevessel.event.CollectChangeEvent;
import com.talravik.timevessel.model.AddressInfo;
import com.talravik.timevessel.model.BannerInfo;
import com.talravik.timevessel.model.CommentInfo;
import com.talravik.timevessel.model.GoodsDetail;
import com.talravik.timevessel.model.GoodsSpecInfo;
import com.talravik.timevessel.mvp.contract.GoodsDetailsContract;
import com.talravik.timevessel.mvp.presenter.GoodsDetailsPersenter;
import com.talravik.timevessel.mvp.presenter.homePersenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves as the view side of the goods detail contract. The back button and system back both
 * return to HomeGrupFragment.backToHome when nested in that fragment, and finish the host activity
 * otherwise.
 */
public class GoodsInfoFragment extends baseFragment<GoodsDetailsContract.IGoodsDetailsPersenter> implements GoodsDetailsContract.IGoodsDetailsView {

    private ActivityGoodsInfoBinding binding;

    private String goods_id;
    /**
     * Goods id taken from the last successful detail response. onResume compares it with goods_id
     * so that returning to the page does not reload goods that are already shown.
     */
    private String goods_id_loaded;
    /**
     * Sent with detail loads, cart adds, purchases and collect requests. succes overwrites it with
     * the recommend id carried in the response.
     */
    private String recommend_id;
    private CommentPopupWindow commentPopupWindow;

    private GoodsEnsurePopupWindow ensurePopupWindow;
    private GoodsParamPopWindow paramPopWindow;
    private HomeRecmmentdPopupWindow recmmentdPopupWindow;
    /**
     * Created only in GoodsSpecSucces, so it stays null until the first spec response arrives.
     */
    private GoodsSelectParamDialog paramDialog;
    private String recommend_type;
    private ShareUtils shareUtils;
    private SharePosterPopupWindow posterPopupWindow;
    private String seller_chat_no, seller_name;
    private HintTextDialog shareHintDialog;
    /**
     * Province and city sent with every detail and spec request. initView seeds them from
     * homePersenter, and onActivityResult replaces them with a picked address.
     */
    private String address_name="";
    private String city_name="";
    /**
     * Image URLs of the first comment. The list is created once in initView and refilled in place
     * by succes, so the thumbnail click handlers always read the current comment's images.
     */
    private ArrayList<String>comment_url;
    public static GoodsInfoFragment newInstance() {
        GoodsInfoFragment fragment = new GoodsInfoFragment();
        return fragment;
    }

    /**
     * Recommendation strength parsed from the detail response and handed to the recommend popup.
     * It keeps its previous value when a response has no recommendation.
     */
    private int recommendRate;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (getParentFragment() instanceof HomeGrupFragment) {
                    ((HomeGrupFragment) getParentFragment()).backToHome();
                } else {
                    getActivity().finish();
                }
            }
        };
        // Tied to the view lifecycle owner, so the callback is dropped when the view is destroyed
        // and registered again with the next view.
        getActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), onBackPressedCallback);

    }

    @Override
    protected View initLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ActivityGoodsInfoBinding.inflate(inflater);
        return binding.getRoot();
    }


    @Override
    public void getIntentData() {

    }

    @Override
    protected GoodsDetailsContract.IGoodsDetailsPersenter initPresenter() {
        return new GoodsDetailsPersenter();
    }


    @Override
    public void succes(GoodsDetail.GoodsDetailInfo info) {
        // Spec data is requested on every successful detail load, using the current goods id and
        // address.
        presenter.handleGoodsSpec(goods_id, address_name, city_name);
        //添加轮播图
        ArrayList<BannerInfo> arrayList = new ArrayList<>();
        // Each banner URL is wrapped in a BannerInfo. An empty URL list leaves the banner with no
        // entries.
        for (String s : info.goods_info.banner_images) {
            BannerInfo bean = new BannerInfo(s);
            arrayList.add(bean);
        }
        binding.goodsBanner.setEntries(arrayList, false);
        // The outline rounds the view to 20dp corners. Without the setClipToOutline call that
        // follows, child content would still draw past the rounded edges.
        binding.goodsBanner.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                //设置20dp圆角
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), DisplayUtil.dip2px(getContext(), 20));
            }
        });
        binding.goodsBanner.setClipToOutline(true);
        binding.llDetail.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                //设置20dp圆角
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), DisplayUtil.dip2px(getContext(), 20));
            }
        });
        binding.llDetail.setClipToOutline(true);
        seller_chat_no = info.seller_info.seller_chat_no;
        seller_name = info.seller_info.seller_name;
        recommend_id = info.recommend_info.recommend_id;
        // Recording the loaded id here is what stops onResume from requesting the same goods
        // again.
        goods_id_loaded = info.goods_info.goods_id;
        if (info.is_collect == 1) {
            binding.imfbtnLike.setImageResource(R.mipmap.home_like_yes);
        } else {
            binding.imfbtnLike.setImageResource(R.mipmap.home_like);
        }
        //==============配送相关==========================================
        binding.textAddress.setText(info.delivery_info.receive_address);
        // With can_delivery 1 and a fee of 12.5, the fee is shown. A fee of 0.0 shows free postage
        // instead. Any other can_delivery value shows the out-of-area text.
        if (info.delivery_info.can_delivery == 1) {
            binding.textPostage.setText("邮费：" + info.delivery_info.delivery_fee);
            if (info.delivery_info.delivery_fee == 0.0)
                binding.textPostage.setText("邮费：免邮");
        } else {
            binding.textPostage.setText("该区域不在配送范围");
        }
        // Runs after the postage branch, so an empty receive address overrides both texts with the
        // pick-address prompt and no postage.
        if (info.delivery_info.receive_address.isEmpty()){
            binding.textAddress.setText("请选择配送地址");
            binding.textPostage.setText("邮费：无");
        }
        //================================================================
        binding.textPrice.setText("¥" + info.goods_info.sale_price + "元");
        binding.textShopName.setText(info.seller_info.seller_name);
        binding.textGoodsName.setText(info.goods_info.goods_name);
        //======================推荐解释======================================
        if (info.recommend_info.recommend_id.isEmpty() || "0".equals(info.recommend_info.recommend_id)) {
            binding.llRecommend.setVisibility(View.GONE);
        } else {
            binding.llRecommend.setVisibility(View.VISIBLE);
            binding.recommendName.setText(info.recommend_info.recommend_user_name);
            binding.textRecommendReason.setText(info.recommend_info.recommend_reason);
            binding.textRecommendInfo.setText(" 权威度" + info.recommend_info.authority_value + ", 推荐值" + info.recommend_info.recommend_value + ", 十间值" + info.recommend_info.time_vessel_value);
            binding.textRecommendStrength.setText(info.recommend_info.recommend_rate + "% 推荐力度");
            // Integer.parseInt throws if recommend_rate is not a whole number, for example "85.5".
            recommendRate = Integer.parseInt(info.recommend_info.recommend_rate);
        }
        //=========================评分===================================
        binding.textDeliverGoods.setVisibility(View.GONE);
        binding.textMs.setText(info.seller_info.goods_describe_score);
        binding.textService.setText(info.seller_info.seller_service_score);
        binding.textLogistics.setText(info.seller_info.logistics_score);
        //============================保障列表===============================
        if (info.customer_rights_list.size() == 0) {
            binding.textEnsure.setVisibility(View.GONE);
        } else {
            StringBuilder str = new StringBuilder();
            for (customerRights l : info.customer_rights_list) {
                if (str.length() == 0) {
                    str.append(l.rights_name);
                } else {
                    str.append("\n" + l.rights_name);
                }
            }
            binding.textEnsure.setText(str.toString());
            binding.textEnsure.setVisibility(View.VISIBLE);
        }
        //===================================参数==========================================
        if (info.goods_params.size()==0){
            binding.btnParam.setVisibility(View.GONE);
        } else {
            binding.btnParam.setVisibility(View.VISIBLE);
        }
        //==================评价=================================================
        if (info.comment_info.list == null || info.comment_info.list.size() == 0) {
            binding.llComment.setVisibility(View.GONE);
            binding.textCommentContent.setVisibility(View.GONE);
            binding.llCommentImgs.setVisibility(View.GONE);
            binding.textCommentFen.setVisibility(View.GONE);
            binding.commentAll.setVisibility(View.GONE);
            binding.llChart.setVisibility(View.GONE);
        } else {
            binding.llComment.setVisibility(View.VISIBLE);
            binding.textCommentContent.setVisibility(View.VISIBLE);
            binding.llCommentImgs.setVisibility(View.VISIBLE);
            binding.textCommentFen.setVisibility(View.VISIBLE);
            binding.commentAll.setVisibility(View.VISIBLE);
            binding.llChart.setVisibility(View.VISIBLE);
            binding.commentAll.setText("查看全部评价");
            CommentInfo l = info.comment_info.list.get(0);
            binding.commentUserName.setText("@" + l.nickname);
            binding.textCommentContent.setText(l.content);
            if (l.is_first == 1) {
                binding.imgIsfrist.setVisibility(View.VISIBLE);
            } else {
                binding.imgIsfrist.setVisibility(View.GONE);
            }
            // The list is refilled in place rather than replaced, because the thumbnail listeners
            // set in initView hold a reference to this same list.
            comment_url.clear();
            comment_url.addAll(l.images);
            // Up to four thumbnails are filled. Slots two to four become INVISIBLE rather than
            // GONE when unused, so the row keeps its spacing. For example, two images show slots
            // one and two and leave three and four blank.
            if (l.images.size() <= 0) {
                binding.llCommentImgs.setVisibility(View.GONE);
            } else {
                binding.llCommentImgs.setVisibility(View.VISIBLE);
                ImageLoaderManager.getInstance().displayImageForRadius(binding.imgComment1, l.images.get(0), 10);
            }
            if (l.images.size() > 1) {
                binding.imgComment2.setVisibility(View.VISIBLE);
                ImageLoaderManager.getInstance().displayImageForRadius(binding.imgComment2, l.images.get(1), 10);
            } else {
                binding.imgComment2.setVisibility(View.INVISIBLE);
            }
            if (l.images.size() > 2) {
                binding.imgComment3.setVisibility(View.VISIBLE);
                ImageLoaderManager.getInstance().displayImageForRadius(binding.imgComment3, l.images.get(2), 10);
            } else {
                binding.imgComment3.setVisibility(View.INVISIBLE);
            }
            if (l.images.size() > 3) {
                binding.imgComment4.setVisibility(View.VISIBLE);
                ImageLoaderManager.getInstance().displayImageForRadius(binding.imgComment4, l.images.get(3), 10);
            } else {
                binding.imgComment4.setVisibility(View.INVISIBLE);
            }
            binding.commentUserName.setOnClickListener(v -> HisActivity.toHisActivity(getActivity(), l.user_id));
            //==================================柱形图======================
            if (l.histogram == null || l.histogram.size() == 0 || l.is_first != 1) {
                binding.llChart.setVisibility(View.GONE);
            } else {
                //柱形图
                presenter.initChart(binding.combinedBarchart);
                List<Integer> x_string = new ArrayList<>();
                for (int i = 0; i < l.histogram.size(); i++) {
                    x_string.add(l.histogram.get(i).num);
                }
                // After sorting, the last element is the largest count. For a max of 20,
                // ceil(20/6.0) gives a right-axis step of 4, roughly six steps to the top. A max
                // of 0 gives 0, which the branch raises to 1.
                Collections.sort(x_string);
                int lastMaxNum = x_string.get(x_string.size() - 1);
                int i = (int) Math.ceil(lastMaxNum / 6.0);
                if (i < 1) {
                    binding.combinedBarchart.getAxisRight().setGranularity(1);
                } else {
                    binding.combinedBarchart.getAxisRight().setGranularity(i);
                }
                presenter.setAxisXBottom(l.histogram, binding.combinedBarchart);
                CombinedData combinedData = new CombinedData();

                // Line data is built from the same histogram as the bar data. The right axis is
                // capped at the comment's max_num and the left axis at its max_time_value.
                combinedData.setData(presenter.getLineData(l.histogram));
                binding.combinedBarchart.getAxisRight().setAxisMaximum(l.max_data.max_num);
                combinedData.setData(presenter.getBarData(l.histogram, binding.combinedBarchart));
                binding.combinedBarchart.getAxisLeft().setAxisMaximum(l.max_data.max_time_value);
                binding.combinedBarchart.setData(combinedData);
                binding.combinedBarchart.invalidate();
                // Setting both minimum and maximum to 11 fixes the window at 11 x units, so a
                // longer histogram scrolls horizontally instead of squeezing.
                binding.combinedBarchart.setVisibleXRangeMaximum(11f);  //设置显示范围
                binding.combinedBarchart.setVisibleXRangeMinimum(11f);
            }
            //================================================================
            if (l.is_comment == 1) {
                binding.textCommentFen.setVisibility(View.VISIBLE);
            } else {
                binding.textCommentFen.setVisibility(View.GONE);
            }
            binding.textCommentFen.setOnClickListener((v) -> {
                commentPopupWindow.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
                commentPopupWindow.setData(0);
            });
            // Both values are sent as strings, with the clicked position used as the score. The
            // listener is replaced on each load, so it always captures the comment currently
            // displayed.
            commentPopupWindow.setItemClickListener((view, data, position) -> {
                //提交对评论的评分
                presenter.beComment(l.comment_id + "", position + "");
                commentPopupWindow.dismiss();
            });
        }
        //============商品图片===================================
        FullyLinearLayoutManager fullyLinearLayoutManager = new FullyLinearLayoutManager(getActivity());
        fullyLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recImg.setLayoutManager(fullyLinearLayoutManager);
        binding.recImg.setAdapter(new ImageLinearAdapter(info.goods_info.goods_images_splicing));
        //==========商品保证弹出框数据
        ensurePopupWindow.setData(info.customer_rights_list);
        paramPopWindow.setData(info.goods_params);
        binding.recommendName.setOnClickListener(v -> HisActivity.toHisActivity(getActivity(), info.recommend_info.recommend_user_id));
        binding.textShopName.setOnClickListener(v -> {
            if (UserManeger.isLogin()) {
                SellerInfoActivity.start(getActivity(), info.seller_info.seller_id);
            } else {
                LoginActivity.toLogin(getActivity());
            }
        });


    }

    @Override
    public void initView() {
        StatusBarUtil.setTranslucentForImageViewInFragment(getActivity(), 1, null);
        comment_url=new ArrayList<>();
        ViewGroup.LayoutParams layoutParams = binding.clBanner.getLayoutParams();
        // The banner height is the window width minus 60dp, divided by 0.62. At 1080px wide and
        // density 3, that is (1080 - 180) / 0.62 = 1451px after truncation.
        layoutParams.height = (int)((DisplayUtil.getWindowsWidth(getActivity())- DisplayUtil.dp2px(getActivity(), 60))/0.62);
        binding.clBanner.setLayoutParams(layoutParams);
        address_name= homePersenter.adminArea;
        city_name =homePersenter.subLocality;
        // Pull-to-refresh reloads using the current fields. finishLoad ends the refresh indicator
        // when the presenter reports completion.
        binding.goodsRefresh.setOnRefreshListener(refreshLayout -> {
            //刷新数据
            presenter.handlerData(goods_id, recommend_id,address_name,city_name);
        });
        commentPopupWindow = new CommentPopupWindow(getActivity());
        ensurePopupWindow = new GoodsEnsurePopupWindow(getActivity());
        paramPopWindow=new GoodsParamPopWindow(getActivity());
        recmmentdPopupWindow = new HomeRecmmentdPopupWindow(getActivity());
        // When start_id is 0, rmark goes in the third argument and the fourth is empty. For any
        // other start_id, the third argument is "0" and rmark moves to the fourth.
        recmmentdPopupWindow.setStartListener((rmark, edit_text, start_id, recommend_type) -> {
            if (start_id == 0) {
                presenter.handleRemmend(recommend_type, edit_text, rmark, "");
            } else {
                presenter.handleRemmend(recommend_type, edit_text, "0", rmark);
            }
        });
        SharePopupWindow sharePopupWindow = new SharePopupWindow(getActivity());
        // A data value of 0 is ignored. Any other value requests a poster for the given id.
        sharePopupWindow.setItemClickListener((view, data, id) -> {
            if (data != 0) {
                presenter.sharePoster(id);
            }
        });
        posterPopupWindow = new SharePosterPopupWindow(getActivity());
        // ShareUtils is created lazily on the first poster click. Data 0 calls wxShare, and any
        // other value calls pyqShare.
        posterPopupWindow.setItemClickListener((data, id) -> {
            if (shareUtils == null) {
                shareUtils = new ShareUtils(getActivity());
            }
            if (data == 0) {
                shareUtils.wxShare(id);
            } else {
                shareUtils.pyqShare(id);
            }
        });
        //===================================按钮事件========================
        binding.imgGoodsBack.setOnClickListener(view -> {
            if (getParentFragment() instanceof HomeGrupFragment) {
                ((HomeGrupFragment) getParentFragment()).backToHome();
            } else {
                getActivity().finish();
            }
        });
        binding.textEnsure.setOnClickListener(v -> ensurePopupWindow.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0));
        binding.btnParam.setOnClickListener(v -> paramPopWindow.showAtLocation(binding.getRoot(),Gravity.BOTTOM,0,0));
        binding.commentAll.setOnClickListener(v -> CommentListActivity.toCommentList(getActivity(), goods_id));
        binding.clLocationInfo.setOnClickListener(v->AddressManagerActivity.toAddressManager(requireActivity(),1));
        binding.imgbtnServer.setOnClickListener((view) -> {
            // Nothing happens until a detail response has supplied a chat number. A logged-out
            // user is sent to login instead of the chat.
            if (seller_chat_no != null && !seller_chat_no.isEmpty()) {
                if (UserManeger.isLogin()) {
                    String chat_no = seller_chat_no;
                    String uname = seller_name == null ? "" : seller_name;
                    if (!TextUtils.isEmpty(chat_no))
                        chatManager.getInstance().toChatDetail(getActivity(), chat_no, 0, uname);
                } else {
                    LoginActivity.toLogin(getActivity());
                }
            }
        });
        binding.imfbtnRecommend.setOnClickListener(v -> presenter.handleRemmmendReason(goods_id));
        // The collect request uses the literal "1" with the current goods and recommend ids.
        // collectSucces updates the icon from the server's answer.
        binding.imfbtnLike.setOnClickListener(v -> presenter.handleCollect("1", goods_id, recommend_id));
        // Both the cart icon and the buy button open the same spec dialog via clickShop.
        binding.imfbtnShopCard.setOnClickListener(clickShop);
        binding.btnShop.setOnClickListener(clickShop);
        // This handler needs no size check, because the image row is GONE whenever the shown
        // comment has no images.
        binding.imgComment1.setOnClickListener(v->PhotoActivity.toPhotoActivity(getActivity(),comment_url,0,v));
        binding.imgComment2.setOnClickListener(v->{
            if (comment_url.size()>1){
                PhotoActivity.toPhotoActivity(getActivity(),comment_url,1,v);
            }
        });
        binding.imgComment3.setOnClickListener(v->{
            if (comment_url.size()>2){
                PhotoActivity.toPhotoActivity(getActivity(),comment_url,2,v);
            }
        });binding.imgComment4.setOnClickListener(v->{
            if (comment_url.size()>3){
                PhotoActivity.toPhotoActivity(getActivity(),comment_url,3,v);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        //为了数据刷新
        if (goods_id != null) {
            if (goods_id_loaded == null || !goods_id_loaded.equals(goods_id)) {
                //要加载
                showLoad("",true);
                if (recommend_id == null) {
                    recommend_id = "0";
                }
                presenter.handlerData(goods_id, recommend_id,address_name,city_name);
            }
        }
    }

    @Override
    public void finishLoad() {
        dissLoad();
        binding.goodsRefresh.finishRefresh();
    }

    @Override
    public void AddCartSucces(String s) {

        toastInfo("加入购物车成功");
        // Assumes the spec dialog exists, which holds because adding to the cart is triggered from
        // inside that dialog.
        paramDialog.dismiss();
    }

    @Override
    public void GoodsSpecSucces(GoodsSpecInfo.HomeGoodsSpec homeGoodsSpec) {
        // A fresh dialog is built for every spec response. Its listener routes to add-to-cart,
        // buy-now or the address picker, based on the clicked view's id.
        paramDialog = new GoodsSelectParamDialog(getActivity());
        paramDialog.setItemClickListener((view, data, name) -> {
            //加入购物车
            if (view.getId() == R.id.text_add_cart) {
                presenter.AddShopCart(goods_id, data, name, recommend_id);
            } else if (view.getId() == R.id.text_shop) {
                //立即购买
                paramDialog.dismiss();
                // Buy-now passes the chosen spec and quantity to the confirm screen with
                // order_source 1. The dialog is dismissed first.
                Bundle bundle = new Bundle();
                bundle.putString("goods_id", goods_id);
                bundle.putString("goods_num", name);
                bundle.putString("goods_spec", data);
                bundle.putString("recommend_id", recommend_id);
                bundle.putInt("order_source", 1);
                CartConfirmActivity.toCartConfirmActivity(getActivity(), bundle);
            }else if (view.getId()==R.id.text_delivery){
                AddressManagerActivity.toAddressManager(getActivity(), 1);
            }
        });
        paramDialog.resetSpecInfo();
        paramDialog.setData(homeGoodsSpec.goods_info, homeGoodsSpec.goods_spec, homeGoodsSpec.goods_info.thumb_image, homeGoodsSpec.customer_rights_list);
        paramDialog.setDeliveryInfo(homeGoodsSpec.delivery_info);
    }

    private View.OnClickListener clickShop = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The dialog stays null until GoodsSpecSucces runs, so clicks before spec data arrives
            // are ignored.
            if (paramDialog != null) {
                paramDialog.show();
                paramDialog.setType(0);
            }
        }
    };

    @Override
    public void remmmendReasonSucces(ArrayList<Entity> entities, String mark) {
        // An extra entry named other, with id "0", is appended to the presenter's list before it
        // is shown. This mutates the list passed in.
        Entity entity = new Entity();
        entity.name = "其他";
        entity.id = "0";
        entities.add(entity);
        // A null recommend_type is passed as -1. Otherwise it must parse as an integer.
        recmmentdPopupWindow.setData(entities, mark, recommend_type == null ? -1 : Integer.parseInt(recommend_type), recommendRate);
        recmmentdPopupWindow.show(binding.getRoot());
    }

    @Override
    public void remmmendSucces(String goods_id) {
        // Shown after a successful recommendation. Confirming closes the dialog and requests a
        // share poster for the recommended goods id.
        shareHintDialog = new HintTextDialog(requireContext());
        shareHintDialog.setHintText("已经成功推荐给十间仓其他用户，是否需要把你推荐的宝贝分享给好友？");
        shareHintDialog.show();
        shareHintDialog.setConfirmBtnBackgroundResource(R.drawable.btn_red_5);
        shareHintDialog.setCancelBtntext("不分享");
        shareHintDialog.setConfirmBtntext("分享");
        shareHintDialog.setOnConfirmClick(view -> {
            shareHintDialog.dismiss();
            presenter.sharePoster(goods_id);
        });
    }



    @Override
    public void sharePosterSucces(sharePosterInfo.poster info) {
        // The popup is shown before its data is set. Its clicks are then handled by the listener
        // installed in initView.
        posterPopupWindow.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
        posterPopupWindow.setData(info);
    }

    @Override
    public void beCommentSucces() {
        binding.textCommentFen.setVisibility(View.GONE);
    }

    @Override
    public void collectSucces(int is_collect) {
        if (is_collect == 1) {
            binding.imfbtnLike.setImageResource(R.mipmap.home_like_yes);
        } else {
            binding.imfbtnLike.setImageResource(R.mipmap.home_like);
        }
        // The new collect state is posted on the default EventBus with the current goods id, so
        // subscribers can update.
        CollectChangeEvent event = new CollectChangeEvent();
        event.goods_id = goods_id;
        event.isCollect = is_collect;
        EventBus.getDefault().post(event);
    }


    @Override
    public Fragment getvParentFragment() {
        // Exposes the parent fragment through the contract's view interface.
        return getParentFragment();
    }

    /**
     * 设置商品并立即加载数据
     */
    public void setGoodsId(String goods_id, String recommend_id) {
        // Loads straight away, unlike setGoodsIdInActivity. A null recommend id is sent to the
        // request as "0".
        this.goods_id = goods_id;
        this.recommend_id = recommend_id;
        if (null == recommend_id) {
            recommend_id = "0";
        }
        presenter.handlerData(goods_id, recommend_id,address_name,city_name);
    }

    /**
     * 在Activity中使用，只保存参数，加载在onResume中进行
     */
    public void setGoodsIdInActivity(String goods_id, String recommend_id) {
        // Only stores the ids. onResume performs the load once the fragment is visible.
        this.goods_id = goods_id;
        this.recommend_id = recommend_id;
    }

    public void sclleTop() {
        // binding is null before initLayout runs, so this call does nothing that early.
        if (binding != null && binding.goodsScroll != null)
            binding.goodsScroll.scrollTo(0, 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result with both request code and result code 100 is handled. The picked address
        // arrives as a serialized AddressInfo under "result".
        if (resultCode==100&&requestCode==100){
            AddressInfo info= (AddressInfo) data.getSerializableExtra("result");
            Logger.i("province_name======"+info.province_name);
            // For the four listed province names, area_name is sent as the city. For all other
            // provinces, city_name is used.
            if (info.province_name.contains("北京")||info.province_name.contains("上海")||info.province_name.contains("天津")||info.province_name.contains("重庆")){
                address_name=info.province_name;
                city_name=info.area_name;
            }else {
                address_name=info.province_name;
                city_name=info.city_name;
            }
            //重新刷新界面
            presenter.handlerData(goods_id, recommend_id,address_name,city_name);
        }
    }
}
