package com.talravik.timevessel.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.talravik.timevessel.R;
import com.talravik.timevessel.databinding.ActivitySellerInfoBinding;
import com.talravik.timevessel.fragment.SellerInfoFragment;

/**
 * 店铺（品牌）主页：只承载 SellerInfoFragment，店铺数据、关注和店内搜索都在碎片里完成。
 */
public class SellerInfoActivity extends AppCompatActivity {

    private ActivitySellerInfoBinding binding;

    /**
     * The seller id is read only on the first creation and passed into the fragment. After a
     * recreation the fragment keeps it in its own arguments.
     */
    public static void start(Activity activity, String sellerId) {
        Intent intent = new Intent(activity, SellerInfoActivity.class);
        intent.putExtra("seller_id", sellerId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySellerInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // A recreated activity gets its fragment back from the FragmentManager, which also keeps
        // the fragment's arguments, so it is only added on the first creation.
        if (savedInstanceState == null) {
            String sellerId = getIntent().getStringExtra("seller_id");
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment, SellerInfoFragment.newInstance(sellerId))
                    .commit();
        }
    }
}
