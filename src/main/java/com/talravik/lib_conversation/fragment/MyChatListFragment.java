/*
 * Shows every conversation known to the chat client in a vertical list and opens a tapped one in
 * the activity class given to setConversationActivity. initView must run before initData, because
 * it creates the list and adapter that initData clears and refills. The view is built in
 * onViewCreated, and data loads in onActivityCreated, in onStart, on pull-to-refresh and on each
 * received message. Each load copies the conversation map into the shared list and redraws. It
 * then asks for the nicknames and avatar URLs of the same ids, and the callback stores them in the
 * adapter, redraws again and stops the refresh spinner.
 */
package com.talravik.lib_conversation.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.EMMessageListener;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMUserInfo;
import com.hyphenate.easeui.ui.base.EaseBaseFragment;
import com.talravik.lib_conversation.adapter.ChatListAdapter;
import com.talravik.mylibrary.chatManager;
import com.talravik.lib_conversation.databinding.FragmentChatListBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MyChatListFragment extends EaseBaseFragment {
    /**
     * Activity to launch on an item tap; while it is null, a tap builds a bundle but starts
     * nothing.
     */
    private Class conversationActivity;
    private FragmentChatListBinding binding;
    private ChatListAdapter adapter;
    /**
     * The same list instance the adapter was given; initData changes it in place instead of
     * replacing it, so the adapter sees the new entries.
     */
    private List<EMConversation> conversations;
    private EMMessageListener messageListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root gets no layout params from the container.
        binding = FragmentChatListBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
    }

    public void setConversationActivity(Class conversationActivity) {
        this.conversationActivity = conversationActivity;
    }

    @Override
    public void onStart() {
        super.onStart();
        initData();
    }

    private void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        binding.recylerChat.setLayoutManager(manager);

        // A pull reloads the list; the spinner is cleared only in the user info callback, whether
        // it succeeds or fails.
        binding.refreshChat.setOnRefreshListener(this::initData);

        conversations = new ArrayList<>();
        adapter = new ChatListAdapter(conversations);
        binding.recylerChat.setAdapter(adapter);
        // The lambda's adapter parameter shadows the field, which is why the body uses
        // this.adapter.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            String conversationId = this.adapter.getConversationId(position);

            // With no user info or an empty nickname, the fixed title 消息 is used instead.
            String title = "";
            if (this.adapter.getEMUserInfo(conversationId) != null) {
                title = this.adapter.getEMUserInfo(conversationId).getNickname();
            }
            if (TextUtils.isEmpty(title)) {
                title = "消息";
            }
            Bundle bundle = new Bundle();
            // An empty id leaves the bundle empty, but the activity is still started when one is
            // set.
            if (!TextUtils.isEmpty(conversationId)) {
                bundle.putString("title", title);
                bundle.putString("conversationId", conversationId);
                // chatType is 1 for every conversation; conversationType is added only for the id
                // equal to chatManager.KF_CHAT_NO and is otherwise absent from the bundle.
                bundle.putInt("chatType", 1);
                //客服
                if (conversationId.equals(chatManager.KF_CHAT_NO)) {
                    bundle.putInt("conversationType", 1);
                }
            }
            if (conversationActivity != null) {
                Intent intent = new Intent(getActivity(), conversationActivity);
                intent.putExtras(bundle);
                // Starts the activity from the host activity, so getActivity must be non-null when
                // the tap arrives.
                getActivity().startActivity(intent);
            }

        });
        // The listener is added on every initView and removed in onDestroyView.
        messageListener = new EMMessageListener() {
            @Override
            public void onMessageReceived(List<EMMessage> re_messages) {
               // May run off the main thread, so the reload is posted to the UI thread.
               runOnUiThread(() -> initData());
            }

            @Override
            public void onCmdMessageReceived(List<EMMessage> messages) {
                //收到透传消息
            }

            @Override
            public void onMessageRead(List<EMMessage> messages) {
                //收到已读回执
            }

            @Override
            public void onMessageDelivered(List<EMMessage> message) {
                //收到已送达回执
            }

            @Override
            public void onMessageRecalled(List<EMMessage> messages) {
                //消息被撤回
            }

            @Override
            public void onMessageChanged(EMMessage message, Object change) {
                //消息状态变动
            }
        };
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
    }

    @Override
    public void onDestroyView() {
        // Removes the same instance registered in initView, so the listener stops calling initData
        // once the binding's views are gone.
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
        super.onDestroyView();
    }


    private void initData() {
        // Clears the list and rebuilds it from getAllConversations; the order follows the map's
        // key iteration and is not sorted here.
        conversations.clear();
        Map<String, EMConversation> emConversationMap = EMClient.getInstance().chatManager().getAllConversations();
        // The map keys both fill the list and become the ids sent to getUserInfo; with no
        // conversations the array is empty and the fetch is still requested.
        String[] userIds = emConversationMap.keySet().toArray(new String[emConversationMap.keySet().size()]);
        for (String userId : userIds) {
            conversations.add(emConversationMap.get(userId));
        }
        adapter.notifyDataSetChanged();
        getUserInfo(userIds);
    }

    private void getUserInfo(String[] userIds) {
        // Only the nickname and avatar URL are requested, which are the attributes the adapter can
        // receive.
        EMUserInfo.EMUserInfoType[] infoTypes = new EMUserInfo.EMUserInfoType[]{
                EMUserInfo.EMUserInfoType.NICKNAME,
                EMUserInfo.EMUserInfoType.AVATAR_URL};
        EMClient.getInstance().userInfoManager().fetchUserInfoByAttribute(userIds, infoTypes, new EMValueCallBack<Map<String, EMUserInfo>>() {
            @Override
            public void onSuccess(Map<String, EMUserInfo> value) {
                // The map is handed to the adapter on the callback thread; only the redraw and the
                // spinner reset are posted to the UI thread.
                adapter.setUserInfoMap(value);
                runOnUiThread(() -> {
                    adapter.notifyDataSetChanged();
                    binding.refreshChat.setRefreshing(false);
                });
            }

            @Override
            public void onError(int error, String errorMsg) {
                // Called on the callback thread, so like the success path it switches to the UI
                // thread first.
                runOnUiThread(() -> binding.refreshChat.setRefreshing(false));
            }
        });
    }

}
