/*
 * Shows the seller-side address passed in by the launcher and opens it in a viewer app with an
 * ACTION_VIEW intent when the button is tapped.
 */
package com.talravik.timevessel.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.talravik.timevessel.R;
import com.talravik.timevessel.Utils.TitleUtil;
import com.talravik.timevessel.databinding.ActivitySellerJoinSuccessBinding;

public class SellerJoinSuccessActivity extends AppCompatActivity {

    ActivitySellerJoinSuccessBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= ActivitySellerJoinSuccessBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Read under the same key that toSellerJoinSuccessActivity writes; the label and the view
        // intent both use this one value.
        String seller_url = getIntent().getStringExtra("seller_url");

        binding.textView70.setText("商户端地址："+seller_url);

        // Built once here and reused by every button tap, so the URI stays fixed for the life of
        // the screen.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(seller_url));

        TitleUtil.setTitle(this, binding.inTitle, "", true, "");
        binding.inTitle.getRoot().setBackgroundColor(ContextCompat.getColor(this, R.color.bg_f2f2f6));

        binding.btnSubmit.setOnClickListener(v ->{
            startActivity(intent);
        });
    }

    public static void toSellerJoinSuccessActivity(Activity activity,String seller_url){
        Intent intent = new Intent(activity, SellerJoinSuccessActivity.class);
        intent.putExtra("seller_url",seller_url);
        activity.startActivity(intent);
    }


}
