/*
 * Shows a fixed confirmation screen after a seller application; its button closes it.
 */
package com.talravik.timevessel.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.talravik.timevessel.databinding.ActivitySellerJoinSuccesBinding;

public class SellerJoinSuccesActivity extends AppCompatActivity {

    private ActivitySellerJoinSuccesBinding binding;

    /**
     * Launcher with no extras, since the screen reads no input.
     */
    public static void toSellerJoinSucces(Activity activity){
        activity.startActivity(new Intent(activity, SellerJoinSuccesActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivitySellerJoinSuccesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Finishing returns the user to whichever screen started this one.
        binding.btnSubmit.setOnClickListener(v ->{
            finish();
        });
    }
}
