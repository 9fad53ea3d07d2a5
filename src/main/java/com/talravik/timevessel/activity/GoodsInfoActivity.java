package com.talravik.timevessel.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.talravik.timevessel.R;
import com.talravik.timevessel.databinding.ActivityGoodsInfo2Binding;
import com.talravik.timevessel.fragment.GoodsInfoFragment;

/**
 * 商品详情：承载 GoodsInfoFragment。也由隐式 action "com.talravik.timevessel.goodsInfo" 和首页深链接
 * 启动，两者都带 "goods_id" 与 "recommend_id"。
 */
public class GoodsInfoActivity extends AppCompatActivity {

    private ActivityGoodsInfo2Binding binding;
    private GoodsInfoFragment fragment;

    /**
     * The ids travel as string extras under "goods_id" and "recommend_id", the same keys the
     * implicit action and the deep link use.
     */
    public static void toGoodsInfoActivity(Activity activity, String goods_id, String recommend_id) {
        Intent intent = new Intent(activity, GoodsInfoActivity.class);
        intent.putExtra("goods_id", goods_id);
        intent.putExtra("recommend_id", recommend_id);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGoodsInfo2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The fragment is added only on the first creation. After a recreation the FragmentManager
        // restores it, and adding it again would stack a second copy in the same container.
        if (savedInstanceState == null) {
            fragment = GoodsInfoFragment.newInstance();
            getSupportFragmentManager().beginTransaction().add(R.id.framelayout, fragment).commit();
        } else {
            // On a recreation the restored fragment is looked up by its container id.
            fragment = (GoodsInfoFragment) getSupportFragmentManager().findFragmentById(R.id.framelayout);
        }
        // The fragment keeps the ids in plain fields and loads them in its onResume, so they are
        // handed over again after a recreation as well.
        fragment.setGoodsIdInActivity(getIntent().getStringExtra("goods_id"), getIntent().getStringExtra("recommend_id"));
    }

    /**
     * The address picker (from the detail page or its spec dialog) is started on this activity,
     * so its result arrives here and is passed on to the fragment that asked for it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
