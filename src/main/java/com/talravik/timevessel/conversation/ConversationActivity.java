/*
 * Hosts a chat screen. The intent extras, plus a fixed "fname" entry, become the arguments of a
 * MyEaseChatFragment placed in the container, and the top-bar title comes from the "title" extra
 * or a default. Each time onCreate runs, it asks for camera, storage and audio permissions if any
 * of them is missing. Taps on message content become navigation: image messages open a photo
 * viewer, and custom "goods" and "order" messages open goods or order details. The activity stays
 * registered with EventBus from onCreate to onDestroy, an EMUserInfoEvent swaps the title for the
 * peer's nickname, and activity results are passed on to the fragment.
 */
package com.talravik.timevessel.conversation;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMUserInfo;
import com.jaeger.library.StatusBarUtil;
import com.orhanobut.logger.Logger;
import com.talravik.lib_conversation.entity.EMUserInfoEvent;
import com.talravik.lib_conversation.fragment.MyEaseChatFragment;
import com.talravik.timevessel.R;
import com.talravik.timevessel.activity.GoodsInfoActivity;
import com.talravik.timevessel.activity.OrderDetailsActivity;
import com.talravik.timevessel.activity.PhotoActivity;
import com.talravik.timevessel.databinding.ActivityConversationBinding;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import pub.devrel.easypermissions.EasyPermissions;

public class ConversationActivity extends AppCompatActivity {
    private MyEaseChatFragment chatFragment;
    private ActivityConversationBinding binding;
    private String[] perms = {Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO};

    /**
     * The bundle's extras are copied into the intent, so onCreate can read "title" and pass them
     * on to the fragment.
     */
    public static void toConversationActivity(Activity context, Bundle bundle) {
        Intent intent = new Intent(context,ConversationActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityConversationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white));

        binding.inTop.imgBack.setOnClickListener(v -> finish());
        // Registration here is undone in onDestroy. Any EMUserInfoEvent posted in between reaches
        // the EMUserInfoEvent method below.
        EventBus.getDefault().register(this);

        Bundle bundle = getIntent().getExtras();
        // The added "fname" key, which holds a fragment's full class name, travels with the other
        // extras into the fragment's arguments.
        bundle.putString("fname", "com.talravik.timevessel.conversation.ChatGoodsListFragment");
        String title = bundle.getString("title");
        if (title == null || title.isEmpty()) {
            binding.inTop.textTitle.setText("消息");
        } else {
            binding.inTop.textTitle.setText(title);
        }
        // After a configuration change, the fragment manager restores the existing fragment into
        // the container. A new fragment is created and added only when none is found, so two chat
        // fragments never stack.
        chatFragment = (MyEaseChatFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        if (chatFragment == null) {
            chatFragment = new MyEaseChatFragment();
            chatFragment.setArguments(bundle);

            getSupportFragmentManager().beginTransaction().add(R.id.container, chatFragment).commit();
        }
        // This runs on every onCreate. When all three permissions are already granted, it only
        // writes a log line.
        requestPermission(perms, 101);
        chatFragment.setMessageCententClickListener((message, type, v) -> {
            String imgUrl = "";
            switch (message.getType()) {

                case IMAGE:
                    EMImageMessageBody imageMessageBody = (EMImageMessageBody) message.getBody();
                    // The local thumbnail path is preferred over the remote thumbnail URL. If both
                    // are empty, imgUrl stays "". The one-element list opens at index 0, with the
                    // tapped view v passed to the viewer.
                    if (!imageMessageBody.thumbnailLocalPath().isEmpty()) {
                        imgUrl = imageMessageBody.thumbnailLocalPath();
                    } else if (!imageMessageBody.getThumbnailUrl().isEmpty()) {
                        imgUrl = imageMessageBody.getThumbnailUrl();
                    }
                    Logger.i("imgUrl-----" + imgUrl);
                    ArrayList<String> paths = new ArrayList<>();
                    paths.add(imgUrl);
                    PhotoActivity.toPhotoActivity(this, paths, 0, v);
                    break;
                case VOICE:
                    break;
                case VIDEO:
                    break;
                case LOCATION:
                    break;
                case FILE:
                    break;
                case CUSTOM:
                    EMCustomMessageBody body = (EMCustomMessageBody) message.getBody();
                    // A custom message carries an event name and a params map. "goods" reads
                    // goods_id, "order" reads orderId, and any other event does nothing.
                    if (body.event().equals("goods")) {
                        String goods_id = ((EMCustomMessageBody) message.getBody()).getParams().get("goods_id");
                        GoodsInfoActivity.toGoodsInfoActivity(this, goods_id, "");
                    } else if (body.event().equals("order")) {
                        String order_id = ((EMCustomMessageBody) message.getBody()).getParams().get("orderId");
                        OrderDetailsActivity.toOrderDetails(this, order_id);
                    }

                    break;
                default:
                    break;
            }

        });
    }

    /**
     * All the given permissions are checked together. If any one is missing, EasyPermissions shows
     * the rationale text and requests the whole array under requestCode.
     */
    public void requestPermission(String[] perms, int requestCode) {
        if (EasyPermissions.hasPermissions(this, perms)) {
            //权限已开
            Logger.i("--------已有权限--------");
        } else {
            //没有权限
            Logger.i("--------没有权限--------");
            EasyPermissions.requestPermissions(this, "为了更好的使用我们的app，需要您同意以下权限!", requestCode, perms);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is handed to the chat fragment whatever its requestCode, so the fragment
        // can act on the ones meant for it.
        chatFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Subscribe
    public void EMUserInfoEvent(EMUserInfoEvent event) {
        EMUserInfo userInfo = chatFragment.getReceivedEMUserInfo();
        if (userInfo != null) {
            binding.inTop.textTitle.post(() -> {
                binding.inTop.textTitle.setText(userInfo.getNickname());
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with the register call in onCreate, so the destroyed activity
        // receives no more events and the bus no longer holds it.
        EventBus.getDefault().unregister(this);
    }
}
