/*
 * Hosts the app's five bottom-tab screens in one container and sends deep links to the goods
 * detail screen. initLayout inflates the layout and may connect chat. initView then builds or
 * restores the five fragments, shows the home tab, wires the tab clicks, asks the presenter for
 * data, handles a launching VIEW intent and registers the picker's image loader. A tab switch
 * hides all five fragments, caps them at STARTED and raises only the chosen one to RESUMED, so the
 * visible tab is the only resumed one. Login events on the event bus rerun the chat login and the
 * delayed permission request.
 */
package com.talravik.timevessel.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import com.blankj.utilcode.util.DeviceUtils;
import com.bumptech.glide.Glide;
import com.jaeger.library.StatusBarUtil;
import com.mx.imgpicker.MXImagePicker;
import com.orhanobut.logger.Logger;
import com.talravik.baselibs.baseActivity;
import com.talravik.baselibs.utils.UserManeger;
import com.talravik.baselibs.utils.ViewSizeUtils;
import com.talravik.mylibrary.chatManager;
import com.talravik.timevessel.R;
import com.talravik.timevessel.databinding.ActivityMainBinding;
import com.talravik.timevessel.fragment.CartFragment;
import com.talravik.timevessel.fragment.FlagshipFragment;
import com.talravik.timevessel.fragment.GrupFragment;
import com.talravik.timevessel.fragment.Home2Fragment;
import com.talravik.timevessel.fragment.MeFragment;
import com.talravik.timevessel.model.UserDetail;
import com.talravik.timevessel.mvp.contract.mainContract;
import com.talravik.timevessel.mvp.presenter.minPersenter;
import com.taobao.sophix.SophixManager;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.File;

import org.greenrobot.eventbus.Subscribe;

public class MainActivity extends baseActivity<mainContract.IMainPersenter> implements mainContract.IMainView, View.OnClickListener {

    /**
     * Request code sent with the location and storage permission request in sendPermission;
     * onRequestPermissionsResult passes results for every request code on to the home fragment.
     */
    public static final int RC_PHONE_STATE = 101;
    private ActivityMainBinding binding;

    private Home2Fragment homeFragment;
    private FlagshipFragment flagshipFragment;
    private GrupFragment grupFragment;
    private MeFragment meFragment;
    private CartFragment cartFragment;

    /**
     * Becomes true only when the delayed request actually runs; after that, sendPermission
     * schedules nothing more.
     */
    private boolean isPermission = false;

    /**
     * 初始化布局
     */
    @Override
    protected void initLayout(Bundle savedInstanceState) {
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        //底部导航栏颜色
        getWindow().setNavigationBarColor(Color.parseColor("#161616"));
        // Runs before initView, so chat connects at launch only for a user who is already logged
        // in; later logins reach loginToIM through onGetMessage.
        loginToIM();

    }

    /**
     * 创建Presenter对象
     */
    @Override
    protected mainContract.IMainPersenter initPresenter() {
        return new minPersenter();
    }

    /**
     * 初始化View
     */
    @Override
    public void initView() {
        StatusBarUtil.setTranslucentForImageView(this, 1, null);
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        CrashReport.setDeviceModel(getActivity(), DeviceUtils.getModel());
        CrashReport.setAppChannel(getActivity(), DeviceUtils.getManufacturer());
        ViewSizeUtils.setTextSize(20, binding.textHome);
        ViewSizeUtils.setTextSize(20, binding.textFlagship);
        ViewSizeUtils.setTextSize(20, binding.textRanking);
        ViewSizeUtils.setTextSize(20, binding.textShoppingCart);
        ViewSizeUtils.setTextSize(20, binding.textMe);

        // Must run before any switch, because swicthFragment hides and caps all five fields and
        // needs every one of them to be non-null.
        initFragment();
        // Calls the Fragment overload directly, so the bottom bar stays hidden as initFragment
        // left it; the home icon is set to selected on the next line, after initTab reset it.
        swicthFragment(homeFragment);
        binding.imgHome.setImageResource(R.mipmap.main_home_select);
        binding.llHome.setOnClickListener(this);
        binding.llFlagship.setOnClickListener(this);
        binding.llRanking.setOnClickListener(this);
        binding.llShoppingCart.setOnClickListener(this);
        binding.llMe.setOnClickListener(this);
        presenter.handlerData();

        // 获取调起此Activity的Intent
        Intent intent = getIntent();
        // 检查Intent是否包含URI Scheme
        if (Intent.ACTION_VIEW.equals(intent.getAction())) {
            // Example: a URI with goods_id=42 and recommend_user_id=7 opens GoodsInfoActivity with
            // extras goods_id "42" and recommend_id "7". A missing or empty goods_id opens
            // nothing, and a missing recommend_user_id is passed on as null.
            Uri data = intent.getData();
            if (data != null) {
                String goodsId = data.getQueryParameter("goods_id"); // 获取参数goods_id的值
                String recommendUserId = data.getQueryParameter("recommend_user_id"); // 获取参数recommend_user_id的值
                if (goodsId != null && !goodsId.isEmpty()){
                    Intent intent2 = new Intent(this, GoodsInfoActivity.class);
                    intent2.putExtra("goods_id", goodsId);
                    intent2.putExtra("recommend_id", recommendUserId);
                    startActivity(intent2);
                }
            }
        }

        // An existing local file is loaded from disk; failing that, a path starting with "http" is
        // loaded as a URL; any other path leaves the target image untouched.
        MXImagePicker.INSTANCE.registerImageLoader((selectItems, target) -> {
            if (new File(selectItems.getPath()).exists()) {
                Glide.with(target.getContext())
                        .load(new File(selectItems.getPath()))
                        .placeholder(R.drawable.mx_icon_picker_image_place_holder)
                        .into(target);
            } else if (selectItems.getPath().startsWith("http")) {
                Glide.with(target.getContext())
                        .load(selectItems.getPath())
                        .placeholder(R.drawable.mx_icon_picker_image_place_holder)
                        .into(target);
            }
            return null;
        });

        // Does nothing unless the user is logged in; a later login reaches it again through
        // onIsLogin.
        sendPermission();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Applies the same goods_id rules as initView to a link delivered to this live instance;
        // getIntent() is not replaced here, so it still returns the launch intent.
        super.onNewIntent(intent);
        // 检查Intent是否包含URI Scheme
        if (Intent.ACTION_VIEW.equals(intent.getAction())) {
            Uri data = intent.getData();
            if (data != null) {
                // 获取参数goods_id的值
                String goodsId = data.getQueryParameter("goods_id");
                // 获取参数recommend_user_id的值
                String recommendUserId = data.getQueryParameter("recommend_user_id");
                if (goodsId != null && !goodsId.isEmpty()){
                    Intent intent2 = new Intent(this, GoodsInfoActivity.class);
                    intent2.putExtra("goods_id", goodsId);
                    intent2.putExtra("recommend_id", recommendUserId);
                    startActivity(intent2);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Maps each tab container to index 1 to 5 of swicthFragment(int); clicks from any other
        // view are ignored.
        if (binding.llHome.equals(v)){
            swicthFragment(1);
        }else if (binding.llFlagship.equals(v)){
            swicthFragment(2);
        }else if (binding.llRanking.equals(v)){
            swicthFragment(3);
        }else if (binding.llShoppingCart.equals(v)){
            swicthFragment(4);
        }else if (binding.llMe.equals(v)){
            swicthFragment(5);
        }
    }

    /**
     * 登录到IM聊天服务
     */
    public void loginToIM(){
        // The hot-patch query runs on every call, including each login event, before the login
        // check.
        SophixManager.getInstance().queryAndLoadNewPatch();
        if (UserManeger.isLogin()){
            chatManager.getInstance().connect(this, "https://api.shop.example/api/v1/",0);
        }
    }

    /**
     * After recreation the FragmentManager already holds the tagged fragments. When the "home" tag
     * resolves to a Home2Fragment, all five are fetched back by tag instead of being added again,
     * which would stack duplicates in main_frame.
     */
    private void initFragment(){

        FragmentManager manager = getSupportFragmentManager();
        if (manager.findFragmentByTag("home") instanceof Home2Fragment){
            homeFragment = (Home2Fragment) manager.findFragmentByTag("home");
            flagshipFragment = (FlagshipFragment) manager.findFragmentByTag("flagship");
            grupFragment = (GrupFragment) manager.findFragmentByTag("grup");
            cartFragment = (CartFragment) manager.findFragmentByTag("cart");
            meFragment = (MeFragment) manager.findFragmentByTag("me");
            showNavigationBar(false);
            return;
        }

        homeFragment = new Home2Fragment();
        flagshipFragment = FlagshipFragment.newInstance();
        grupFragment = new GrupFragment();
        cartFragment = new CartFragment();
        meFragment = new MeFragment();

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.main_frame,flagshipFragment,"flagship");
        fragmentTransaction.add(R.id.main_frame,grupFragment,"grup");
        fragmentTransaction.add(R.id.main_frame,cartFragment,"cart");
        fragmentTransaction.add(R.id.main_frame,meFragment,"me");
        // Home is added last, so it sits on top of the others in main_frame until the first switch
        // hides them.
        fragmentTransaction.add(R.id.main_frame,homeFragment,"home");

        // All five are capped in the same transaction, so none reaches RESUMED until
        // swicthFragment raises one.
        fragmentTransaction.setMaxLifecycle(homeFragment, Lifecycle.State.STARTED);
        fragmentTransaction.setMaxLifecycle(flagshipFragment, Lifecycle.State.STARTED);
        fragmentTransaction.setMaxLifecycle(grupFragment, Lifecycle.State.STARTED);
        fragmentTransaction.setMaxLifecycle(cartFragment, Lifecycle.State.STARTED);
        fragmentTransaction.setMaxLifecycle(meFragment, Lifecycle.State.STARTED);

        // commit is asynchronous; the switch that initView queues right after it runs later in the
        // same order.
        fragmentTransaction.commit();

        showNavigationBar(false);
    }


    /**
     * Resets every tab icon and label to the unselected look; swicthFragment(int) then repaints
     * only the chosen tab.
     */
    private void initTab(){
        binding.imgHome.setImageResource(R.mipmap.bar_home_n);
        binding.imgFlagship.setImageResource(R.mipmap.bar_home_n);
        binding.imgRanking.setImageResource(R.mipmap.bar_ranking_n);
        binding.imgShoppingCart.setImageResource(R.mipmap.bar_cart_n);
        binding.imgMe.setImageResource(R.mipmap.bar_me_n);

        binding.textHome.setTextColor(getResources().getColor(R.color.white));
        binding.textFlagship.setTextColor(getResources().getColor(R.color.white));
        binding.textRanking.setTextColor(getResources().getColor(R.color.white));
        binding.textShoppingCart.setTextColor(getResources().getColor(R.color.white));
        binding.textMe.setTextColor(getResources().getColor(R.color.white));
    }

    @Override
    public void requestPermissionSuccess() {
        super.requestPermissionSuccess();
    }



    //fragment切换
    private void swicthFragment(Fragment f){
        // In one transaction this hides all five fragments and shows only f, so f must be one of
        // those five fields.
        initTab();

        FragmentTransaction fm = getSupportFragmentManager().beginTransaction();
        fm.hide(homeFragment);
        fm.hide(flagshipFragment);
        fm.hide(grupFragment);
        fm.hide(cartFragment);
        fm.hide(meFragment);

        // Every tab is capped back to STARTED, then only the target is raised to RESUMED.
        fm.setMaxLifecycle(homeFragment, Lifecycle.State.STARTED);
        fm.setMaxLifecycle(flagshipFragment, Lifecycle.State.STARTED);
        fm.setMaxLifecycle(grupFragment, Lifecycle.State.STARTED);
        fm.setMaxLifecycle(cartFragment, Lifecycle.State.STARTED);
        fm.setMaxLifecycle(meFragment, Lifecycle.State.STARTED);
        fm.setMaxLifecycle(f, Lifecycle.State.RESUMED);
        fm.show(f);
        fm.commit();

    }

    /**
     * Index 1 shows home and hides the bottom bar; 2 to 5 show the bar. Example: i=3 shows
     * grupFragment, sets bar_ranking_y and a red ranking label, and makes the bar visible. Any
     * other value only repaints the navigation bar colour.
     */
    public void swicthFragment(int i){
        //底部导航栏颜色
        getWindow().setNavigationBarColor(Color.parseColor("#161616"));
        if (i == 1){
          swicthFragment(homeFragment);
          showNavigationBar(false);
        }else if (i == 2){
            swicthFragment(flagshipFragment);
            binding.textFlagship.setTextColor(getResources().getColor(R.color.color_red_fe253b));
            showNavigationBar(true);
        }else if (i == 3){
            swicthFragment(grupFragment);
            binding.imgRanking.setImageResource(R.mipmap.bar_ranking_y);
            binding.textRanking.setTextColor(getResources().getColor(R.color.color_red_fe253b));
            showNavigationBar(true);
        }else if (i == 4){
            swicthFragment(cartFragment);
            binding.imgShoppingCart.setImageResource(R.mipmap.bar_cart_y);
            binding.textShoppingCart.setTextColor(getResources().getColor(R.color.color_red_fe253b));
            showNavigationBar(true);
        }else if (i == 5){
            swicthFragment(meFragment);
            binding.imgMe.setImageResource(R.mipmap.bar_me_y);
            binding.textMe.setTextColor(getResources().getColor(R.color.color_red_fe253b));
            showNavigationBar(true);
        }
    }

    /**
     * Same as tapping the home tab, which also hides the bottom bar.
     */
    public void showHome(){
        swicthFragment(1);
    }

    public void showNavigationBar(boolean show){
        // GONE rather than INVISIBLE, so the hidden bar gives up its layout space.
        binding.linearLayout.setVisibility(show? View.VISIBLE : View.GONE);
    }


    public static void toMainActivity(Activity activity){
        activity.startActivity(new Intent(activity, MainActivity.class));
    }

    @Override
    public void succes(String mess) {

    }

    @Override
    public void getUserInfoSucces() {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //适配首页
        homeFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        homeFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Both subscribers take UserDetail, so one posted UserDetail reaches this method and onIsLogin
     * alike; this one retries the chat login.
     */
    @Subscribe
    public void onGetMessage(UserDetail userDetail){
        loginToIM();
    }

    @Subscribe
    public void onIsLogin(UserDetail userDetail){
        Logger.i("----onIsLogin-----");
        sendPermission();
    }

    /**
     * Example: a login event at time t schedules the request on the root view for t+1000 ms, which
     * sets the flag and then asks the presenter for both permissions.
     */
    private void sendPermission(){
        String[] perms = {Manifest.permission.ACCESS_FINE_LOCATION
                , Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (!isPermission&&UserManeger.isLogin()){
            binding.getRoot().postDelayed(()->{
                isPermission = true;
                presenter.requestPermission(perms,RC_PHONE_STATE);
            },1000);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

}
