/*
 * Confirmation screen after a withdrawal. It shows the amount from the "amount" extra after a yen
 * sign, and its button posts EventUserUpdate on the default EventBus before closing, so
 * subscribers can refresh user data.
 */
package com.talravik.timevessel.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.talravik.timevessel.databinding.ActivityWithdrawalSuccesBinding;
import com.talravik.timevessel.model.EventUserUpdate;

import org.greenrobot.eventbus.EventBus;

public class WithdrawalSuccesActivity extends AppCompatActivity {
    private ActivityWithdrawalSuccesBinding binding;
    /**
     * txMoney is shown unchanged, so "50.0" appears as "¥ 50.0".
     */
    public static void toWithdrawalSucces(Activity activity,String txMoney){
        Intent intent = new Intent(activity,WithdrawalSuccesActivity.class);
        intent.putExtra("amount",txMoney);

        activity.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWithdrawalSuccesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        String amount = getIntent().getStringExtra("amount");
        binding.textAmount.setText("¥ "+amount);
        binding.btnSubmit.setOnClickListener(v -> {
            // Posted only from this button; leaving with Back closes the screen without sending
            // the event.
            EventBus.getDefault().post(new EventUserUpdate());
            finish();
        });
    }
}
