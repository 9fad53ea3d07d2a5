/*
 * Hosts three tabs of recommendation lists, one MyRecommendFragment for each index 0 to 2, paired
 * by position with the three tab titles. The page is drawn under a translucent status bar, so a
 * spacer view is sized to the status bar height to keep the header below it.
 */
package com.talravik.timevessel.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.jaeger.library.StatusBarUtil;
import com.talravik.baselibs.utils.DisplayUtil;
import com.talravik.timevessel.adapter.TabFragmentPagerAdapter;
import com.talravik.timevessel.databinding.ActivityMyRecommendBinding;
import com.talravik.timevessel.fragment.MyRecommendFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的推荐列表
 */
public class MyRecommendActivity extends AppCompatActivity {

    private ActivityMyRecommendBinding binding;

    public static void toMyRecommend(Activity activity){
        Intent intent=new Intent(activity,MyRecommendActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityMyRecommendBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initView();
    }

    private void initView(){

        StatusBarUtil.setTranslucentForImageView(this,null);
        // The cast assumes view22 sits in a ConstraintLayout. Its height becomes the status bar
        // height.
        ConstraintLayout.LayoutParams layoutParams= (ConstraintLayout.LayoutParams) binding.view22.getLayoutParams();
        layoutParams.height= DisplayUtil.getStatusBarHeight(this);
        binding.view22.setLayoutParams(layoutParams);

        binding.imgBack.setOnClickListener(view -> finish());

        // fragments[i] and names[i] must stay aligned, because the tab strip takes its titles from
        // the pager adapter by position.
        List<Fragment> fragments=new ArrayList<>();
        fragments.add(MyRecommendFragment.newInstance(0));
        fragments.add(MyRecommendFragment.newInstance(1));
        fragments.add(MyRecommendFragment.newInstance(2));

        List<String> names=new ArrayList<>();
        names.add("全部");
        names.add("正在推荐");
        names.add("停止推荐");

        binding.recommendPager.setAdapter(new TabFragmentPagerAdapter(getSupportFragmentManager(),fragments,names));
        // With only three pages, a limit of 3 keeps every fragment alive, so switching tabs does
        // not rebuild them.
        binding.recommendPager.setOffscreenPageLimit(3);
        binding.tabTitle.setupWithViewPager(binding.recommendPager);
    }
}
