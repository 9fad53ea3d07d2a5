/*
 * Runs a vertically paged home feed in which one shared VideoView is moved into whichever page is
 * selected and played when that item's screen_type is 2. Presenter callbacks such as succes,
 * collectSucces and goodsSpecSucces change homePageItems, which is the very list the adapter
 * holds, and then notify the adapter. The page-change callback drives playback, pauses or resumes
 * preloading around mCurPos, and asks for more data near the end of the list. initView must run
 * before any presenter result arrives, because it creates the list, adapter, player, dialogs and
 * popups those callbacks use.
 */
package com.talravik.timevessel.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.jaeger.library.StatusBarUtil;
import com.ly.ui_libs.PopupWindow.HomeRecmmentdPopupWindow;
import com.ly.ui_libs.PopupWindow.SharePosterPopupWindow;
import com.ly.ui_libs.dialog.GoodsSelectParamDialog;
import com.ly.ui_libs.dialog.HintTextDialog;
import com.ly.ui_libs.dialog.UpdateDialog;
import com.ly.ui_libs.entity.Entity;
import com.ly.ui_libs.entity.VersionInfo;
import com.ly.ui_libs.entity.sharePosterInfo;
import com.ly.ui_libs.transform.ZoomOutPageTransformer;
import com.orhanobut.logger.Logger;
import com.talravik.baselibs.baseFragment;
import com.talravik.baselibs.utils.ClickUtils;
import com.talravik.baselibs.utils.DisplayUtil;
import com.talravik.baselibs.utils.UserManeger;
import com.talravik.baselibs.utils.ViewSizeUtils;
import com.talravik.timevessel.R;
import com.talravik.timevessel.Utils.DkplayerUtils;
import com.talravik.timevessel.Utils.PreloadManager;
import com.talravik.timevessel.Utils.ShareUtils;
import com.talravik.timevessel.activity.AddressManagerActivity;
import com.talravik.timevessel.activity.CartConfirmActivity;
import com.talravik.timevessel.activity.GoodsInfoActivity;
import com.talravik.timevessel.activity.HisActivity;
import com.talravik.timevessel.activity.LoginActivity;
import com.talravik.timevessel.activity.MainActivity;
import com.talravik.timevessel.activity.SellerInfoActivity;
import com.talravik.timevessel.adapter.HomeTiktokAdapter;
import com.talravik.timevessel.databinding.FragmentHomeBinding;
import com.talravik.timevessel.event.CollectChangeEvent;
import com.talravik.timevessel.model.AddressInfo;
import com.talravik.timevessel.model.GoodsSpecInfo;
import com.talravik.timevessel.model.HomePage;
import com.talravik.timevessel.mvp.contract.homeContract;
import com.talravik.timevessel.mvp.presenter.homePersenter;
import com.talravik.timevessel.widget.TikTokController;
import com.talravik.timevessel.widget.TikTokRenderViewFactory;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import xyz.doikki.videoplayer.player.VideoView;

public class Home2Fragment extends baseFragment<homeContract.IhomePersenter> implements homeContract.IhomeView {

    private static final String KEY_INDEX = "index";

    /**
     * Created once in initView; remmmendReasonSucces fills it with the fetched reasons and shows
     * it.
     */
    private HomeRecmmentdPopupWindow recmmentdPopupWindow;

    @Override
    protected View initLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Every later method reads binding, so it is assigned here. attachToParent is false
        // because a fragment's returned root is added to the container by the host.
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    private FragmentHomeBinding binding;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs before registering, because collectChange reads homePageItems and the
        // adapter, which initView creates.
        initView();
        EventBus.getDefault().register(this);
    }

    @Override
    protected homeContract.IhomePersenter initPresenter() {
        return new homePersenter();
    }

    /**
     * Page that last went through startPlay. onPageSelected compares against it to avoid
     * restarting, and onResume and setHidden resume only if the current page still equals it.
     */
    private int mCurPos;
    /**
     * Last page reported by onPageSelected, reset to 0 on a fresh load; the add-to-cart click uses
     * it instead of the clicked position.
     */
    private int showPosition = 0;

    /**
     * Internal RecyclerView of ViewPager2; startPlay scans its attached children to find the
     * holder for a position.
     */
    private RecyclerView mViewPagerImpl;
    private HomeTiktokAdapter mTiktokAdapter;
    private TikTokController mController;
    private PreloadManager mPreloadManager;

    /**
     * Same instance passed to HomeTiktokAdapter and returned by getHomePageList, so any change
     * here must be followed by an adapter notification.
     */
    private ArrayList<HomePage.HomePageItem> homePageItems;


    @Override
    public void finishRefresh() {
        // Ends both the refresh and the load-more indicators, since this one callback serves both
        // kinds of request.
        dissLoad();
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }

    @Override
    public void requestPermissionSuccess() {
        super.requestPermissionSuccess();
        // Once permission is granted, the location is requested again.
        presenter.getLocationInfo();
    }

    @Override
    public void succes(ArrayList<HomePage.HomePageItem> itemlist, int page) {
        binding.inError.getRoot().setVisibility(View.GONE);
        // Page 1 replaces the data, so startposition becomes 0 after the clear; any later page
        // appends after the existing items.
        if (page == 1) {
            homePageItems.clear();
        }
        int startposition = homePageItems.size();
        if (!itemlist.isEmpty()) {
            homePageItems.addAll(itemlist);
        }
        // A fresh load rebinds the whole list; later pages notify only the appended range. For
        // example, with 10 old items and 5 new ones the range starts at 10 with a count of 5.
        if (page == 1) {
            mTiktokAdapter.notifyDataSetChanged();
        } else {
            mTiktokAdapter.notifyItemRangeInserted(startposition, homePageItems.size() - startposition);
        }
        if (page == 1) {
            showPosition = 0;
        }
        // The 500 ms delay gives ViewPager2 time to lay out the new pages, because startPlay only
        // looks at children that are already attached. mCurPos is not reset here; startPlay sets
        // it when it finds page 0.
        if (page == 1 && homePageItems.size() > 0) {
            binding.homePager2.postDelayed(() -> {
                startPlay(0);
            }, 500);
        }

    }

    @Override
    public void remmmendReasonSucces(ArrayList<Entity> reasonData, String content1, int position) {
        // Appends an "other" entry with id "0" to the end of the list it receives, before handing
        // that list to the popup.
        Entity entity = new Entity();
        entity.name = "其他";
        entity.id = "0";
        reasonData.add(entity);
        // A null recommend_type is sent as -1; any other value is parsed as an int.
        recmmentdPopupWindow.setData(reasonData, content1, homePageItems.get(position).recommend_type == null ? -1 : Integer.parseInt(homePageItems.get(position).recommend_type), homePageItems.get(position).recommend_rate);
        recmmentdPopupWindow.show(binding.getRoot());
    }

    @Override
    public void remmmendSucces(String goodsId) {
        // A new dialog is built on each success. Confirming asks the presenter for a poster of the
        // same goods, and the result arrives in sharePosterSucces.
        shareHintDialog = new HintTextDialog(requireContext());
        shareHintDialog.setHintText("已经成功推荐给十间仓其他用户，是否需要把你推荐的宝贝分享给好友？");
        shareHintDialog.show();
        shareHintDialog.setConfirmBtnBackgroundResource(R.drawable.btn_red_5);
        shareHintDialog.setCancelBtntext("不分享");
        shareHintDialog.setConfirmBtntext("分享");
        shareHintDialog.setOnConfirmClick(view -> {
            shareHintDialog.dismiss();
            presenter.sharePoster(goodsId);
        });
    }

    private HintTextDialog shareHintDialog;

    private SharePosterPopupWindow posterPopupWindow;
    private ShareUtils shareUtils;

    @Override
    public void sharePosterSucces(sharePosterInfo.poster posterinfo) {
        posterPopupWindow.setData(posterinfo);
        posterPopupWindow.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void collectSucces(int is_collect, int position) {
        // Any value other than 1 is stored as 0.
        if (is_collect == 1) {
            homePageItems.get(position).is_collect = 1;
        } else {
            homePageItems.get(position).is_collect = 0;
        }


        // viewHolder is the holder startPlay examined last, which is the playing page's holder
        // when startPlay found a match. While the player is showing, the icon is set directly, so
        // the page holding the VideoView is not rebound.
        if (mVideoView.isShown() && viewHolder != null) {
            if (is_collect == 1) {
                viewHolder.imgCollection.setImageResource(R.mipmap.icon_collection_yes);
            } else {
                viewHolder.imgCollection.setImageResource(R.mipmap.icon_collection);
            }
        } else {
            mTiktokAdapter.notifyItemChanged(position);
        }
    }

    private GoodsSelectParamDialog paramDialog;

    @Override
    public void goodsSpecSucces(GoodsSpecInfo.HomeGoodsSpec goodsSpec, int position) {
        // Keeps only one spec dialog open at a time.
        if (paramDialog != null) {
            paramDialog.dismiss();
            paramDialog = null;
        }
        paramDialog = new GoodsSelectParamDialog(getActivity());
        // The listener reads the position from paramDialog instead of capturing the parameter, so
        // it always sees the value set by setPosition below.
        paramDialog.setItemClickListener((view, selectedSpec, num) -> {
            if (view.getId() == R.id.text_add_cart) {
                //加入购物车
                int adapterPosition = paramDialog.getPosition();
                presenter.AddShopCart(homePageItems.get(adapterPosition).goods_id,
                        selectedSpec
                        , num,
                        homePageItems.get(adapterPosition).recommend_id);
            } else if (view.getId() == R.id.text_shop) {
                int adapterPosition = paramDialog.getPosition();
                Bundle bundle = new Bundle();
                bundle.putString("goods_id", homePageItems.get(adapterPosition).goods_id);
                bundle.putString("goods_num", num);
                bundle.putString("goods_spec", selectedSpec);
                bundle.putString("recommend_id", homePageItems.get(adapterPosition).recommend_id);
                bundle.putInt("order_source", 1);
                CartConfirmActivity.toCartConfirmActivity(getActivity(), bundle);
                paramDialog.dismiss();
            } else if (view.getId() == R.id.text_delivery) {
                // onActivityResult handles request and result code 100 and requests the spec again
                // for paramDialog's stored position.
                AddressManagerActivity.toAddressManager(getActivity(), 1);
            }
        });


        paramDialog.show();
        paramDialog.setData(goodsSpec.goods_info, goodsSpec.goods_spec, goodsSpec.goods_info.thumb_image, goodsSpec.customer_rights_list);
        // This stored position is read later by the click listener and by onActivityResult.
        paramDialog.setPosition(position);
        paramDialog.setDeliveryInfo(goodsSpec.delivery_info);
        paramDialog.setType(0);


    }

    @Override
    public void addCartSucces() {
        toastInfo("加入购物车成功");
        // Relies on paramDialog still existing, since only the spec dialog triggers AddShopCart.
        paramDialog.dismiss();
    }

    @Override
    public void countDownTimerFinish() {
        binding.linearLayoutBar.setVisibility(View.VISIBLE);
    }


    private UpdateDialog updateDialog;

    @Override
    public void checkVersionSucces(VersionInfo versionInfo) {
        // Shown only when is_update is 1; the dismiss listener set in initView closes the activity
        // when forced_update is 1.
        if (versionInfo.is_update == 1) {
            updateDialog.setUpdateInfo(versionInfo);
            updateDialog.show();
        }
    }

    @Override
    public ArrayList<HomePage.HomePageItem> getHomePageList() {
        // Returns the live list, not a copy, so the presenter sees the same items the adapter
        // shows.
        return homePageItems;
    }

    @Override
    public void initView() {
        StatusBarUtil.setTranslucentForImageViewInFragment(getActivity(), 0, null);

        updateDialog = new UpdateDialog(getActivity());
        // If the dialog is dismissed before any version info is set, nothing happens.
        updateDialog.setOnDismissListener(dialog -> {
            if (updateDialog.getVersionInfo() == null) {
                return;
            }
            if (updateDialog.getVersionInfo().forced_update == 1) {
                getActivity().finish();
            }
        });
        ViewSizeUtils.setTextSize(20, binding.textHome);
        ViewSizeUtils.setTextSize(20, binding.textFlagship);
        ViewSizeUtils.setTextSize(20, binding.textRanking);
        ViewSizeUtils.setTextSize(20, binding.textShoppingCart);
        ViewSizeUtils.setTextSize(20, binding.textMe);

        // Sizes the spacer view63 to the status bar height, so content starts below the
        // translucent status bar.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.view63.getLayoutParams();
        int statusBarHeight = DisplayUtil.getStatusBarHeight(getActivity());
        layoutParams.height = statusBarHeight;
        binding.view63.setLayoutParams(layoutParams);

        // Load-more normally comes from autoLoadMoreNosense in onPageSelected instead of automatic
        // triggering.
        binding.refreshLayout.setEnableAutoLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Refreshes that ClickUtils.isFastDoubleClick flags for this view id are dropped.
            if (!ClickUtils.isFastDoubleClick(binding.refreshLayout.getId())) {
                presenter.handlerRefresh();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> presenter.handlerLoadingMore());

        //1. 创建数据和Adapter
        homePageItems = new ArrayList<>();
        mTiktokAdapter = new HomeTiktokAdapter(homePageItems);
        //2. ViewPager2
        binding.homePager2.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        binding.homePager2.setPageTransformer(new ZoomOutPageTransformer());
        binding.homePager2.setAdapter(mTiktokAdapter);
        binding.homePager2.setOverScrollMode(View.OVER_SCROLL_NEVER);
        binding.homePager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

            private boolean mIsReverseScroll;
            private int mCurItem;

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    mCurItem = binding.homePager2.getCurrentItem();
                }

                // Preloading runs only while the pager is idle and is paused during drag and
                // settle, always centered on mCurPos.
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    mPreloadManager.resumePreload(mCurPos, mIsReverseScroll);
                } else {
                    mPreloadManager.pausePreload(mCurPos, mIsReverseScroll);
                }
            }

            /**
             * VP2中的显示的页面位置
             * @param position
             */
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                showPosition = position;
                // Selecting the page that already holds the player does not restart it, but
                // showPosition is still updated above.
                if (position == mCurPos) return;

                // Posted so startPlay runs after the pager has laid out the newly selected page.
                binding.homePager2.post(() -> startPlay(position));

                // With 20 items, selecting position 16 or later (16 >= 20 - 4) starts a silent
                // load-more. The threshold moves as pages are appended.
                if (position >= homePageItems.size() - 4) {
                    binding.refreshLayout.autoLoadMoreNosense();
                }
            }
        });
        // Index 0 of ViewPager2 is its internal RecyclerView.
        mViewPagerImpl = (RecyclerView) binding.homePager2.getChildAt(0);

        mTiktokAdapter.setItemChildClickListener((view, position, childView) -> {
            // view：当前点击的view
            // position：对应position
            switch (view.getId()) {
                case R.id.item_banner:
                case R.id.tiktok_View:
                case R.id.ll_goods_info:
                    GoodsInfoActivity.toGoodsInfoActivity(getActivity(), homePageItems.get(position).goods_id, homePageItems.get(position).recommend_id);
                    break;
                case R.id.imgCollection://收藏
                    collect(position);
                    break;
                case R.id.imgAddCard:
                    // Uses showPosition, the selected page, rather than the position reported by
                    // the click.
                    goodsSpec(showPosition);
                    break;
                case R.id.imgRecommend:
                    RemmmendReason(position);
                    break;
                case R.id.llSeller:
                    // The seller page requires login; otherwise the login screen opens.
                    if (UserManeger.isLogin()) {
                        SellerInfoActivity.start(getActivity(), homePageItems.get(position).seller_id);
                    } else {
                        LoginActivity.toLogin(getActivity());
                    }
                    break;
                case R.id.text_recommend_name:
                    HisActivity.toHisActivity(requireActivity(), homePageItems.get(position).recommend_user_id);
                    break;
            }
        });

        // The cast requires the host to be MainActivity; the tabs switch to fragments 1 to 5.
        MainActivity activity = (MainActivity) getActivity();
        binding.llHome.setOnClickListener(view -> {
            activity.swicthFragment(1);
        });

        binding.llFlagship.setOnClickListener(view -> {
            activity.swicthFragment(2);
        });

        binding.llRanking.setOnClickListener(view -> {
            activity.swicthFragment(3);
        });

        binding.llShoppingCart.setOnClickListener(view -> {
            activity.swicthFragment(4);
        });

        binding.llMe.setOnClickListener(view -> {
            activity.swicthFragment(5);
        });

        recmmentdPopupWindow = new HomeRecmmentdPopupWindow(getActivity());
        recmmentdPopupWindow.setStartListener((content, rate, type, goods_id) -> {
            // Type 0 sends the text as the third argument with an empty fourth; any other type
            // sends "0" third and the text fourth.
            if (type == 0) {
                presenter.handleRemmend(goods_id, rate, content, "");
            } else {
                presenter.handleRemmend(goods_id, rate, "0", content);
            }
        });

        posterPopupWindow = new SharePosterPopupWindow(getActivity());
        posterPopupWindow.setItemClickListener((position, bitmap) -> {
            // ShareUtils is created on the first share. Item 0 calls wxShare and any other item
            // calls pyqShare.
            if (shareUtils == null) {
                shareUtils = new ShareUtils(getActivity());
            }
            if (position == 0) {
                shareUtils.wxShare(bitmap);
            } else {
                shareUtils.pyqShare(bitmap);
            }
        });

        // The player must exist before handlerData can lead to succes and startPlay. The preload
        // manager is fetched before any page callback or startPlay needs it. showLoad is closed by
        // dissLoad in finishRefresh.
        initVideoView();
        mPreloadManager = PreloadManager.getInstance(getActivity());
        presenter.getLocationInfo();
        showLoad("", true);
        presenter.checkVersion();
        presenter.handlerData();
    }

    private VideoView mVideoView;

    /**
     * One looping player is shared by all pages; startPlay moves it between page containers.
     */
    private void initVideoView() {
        mVideoView = new VideoView(getActivity());
        mVideoView.setLooping(true);

        mVideoView.setRenderViewFactory(TikTokRenderViewFactory.create());
        mController = new TikTokController(getActivity());
        mVideoView.setVideoController(mController);
    }

    private void collect(int position) {
        if (UserManeger.isLogin()) {
            // Collecting requires login. The "1" and the position go to the presenter, which
            // reports back through collectSucces.
            presenter.handleCollect("1", homePageItems.get(position).goods_id, homePageItems.get(position).recommend_user_id, position);
        } else {
            LoginActivity.toLogin(getActivity());
        }
    }

    private void RemmmendReason(int position) {
        if (UserManeger.isLogin()) {
            presenter.handleRemmmendReason(homePageItems.get(position).goods_id, position);
        } else {
            LoginActivity.toLogin(getActivity());
        }
    }

    /**
     * 获取商品规格
     *
     * @param position
     */
    private void goodsSpec(int position) {
        if (UserManeger.isLogin()) {
            // Passes the static location fields held on homePersenter as the delivery area.
            presenter.handleGoodsSpec(homePageItems.get(position).goods_id, position, homePersenter.adminArea, homePersenter.subLocality);
        } else {
            LoginActivity.toLogin(getActivity());
        }
    }

    private HomeTiktokAdapter.ViewHolder viewHolder;

    /**
     * Reads each attached child's holder from its tag and acts on the one whose mPosition matches.
     * If no attached child matches, nothing changes and mCurPos keeps its old value.
     */
    private void startPlay(int position) {
        int count = mViewPagerImpl.getChildCount();
        for (int i = 0; i < count; i++) {
            viewHolder = (HomeTiktokAdapter.ViewHolder) mViewPagerImpl.getChildAt(i).getTag();
            if (viewHolder.mPosition == position) {
                // The player is released and detached from its previous page first, so a non-video
                // page leaves no video playing and the banner shows.
                mVideoView.release();
                DkplayerUtils.removeViewFormParent(mVideoView);

                HomePage.HomePageItem videoBean = homePageItems.get(position);
                if (videoBean.screen_type == 2) {

                    // Only the first screen image's source_url is played, through the preload
                    // manager's play URL.
                    String proxyUrl = mPreloadManager.getPlayUrl(videoBean.screen_images.get(0).source_url);
                    mVideoView.setUrl(proxyUrl);

                    mController.addControlComponent(viewHolder.mTikTokView, true);

                    // Index 0 places the video beneath the container's other children.
                    viewHolder.mPlayerContainer.addView(mVideoView, 0);

                    viewHolder.banner.setVisibility(View.GONE);
                    mVideoView.start();
                }
                // Set even for non-video items, so reselecting that page does not rescan.
                mCurPos = position;
                break;
            }
        }
    }

    @Override
    public void showError() {
        super.showError();
        finishRefresh();
        // The error overlay appears only when nothing has loaded; a failed later page leaves the
        // existing items on screen.
        if (mTiktokAdapter.getItemCount() == 0) {
            binding.inError.getRoot().setVisibility(View.VISIBLE);
        }
        // Retry hides the overlay, shows loading and reloads from the start through handlerData.
        binding.inError.btnLoad.setOnClickListener(view -> {
            binding.inError.getRoot().setVisibility(View.GONE);
            showLoad("", true);
            presenter.handlerData();
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only handles results where both the request code and the result code are 100.
        if (resultCode == 100 && requestCode == 100) {
            AddressInfo info = (AddressInfo) data.getSerializableExtra("result");
            Logger.i("province_name======" + info.province_name);
            // When the province name contains one of the four listed names, area_name is sent in
            // place of city_name as the second location value.
            if (!(info.province_name.contains("北京") || info.province_name.contains("上海") || info.province_name.contains("天津") || info.province_name.contains("重庆"))) {
                presenter.handleGoodsSpec(homePageItems.get(paramDialog.getPosition()).goods_id, paramDialog.getPosition(), info.province_name, info.city_name);
            } else {
                presenter.handleGoodsSpec(homePageItems.get(paramDialog.getPosition()).goods_id, paramDialog.getPosition(), info.province_name, info.area_name);
            }
        }
    }

    /**
     * ASYNC mode runs this on a background thread, so the list is changed here while each adapter
     * notification is posted to the main thread through homePager2. Every item with a matching
     * goods_id is updated and notified.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void collectChange(CollectChangeEvent event) {
        Logger.i("event---------" + event.goods_id);
        for (int i = 0; i < homePageItems.size(); i++) {
            if (homePageItems.get(i).goods_id.equals(event.goods_id)) {
                homePageItems.get(i).is_collect = event.isCollect;
                int finalI = i;
                binding.homePager2.post(() -> {
                    mTiktokAdapter.notifyItemChanged(finalI);
                });
            }
        }
    }


    /**
     * Set by setHidden and checked in onResume, so a hidden fragment does not restart playback
     * when it resumes.
     */
    private boolean isHidden = false;

    @Override
    public void onResume() {
        super.onResume();
        Logger.i("home2Fragment---isVisible:" + isVisible() + "----isHidden:" + isHidden);

        if (!isHidden) {
            // Resumes only when the current page is still the one that holds the player.
            if (binding.homePager2.getCurrentItem() == mCurPos) {
                mVideoView.resume();
            }
        }
    }

    public void setHidden(boolean hidden) {
        this.isHidden = hidden;
        // Hiding pauses the player only if it is playing; showing again resumes only if the
        // current page still holds the player.
        if (hidden) {
            if (mVideoView.isPlaying()) {
                mVideoView.pause();
            }
        } else {
            if (binding.homePager2.getCurrentItem() == mCurPos) {
                mVideoView.resume();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mVideoView.isPlaying()) {
            mVideoView.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Cancels every pending task of the shared preload manager when the fragment is destroyed.
        mPreloadManager.removeAllPreloadTask();
    }
}
