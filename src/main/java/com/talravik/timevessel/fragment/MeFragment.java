/*
 * Builds the user's profile page: nickname, avatar, wallet amounts, order counts, five value bars
 * and an unread-message badge, and sends each tap to another screen or to login. Data arrives in
 * one path: the fragment calls presenter.handlerData(), the presenter calls back succes() with a
 * UserDetailInfo to fill the views, and finishLoad() ends the pull-to-refresh spinner. A load
 * starts from initView, a pull to refresh, onResume when the updateUserInfo flag is set, or an
 * EventBus event. The event subscription lives from onViewCreated to onDestroyView. The imprint
 * list, the two amounts and the cached value-description dialog carry data from succes() and the
 * presenter to the click handler.
 */
package com.talravik.timevessel.fragment;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SPUtils;
import com.jaeger.library.StatusBarUtil;
import com.ly.lib_image_loader.ImageLoaderManager;
import com.ly.ui_libs.dialog.HintBottonDialog;
import com.ly.ui_libs.dialog.HintBottonZhiDialog;
import com.orhanobut.logger.Logger;
import com.talravik.baselibs.baseFragment;
import com.talravik.baselibs.model.User;
import com.talravik.baselibs.model.ValueDescInfo;
import com.talravik.baselibs.utils.DisplayUtil;
import com.talravik.baselibs.utils.OnMultiClickListener;
import com.talravik.baselibs.utils.UserManeger;
import com.talravik.mylibrary.chatManager;
import com.talravik.mylibrary.chatview.ChatImageView;
import com.talravik.timevessel.R;
import com.talravik.timevessel.activity.AddressManagerActivity;
import com.talravik.timevessel.activity.AfterSale.AfterSaleListActivity;
import com.talravik.timevessel.activity.AgreementActivity;
import com.talravik.timevessel.activity.AuthenticationActivity;
import com.talravik.timevessel.activity.BillActivity;
import com.talravik.timevessel.activity.CancellationActivity;
import com.talravik.timevessel.activity.LoginActivity;
import com.talravik.timevessel.activity.MyAccountActivity;
import com.talravik.timevessel.activity.MyBankCardActivity;
import com.talravik.timevessel.activity.MyCollectActivity;
import com.talravik.timevessel.activity.MyFollowActivity;
import com.talravik.timevessel.activity.MyRecommendActivity;
import com.talravik.timevessel.activity.OrderListActivity;
import com.talravik.timevessel.activity.SettingActivity;
import com.talravik.timevessel.activity.UserInfoActivity;
import com.talravik.timevessel.activity.WithdrawalActivity;
import com.talravik.timevessel.activity.stock.MyStockActivity;
import com.talravik.timevessel.activity.stock.StockExplainActivity;
import com.talravik.timevessel.activity.stock.StockMainActivity;
import com.talravik.timevessel.activity.stock.StockWaitExchangeActivity;
import com.talravik.timevessel.adapter.MeTitleAdapter;
import com.talravik.timevessel.databinding.FragmentMeBinding;
import com.talravik.timevessel.model.EventUserUpdate;
import com.talravik.timevessel.model.UserDetail;
import com.talravik.timevessel.model.UserDetailInfo;
import com.talravik.timevessel.model.UserImprint;
import com.talravik.timevessel.mvp.contract.meContract;
import com.talravik.timevessel.mvp.presenter.mePersenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The view half of the me contract; the presenter from initPresenter is reachable through the base
 * class's presenter field.
 */
public class MeFragment extends baseFragment<meContract.IMePersenter> implements meContract.IMeView {

    private FragmentMeBinding binding;
    private HintBottonDialog hintBottonDialog;
    /**
     * Set true by a UserDetail event and read in setUserData, so the reload waits for the next
     * onResume; succes() clears it.
     */
    private boolean updateUserInfo = false;
    /**
     * Both amounts stay "0" until the first succes() and are passed unchanged to
     * MyAccountActivity.
     */
    private String coming_amount = "0";
    private String usable_amount = "0";
    /**
     * Stays null until succes() runs; the click handler swaps null for an empty list before
     * opening the user info screen.
     */
    private List<UserImprint> imprint;
    /**
     * Created on the first getValueDescSuccess callback, then reused, so the descriptions are
     * fetched at most once per fragment instance.
     */
    private HintBottonZhiDialog zhiDialog;

    @Override
    protected View initLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        StatusBarUtil.setTranslucentForImageViewInFragment(getActivity(), 1, null);
        initView();
        // Paired with the unregister in onDestroyView, so a recreated view registers again without
        // a duplicate registration.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the fragment, so a logout made on another screen resets the page
        // to its placeholders here.
        setUserData();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    protected meContract.IMePersenter initPresenter() {
        return new mePersenter();
    }

    @Override
    public void initView() {
        // Sets the spacer's height to the status bar height, so the content starts below the
        // translucent status bar set in onViewCreated.
        LinearLayout.LayoutParams tLayoutParams = (LinearLayout.LayoutParams) binding.viewTop.getLayoutParams();
        tLayoutParams.height = DisplayUtil.getStatusBarHeight(getActivity());
        binding.viewTop.setLayoutParams(tLayoutParams);

        // 标题
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        binding.recTitle.setLayoutManager(layoutManager);

        // 头像
        binding.imgHead.setShapeType(ChatImageView.ShapeType.ROUND);

        binding.imgEmail.setOnClickListener(clickListener);
        binding.llMessage.setOnClickListener(clickListener);
        binding.textAccountDetail.setOnClickListener(clickListener);
        binding.textTx.setOnClickListener(clickListener);
        binding.llAllOrder.setOnClickListener(clickListener);
        binding.llTobePaid.setOnClickListener(clickListener);
        binding.llTobeDelivered.setOnClickListener(clickListener);
        binding.llTobeReceived.setOnClickListener(clickListener);
        binding.llTobeEvaluated.setOnClickListener(clickListener);
        binding.llAfterSales.setOnClickListener(clickListener);
        binding.llMyRecommend.setOnClickListener(clickListener);
        binding.llMyFollow.setOnClickListener(clickListener);
        binding.llMyCollect.setOnClickListener(clickListener);
        binding.llBankCard.setOnClickListener(clickListener);
        binding.llAddrManage.setOnClickListener(clickListener);
        binding.llCustomerService.setOnClickListener(clickListener);
        binding.llSetting.setOnClickListener(clickListener);
        binding.layoutUser.setOnClickListener(clickListener);
        binding.llPrivacyPolicy.setOnClickListener(clickListener);
        binding.llCancellation.setOnClickListener(clickListener);
        binding.llAgreement.setOnClickListener(clickListener);
        binding.waitExchange.setOnClickListener(clickListener);
        binding.myStocks.setOnClickListener(clickListener);
        binding.llZhi.setOnClickListener(clickListener);
        binding.textMyStock.setOnClickListener(clickListener);
        binding.StockExplain.setOnClickListener(clickListener);
        // clickListener is a field initializer, so it already exists when initView runs and every
        // view gets the same handler.
        binding.llMyAccount.setOnClickListener(clickListener);


        // When no user is logged in no request is made and finishLoad will never run, so the
        // spinner is stopped here at once.
        binding.refreshMe.setOnRefreshListener(() -> {
            if (UserManeger.isLogin()) {
                presenter.handlerData();
            } else {
                binding.refreshMe.setRefreshing(false);
            }
        });


        // One dialog instance, reused for the real-name prompt on every tap of myStocks.
        hintBottonDialog = new HintBottonDialog(requireActivity());


        // The first load runs only for a logged-in user; later loads come from refresh, resume or
        // events.
        if (UserManeger.isLogin()) presenter.handlerData();

    }

    private void setUserData() {
        if (UserManeger.isLogin()) {
            // A logged-in user keeps the last data on screen; a reload happens only after a
            // UserDetail event has set the flag.
            if (updateUserInfo) presenter.handlerData();
            binding.textUserId.setVisibility(View.VISIBLE);
        } else {
            binding.textUserId.setVisibility(View.GONE);
            binding.textNinkname.setText("点击登录");
            binding.imgHead.setImageResource(R.mipmap.img_head_default);
            // Placeholder bars use max 100, so 60 fills 60% of the track, which is the window
            // width minus 150dp.
            setProData(binding.progressSjz, 100, 60);
            setProData(binding.progressHyz, 100, 50);
            setProData(binding.progressTjz, 100, 60);
            setProData(binding.progressPjz, 100, 40);
            setProData(binding.progressSzz, 100, 60);


            binding.textSjz.setText("");
            binding.textHyz.setText("");
            binding.textTjz.setText("");
            binding.textPjz.setText("");
            binding.textSzz.setText("");

            binding.textMoney.setText("0.0");
            binding.textMoneyArrival.setText("0.0");

            binding.StockNum.setVisibility(View.GONE);
            binding.orderPaidNum.setVisibility(View.GONE);
            binding.allMessageNum.setVisibility(View.GONE);
        }
    }

    /**
     * Uses half the window width (truncated to int) times value. On a 1080 px window, 540 × 0.8
     * gives 432 px. This overload's base differs from the three-argument one below.
     */
    private void setProData(View view, float value) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        int width = DisplayUtil.getWindowsWidth(getActivity());
        layoutParams.width = (int) ((int) (width * 0.5) * value);
        view.setLayoutParams(layoutParams);
    }

    /**
     * Width is (window width − 150dp) × value / max. On a 1080 px window at density 3, 150dp is
     * 450 px, so 630 × 60 / 100 gives 378 px.
     */
    private void setProData(View view, float max, float value) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        int width = DisplayUtil.getWindowsWidth(getActivity());
        layoutParams.width = (int) ((width - DisplayUtil.dp2px(getContext(), 150)) * (value / max));
        view.setLayoutParams(layoutParams);
    }

    @Override
    public void succes(UserDetailInfo info) {
        // Clearing the flag first means an onResume after this load does not request the same data
        // again.
        updateUserInfo = false;
        binding.textNinkname.setText(info.user_info.nickname);
        // The displayed ID comes from the user info stored in UserManeger, not from the response.
        binding.textUserId.setText("十间仓ID:" + UserManeger.getUserinfo().sjc_no);

        binding.textMoney.setText(info.wallet.usable_amount);
        binding.textMoneyArrival.setText(info.wallet.coming_amount);
        if (info.user_info.equity_exchange == 1) {
            binding.StockNum.setVisibility(View.VISIBLE);
        } else {
            binding.StockNum.setVisibility(View.GONE);
        }

        // equity_exchange is also written to SPUtils preferences under the key "equity_exchange".
        SPUtils.getInstance().put("equity_exchange", info.user_info.equity_exchange);
        // A fresh adapter replaces the previous one on each load.
        MeTitleAdapter adapter = new MeTitleAdapter(info.user_info.title);
        adapter.setItemColorRes(R.drawable.shape_white_radius_10);
        binding.recTitle.setAdapter(adapter);
        imprint = info.user_info.imprint;

        coming_amount = info.wallet.coming_amount;
        usable_amount = info.wallet.usable_amount;

        UserManeger.setIsRealName(info.user_info.is_real_name);
        UserManeger.setRecommendUser(info.user_info.recommend_user_sjc_no);
        // A null mobile is stored as an empty string.
        UserManeger.setMobile(info.user_info.mobile == null ? "" : info.user_info.mobile);

        // The avatar changes only for a non-empty URL; otherwise the current image stays. The new
        // URL is also written back to the stored user info.
        if (info.user_info.header_image != null && !info.user_info.header_image.isEmpty()) {
            ImageLoaderManager.getInstance().displayImageForView(binding.imgHead, info.user_info.header_image);
            User.UserInfo userinfo = UserManeger.getUserinfo();
            userinfo.header_image = info.user_info.header_image;
            UserManeger.updateUserInfo(userinfo);
        }

        binding.allOrderNum.setText(info.order.total_order_number + "");
        // A negative total shows a blank label, while zero shows "0".
        if (info.order.total_order_number < 0) binding.allOrderNum.setText("");


        // The paid-order badge is shown only for a count above zero.
        binding.orderPaidNum.setText(info.order.paid_order_number + "");
        if (info.order.paid_order_number > 0) {
            binding.orderPaidNum.setVisibility(View.VISIBLE);
        } else {
            binding.orderPaidNum.setVisibility(View.GONE);
        }

        updataUnreadMessageCount(info.user_info.no_read_message_num);

        // value_list needs at least five entries, mapped by index 0–4 to the sjz, hyz, tjz, pjz
        // and szz bars. A shorter list throws IndexOutOfBoundsException, and a non-numeric
        // value_score throws NumberFormatException.
        setProData(binding.progressSjz, Float.parseFloat(info.value_list.get(0).value_score));
        setProData(binding.progressHyz, Float.parseFloat(info.value_list.get(1).value_score));
        setProData(binding.progressTjz, Float.parseFloat(info.value_list.get(2).value_score));
        setProData(binding.progressPjz, Float.parseFloat(info.value_list.get(3).value_score));
        setProData(binding.progressSzz, Float.parseFloat(info.value_list.get(4).value_score));

        binding.textSjz.setText(info.value_list.get(0).cur_value);
        binding.textHyz.setText(info.value_list.get(1).cur_value);
        binding.textTjz.setText(info.value_list.get(2).cur_value);
        binding.textPjz.setText(info.value_list.get(3).cur_value);
        binding.textSzz.setText(info.value_list.get(4).cur_value);

        // The static customer-service chat number is read by the customer-service tap below, so
        // that tap uses the value from the last successful load.
        chatManager.KF_CHAT_NO = info.kf_chat_no;
    }

    OnMultiClickListener clickListener = new OnMultiClickListener() {
        @Override
        public void onMultiClick(View v) {
            // Every tap by a logged-out user goes to the login screen instead.
            if (UserManeger.isLogin()) {
                switch (v.getId()) {
                    case R.id.layout_user:
                        // Before the first succes() the list is null, so an empty list is passed
                        // instead.
                        if (imprint == null) imprint = new ArrayList<>();
                        UserInfoActivity.toUserInfo(getActivity(), imprint);
                        break;
                    case R.id.ll_message://消息
                        chatManager.getInstance().toChatList(requireActivity());
                        break;
                    case R.id.text_account_detail://账单
                        BillActivity.toBillActivity(getActivity());
                        break;
                    case R.id.text_tx://提现
                        // Passes the displayed balance text, which is the usable amount from the
                        // last load or "0.0" when logged out.
                        WithdrawalActivity.toWithdrawal(getActivity(), binding.textMoney.getText().toString());
                        break;
                    case R.id.ll_all_order://全部订单
                        OrderListActivity.toOrderList(getActivity(), 0);
                        break;
                    case R.id.ll_tobe_paid://待付款
                        OrderListActivity.toOrderList(getActivity(), 1);
                        break;
                    case R.id.ll_tobe_delivered://待发货
                        OrderListActivity.toOrderList(getActivity(), 2);
                        break;
                    case R.id.ll_tobe_received://待收货
                        OrderListActivity.toOrderList(getActivity(), 3);
                        break;
                    case R.id.ll_tobe_evaluated://待评价
                        OrderListActivity.toOrderList(getActivity(), 4);
                        break;
                    case R.id.ll_after_sales://售后
                        AfterSaleListActivity.toAfterSaleList(requireActivity());
                        break;
                    case R.id.ll_my_recommend://我的推荐
                        MyRecommendActivity.toMyRecommend(requireActivity());
                        break;
                    case R.id.ll_my_follow://我的关注
                        MyFollowActivity.toMyFollow(requireActivity());
                        break;
                    case R.id.ll_my_collect://我的收藏
                        MyCollectActivity.toMyCollect(requireActivity());
                        break;
                    case R.id.ll_bank_card://我的银行卡
                        MyBankCardActivity.toMyBankCard(requireActivity());
                        break;
                    case R.id.ll_addr_manage://地址管理
                        AddressManagerActivity.toAddressManager(requireActivity(), 0);
                        break;
                    case R.id.ll_customer_service://客服中心
                        chatManager.getInstance().toChatDetail(requireActivity(), chatManager.KF_CHAT_NO, 1, "十间仓客服");
                        break;
                    case R.id.ll_setting://设置
                        SettingActivity.toSettingActivity(requireActivity());
                        break;
                    case R.id.ll_privacy_policy://隐私政策
                        AgreementActivity.Companion.toAgreementActivity(requireActivity(), 2);
                        break;
                    case R.id.ll_cancellation://注销账号
                        startActivity(new Intent(requireActivity(), CancellationActivity.class));
                        break;
                    case R.id.ll_agreement://用户协议
                        AgreementActivity.Companion.toAgreementActivity(requireActivity(), 1);
                        break;
                    case R.id.waitExchange://待兑换股权
                        StockWaitExchangeActivity.toWaitExchangeActivity(requireActivity());
                        break;
                    case R.id.myStocks:
                        // The real-name flag was stored by succes(); only a value of 1 opens the
                        // stock screen, any other value shows the prompt.
                        if (UserManeger.getIsRealName() == 1) {
                            MyStockActivity.toMyStockActivity(requireActivity());
                        } else {
                            hintBottonDialog.setHintText("需做完实名认证之后，才可查看");
                            hintBottonDialog.setConfirmText("去认证");
                            // Setting the listener on each tap replaces the earlier one.
                            hintBottonDialog.setOnConfirmClick(view -> {
                                hintBottonDialog.dismiss();
                                AuthenticationActivity.toAuthentication(requireActivity());
                            });
                            hintBottonDialog.show();
                        }
                        break;
                    case R.id.llZhi:
                        // The first tap asks the presenter for the descriptions, and
                        // getValueDescSuccess creates and shows the dialog; later taps reopen the
                        // cached dialog.
                        if (zhiDialog == null) {
                            presenter.getValueDesc();
                        } else {
                            zhiDialog.show();
                        }
                        break;
                    case R.id.textMyStock:
                        StockMainActivity.start(requireActivity(), "我的", 0);
                        break;
                    case R.id.StockExplain://持股说明
                        StockExplainActivity.toStockExplain(requireActivity());
                        break;
                    case R.id.llMyAccount:
                        MyAccountActivity.start(requireActivity(), coming_amount, usable_amount);
                        break;
                }
            } else {
                LoginActivity.toLogin(getActivity());
            }
        }
    };

    @Override
    public void finishLoad() {
        // Ends both the refresh spinner and the loading indicator, whether the load succeeded or
        // not.
        binding.refreshMe.setRefreshing(false);
        dissLoad();
    }

    @Override
    public void getValueDescSuccess(List<ValueDescInfo> list) {
        // Stored in the field so the llZhi tap reuses this dialog instead of fetching again.
        zhiDialog = new HintBottonZhiDialog(requireContext());
        zhiDialog.show();
        zhiDialog.setHintList(list);
    }

    @Override
    public void countDownTimerFinish() {
        // Called by the presenter through the view contract; it shows the bar.
        binding.linearLayoutBar.setVisibility(View.VISIBLE);
    }

    /**
     * Toggles group10 and turns the arrow 180 degrees over 200 ms: 180→0 when the group is hidden,
     * 0→180 when it is shown.
     */
    private void changeStockView() {
        if (binding.group10.getVisibility() == View.VISIBLE) {
            binding.group10.setVisibility(View.GONE);
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(binding.imageView30, "rotation", 180, 0);
            objectAnimator.setDuration(200);
            objectAnimator.start();

        } else {
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(binding.imageView30, "rotation", 0, 180);
            objectAnimator.setDuration(200);
            objectAnimator.start();
            binding.group10.setVisibility(View.VISIBLE);
        }
    }

    /**
     * ASYNC delivery runs this on a background thread, so handlerData is started off the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onUserChange(UserImprint message) {
        presenter.handlerData();
    }

    /**
     * Delivered on the posting thread; it only sets the flag, and the reload runs on the next
     * onResume.
     */
    @Subscribe
    public void onGetMessage(UserDetail message) {
        updateUserInfo = true;
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onGetMessage(EventUserUpdate message) {
        presenter.handlerData();
    }

    /**
     * Called from succes() and public for outside callers; the badge stays hidden for zero or
     * negative counts, though its text is still set.
     */
    public void updataUnreadMessageCount(int msgNum) {
        Logger.i("msgNum==============" + msgNum);
        binding.allMessageNum.setText(msgNum + "");
        if (msgNum > 0) binding.allMessageNum.setVisibility(View.VISIBLE);
        else binding.allMessageNum.setVisibility(View.GONE);
    }

}
