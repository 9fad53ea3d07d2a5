/*
 * Shows orders in tabbed pages from OrderPagerAdapter and opens on the tab index passed as
 * order_state. Selecting a page tells its OrderListFragment to reload. The activity stays
 * registered on the default EventBus from the end of onCreate until onDestroy. While registered, a
 * posted User event logs the user out, opens the login screen by its action string and closes this
 * screen.
 */
package com.talravik.timevessel.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.jaeger.library.StatusBarUtil;
import com.talravik.baselibs.model.User;
import com.talravik.baselibs.utils.UserManeger;
import com.talravik.timevessel.R;
import com.talravik.timevessel.Utils.TitleUtil;
import com.talravik.timevessel.adapter.OrderPagerAdapter;
import com.talravik.timevessel.databinding.ActivityOrderListBinding;
import com.talravik.timevessel.fragment.OrderListFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单列表
 */
public class OrderListActivity extends AppCompatActivity {

    private ActivityOrderListBinding binding;
    private OrderPagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityOrderListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtil.setTranslucentForImageView(this, 1,null);
        TitleUtil.setTitle(this,binding.inTop,"订单",true,"");
        binding.inTop.getRoot().setBackgroundResource(R.color.bg_f2f2f6);

        adapter=new OrderPagerAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(adapter);
        // A limit of 5 keeps neighbouring order pages in memory, so swiping back does not rebuild
        // them.
        binding.viewPager.setOffscreenPageLimit(5);
        binding.tab.setupWithViewPager(binding.viewPager);

        // A missing extra defaults to 0, the first tab, and the value is used directly as the page
        // index.
        int type=getIntent().getIntExtra("order_state",0);
        // This runs before the listener below is added, so jumping to the starting page does not
        // call RefreshData.
        binding.viewPager.setCurrentItem(type);

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Every page selection triggers a reload. The cast requires each item from
            // OrderPagerAdapter to be an OrderListFragment.
            @Override
            public void onPageSelected(int position) {
                ((OrderListFragment) adapter.getItem(position)).RefreshData();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        EventBus.getDefault().register(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();

    }

    public static void toOrderList(Activity activity,int order_type){
        Intent intent=new Intent(activity,OrderListActivity.class);
        intent.putExtra("order_state",order_type);
        activity.startActivity(intent);
    }

    /**
     * Delivered on the main thread so the UI calls below are allowed. The User payload itself is
     * not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(User user) {
        UserManeger.logOut();
        startActivity(new Intent("com.talravik.timevessel.login"));
        finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so the bus stops holding this activity.
        EventBus.getDefault().unregister(this);
    }
}
