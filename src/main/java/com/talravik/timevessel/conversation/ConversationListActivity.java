/*
 * Sets up the message screen: it inflates its view binding and makes the root the content view,
 * colours the status bar white, and titles the included top bar. The top bar's back image finishes
 * the activity, and InitConversationList is then called once per creation.
 */
package com.talravik.timevessel.conversation;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.jaeger.library.StatusBarUtil;
import com.talravik.timevessel.R;
import com.talravik.timevessel.databinding.ActivityConversationListBinding;

public class ConversationListActivity extends AppCompatActivity {
    private ActivityConversationListBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityConversationListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white));
        binding.inTop.imgBack.setOnClickListener((v) -> {
            finish();
        });
        binding.inTop.textTitle.setText("消息");
        InitConversationList();
    }

    private void InitConversationList() {


    }


}
