/*
 * Shows a goods list by hosting a fragment whose class name arrives in the "fname" extra, with the
 * "shopId" extra passed in as its argument. Callers open it through the static helper, and results
 * that come back to the activity are handed on to that fragment.
 */
package com.talravik.lib_conversation.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.talravik.lib_conversation.R;
import com.talravik.lib_conversation.databinding.ActivityChatGoodsListBinding;

public class ChatGoodsListActivity<T extends Fragment> extends AppCompatActivity {
    private ActivityChatGoodsListBinding binding;
    /**
     * 商品列表的Fragment
     */
    private T fragment;

    /**
     * 跳转到商品列表Activity
     */
    public static void toChatGoodsListActivity(Activity activity, String shopId,String fname){
        Intent intent=new Intent(activity,ChatGoodsListActivity.class);
        intent.putExtra("shopId",shopId);
        intent.putExtra("fname",fname);
        // The caller receives this activity's result in its own onActivityResult under request
        // code 10010.
        activity.startActivityForResult(intent,10010);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityChatGoodsListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        String shopId=getIntent().getStringExtra("shopId");
        String fname=getIntent().getStringExtra("fname");
        //动态加载Fragment
        Bundle bundle=new Bundle();
        bundle.putString("shopId",shopId);
        // After recreation the fragment manager has already restored the fragment in frame_goods,
        // and looking it up avoids adding a second copy.
        if (savedInstanceState != null) {
            fragment = (T) getSupportFragmentManager().findFragmentById(R.id.frame_goods);
        }
        if (fragment == null) {
            // fname must name a Fragment subclass, and the cast to T is unchecked.
            fragment= (T) Fragment.instantiate(this, fname,bundle);
            fragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().add(R.id.frame_goods,fragment).commit();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands every result this activity receives to the hosted fragment.
        fragment.onActivityResult(requestCode, resultCode, data);
    }
}
