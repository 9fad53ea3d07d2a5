/*
 * Shows extra options for a chat conversation. start passes the conversation id and chat type.
 * onCreate labels the action button and routes it either to a complaint (chatType 0) or to opinion
 * feedback (any other type). It also fetches the other party's nickname and avatar through
 * RequestCenter and shows them in the header.
 */
package com.talravik.timevessel.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.hjq.toast.ToastUtils;
import com.ly.lib_image_loader.ImageLoaderManager;
import com.ly.lib_network.exception.OkHttpException;
import com.ly.lib_network.listener.DisposeDataListener;
import com.talravik.timevessel.databinding.ActivityChatMoreBinding;
import com.talravik.timevessel.http.RequestCenter;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatMoreActivity extends AppCompatActivity {

    private ActivityChatMoreBinding binding;

    public static void start(Context context, String conversationId, int chatType) {
        Intent intent = new Intent(context, ChatMoreActivity.class);
        intent.putExtra("conversationId", conversationId);
        intent.putExtra("chatType", chatType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChatMoreBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        String conversationId = getIntent().getStringExtra("conversationId");
        // Falls back to 0 when the extra is missing, so the screen then behaves as the complaint
        // case.
        int chatType = getIntent().getIntExtra("chatType", 0);


        binding.imgBack.setOnClickListener(v -> finish());

        binding.clComplaint.setOnClickListener(v -> {
            // Only the complaint screen receives the conversation id; the feedback screen is
            // opened without it.
            if (chatType == 0) {
                ComplaintActivity.start(this, conversationId);
            } else {
                OpinionFeedbackActivity.start(this);
            }
        });

        binding.clGoShop.setOnClickListener(v -> {
        });

        // The conversation id is the lookup key for the other party's profile.
        getInfoForConversationId(conversationId);

        if (chatType == 0) {
            binding.textComplaint.setText("投诉");
        } else {
            binding.textComplaint.setText("意见反馈");
        }
    }

    /**
     * 获取会话对方的昵称和头像
     */
    private void getInfoForConversationId(String id) {
        RequestCenter.getUserInfoForRongyun(new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                try {
                    JSONObject jsonObject = new JSONObject(responseObj.toString());
                    int code = jsonObject.optInt("code");
                    // Only a response code of 1000 leads to reading data. Any other code shows the
                    // server's msg as a toast.
                    if (code == 1000) {
                        // A missing data object throws JSONException, which is caught here.
                        JSONObject dataObject = jsonObject.getJSONObject("data");
                        // optString returns an empty string for a missing key, so absent fields
                        // leave a blank name or image URL rather than throwing.
                        String nickname = dataObject.optString("nickname");
                        String headerImage = dataObject.optString("header_image");
                        ChatMoreActivity.this.setData(nickname, headerImage);
                    } else {
                        ToastUtils.show(jsonObject.optString("msg"));
                    }
                } catch (JSONException e) {
                    ToastUtils.show("数据解析错误");
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(OkHttpException e) {
                // Network or HTTP failures show a generic request-error toast, and the header
                // stays empty.
                ToastUtils.show("请求错误");
            }
        }, id);
    }


    private void setData(String nickname, String headerImage) {
        // Loads the avatar with a corner radius of 0.
        ImageLoaderManager.getInstance().displayImageForRadius(binding.imageView, headerImage, 0);
        binding.textName.setText(nickname);
    }
}
