/*
 * Runs a one-to-one chat screen on the chat SDK: it reads the conversation id, type and an
 * optional order from the fragment arguments, then shows the conversation's messages through a
 * MessageAdapter that shares the `messages` list with this fragment. Every send path (text, voice,
 * picked image, camera photo, goods card, order card) builds an EMMessage, attaches a status
 * callback, sends it, appends it to that list and refreshes. The lifecycle order matters:
 * onCreateView reads arguments, onViewCreated builds the list and adapter and then registers
 * listeners, onActivityCreated fetches both users' profiles and loads older history, and onDestroy
 * unregisters the SDK listener. Incoming messages arrive through the SDK listener and are appended
 * on the RecyclerView's thread, while picker and camera results come back through
 * onActivityResult.
 */
package com.talravik.lib_conversation.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.EMMessageListener;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMUserInfo;
import com.hyphenate.easeui.interfaces.EaseMessageCallback;
import com.hyphenate.easeui.modules.chat.interfaces.EaseChatPrimaryMenuListener;
import com.hyphenate.easeui.ui.base.EaseBaseFragment;
import com.hyphenate.exceptions.HyphenateException;
import com.ly.lib_image_loader.ImageLoaderManager;
import com.orhanobut.logger.Logger;
import com.talravik.lib_conversation.R;
import com.talravik.lib_conversation.activity.ChatGoodsListActivity;
import com.talravik.lib_conversation.adapter.MessageAdapter;
import com.talravik.lib_conversation.databinding.FragmentMyEasechatBinding;
import com.talravik.lib_conversation.entity.EMUserInfoEvent;
import com.talravik.lib_conversation.entity.OrderInfo;
import com.talravik.mylibrary.entity.ChatGoosInfo;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

/**
 * The `messages` list and `adapter` are created in initView, and every send and receive path
 * writes to them, so those paths assume the view has already been created.
 */
public class MyEaseChatFragment extends EaseBaseFragment {
    /**
     * Request codes for the picker, camera, goods and order screens; they must stay distinct
     * because onActivityResult chooses the message type from them alone.
     */
    public final static int PHOTO_CODE = 10_008;//选择照片
    public final static int REQUEST_TAKE_PHOTO = 10_009;//拍照
    public final static int REQUEST_GOODS_CODE = 10_010;//商品选择
    public final static int REQUEST_ORDER_CODE = 10_011;//订单选择
    /**
     * Written into the custom body's event field, which is what separates goods cards from order
     * cards; the body name itself is "order" in both cases.
     */
    public final static String MESSAGE_TYPE_GOODS = "goods";
    public final static String MESSAGE_TYPE_ORDER = "order";

    /**
     * Order passed in the arguments; when non-null, initData shows the order card, and the card's
     * send button reads its fields.
     */
    private OrderInfo orderInfo;
    /**
     * Set by createImageFile before the camera is launched and read back in onActivityResult for
     * REQUEST_TAKE_PHOTO.
     */
    private String currentPhotoPath;
    public String conversationId;
    public int chatType;
    /**
     * 0 means a goods chat and 1 an order chat; it chooses what the emoji toggle opens and which
     * icon that toggle shows.
     */
    public int conversationType;
    private FragmentMyEasechatBinding binding;
    private MessageAdapter adapter;//消息列表适配器
    private List<EMMessage> messages;//消息列表
    private MessageAdapter.onMessageCententClickListener messageCententClickListener;
    /**
     * Both user-info fields are filled asynchronously by initData and stay null until that fetch
     * succeeds.
     */
    private EMUserInfo sendEMUserInfo;//发送消息userinfo
    private EMUserInfo receivedEMUserInfo;//接收消息userinfo
    /**
     * Passed to the goods list screen; Bundle.getString returns null for a missing key, so the ""
     * initial value survives only when there are no arguments at all.
     */
    private String fname = "";//标题

    /**
     * The listener can be set before or after the view exists: it is stored for initView to apply,
     * and it is also applied at once if the adapter is already built.
     */
    public void setMessageCententClickListener(MessageAdapter.onMessageCententClickListener messageCententClickListener) {
        this.messageCententClickListener = messageCententClickListener;
        if (adapter != null) {
            adapter.setMessageCententClickListener(messageCententClickListener);
        }
    }


    @Nullable
    @org.jetbrains.annotations.Nullable
    @Override
    public View onCreateView(@NonNull @NotNull LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // Arguments are read before inflation so conversationId and conversationType are ready
        // when initView runs in onViewCreated.
        initArguments();
        binding = FragmentMyEasechatBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run first because the listeners set up in initListener use `messages`,
        // `adapter` and the message listener that appends to them.
        initView();
        initListener();
    }

    @Override
    public void onActivityCreated(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initData relies on `messages` having been built by initView, which is why it runs here
        // rather than in onCreateView.
        initData();

        // Opening the screen marks the whole local conversation as read; getConversation can
        // return null when nothing has been stored for this id yet.
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(conversationId);
        if (conversation != null) {
            conversation.markAllMessagesAsRead();
        }
    }


    /*
     * 读取会话参数
     * */
    public void initArguments() {
        // Missing keys fall back to chatType 1 and conversationType 0 (goods chat), while the
        // order and fname come back as null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            conversationId = bundle.getString("conversationId");
            chatType = bundle.getInt("chatType", 1);
            orderInfo = (OrderInfo) bundle.getSerializable("orderInfo");
            conversationType = bundle.getInt("conversationType", 0);//0:商品聊天 1:订单聊天
            fname = bundle.getString("fname");

        }
    }

    /**
     * 初始化点击事件
     */
    private void initListener() {
        //注册消息监听
        EMClient.getInstance().chatManager().addMessageListener(msgListener);

        //关闭订单窗口
        binding.imgClose.setOnClickListener(view -> binding.cardOrderInfo.setVisibility(View.GONE));
        //发送订单卡片
        binding.textSendOrder.setOnClickListener(view -> {
            // The card is only made visible in initData when orderInfo is non-null, so this click
            // always has an order to read; hiding the card first keeps it from being sent twice
            // from the card.
            binding.cardOrderInfo.setVisibility(View.GONE);
            // createSendMessage takes no recipient, so setTo below supplies the conversation id as
            // the receiver.
            EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CUSTOM);
            EMCustomMessageBody body = new EMCustomMessageBody(MESSAGE_TYPE_ORDER);
            body.setEvent(MESSAGE_TYPE_ORDER);
            Map<String, String> params = new HashMap<>();
            params.put("orderId", orderInfo.orderId);
            params.put("orderNo", orderInfo.orderNo);
            params.put("createdTime", orderInfo.createdTime);
            params.put("goodsName", orderInfo.goodsName);
            params.put("goodsNum", orderInfo.goodsNum);
            params.put("goodsTmg", orderInfo.goodsTmg);
            params.put("goodsPrice", orderInfo.goodsPrice);
            body.setParams(params);
            message.addBody(body);
            message.setTo(conversationId);
            // The status callback is attached before sendMessage, so a fast success or failure
            // still updates the bubble.
            setMessageCallBack(message);
            EMClient.getInstance().chatManager().sendMessage(message);
            // The adapter renders this same list object, so appending here and notifying is what
            // makes the new bubble appear.
            messages.add(message);
            adapter.notifyDataSetChanged();
            binding.MessageRecycler.scrollToPosition(messages.size() - 1);
        });
        //选择图片
        binding.llPhoto.setOnClickListener(view -> {
            // Opens the image picker limited to one image; the result returns to onActivityResult
            // with PHOTO_CODE.
            takePhoto(1, PHOTO_CODE);
        });
        binding.llCamera.setOnClickListener(v -> {
            // The camera path first creates a target file, and the photo is sent from
            // onActivityResult with REQUEST_TAKE_PHOTO.
            dispatchTakePictureIntent2();
        });

        binding.ChatInput.setEaseChatPrimaryMenuListener(new EaseChatPrimaryMenuListener() {

            @Override
            public void onSendBtnClicked(String content) {
                // Text messages are addressed straight to conversationId, so no setTo call is
                // needed on this path.
                EMMessage message = EMMessage.createTxtSendMessage(content, conversationId);
                setMessageCallBack(message);
                EMClient.getInstance().chatManager().sendMessage(message);
                messages.add(message);
                adapter.notifyDataSetChanged();
                binding.MessageRecycler.smoothScrollToPosition(adapter.getItemCount() - 1);
            }

            @Override
            public void onToggleVoiceBtnClicked() {
                //点击语音
                binding.llMoreMenu.setVisibility(View.GONE);
            }

            @Override
            public void onToggleExtendClicked(boolean extend) {
                //更多（表情、图片、拍照）
                hideKeyboard();
                // The extend toggle has already flipped the input's "more" state, and the extra
                // menu panel just follows isShowMore.
                if (binding.ChatInput.isShowMore()) {
                    binding.llMoreMenu.setVisibility(View.VISIBLE);
                } else {
                    binding.llMoreMenu.setVisibility(View.GONE);
                }
            }

            @Override
            public void onToggleEmojiconClicked(boolean extend) {
                //发送商品和订单
                if (conversationType == 0) {//商品
                    // In a goods chat the face toggle opens the goods list; otherwise an implicit
                    // intent opens an order picker whose result comes back with
                    // REQUEST_ORDER_CODE.
                    ChatGoodsListActivity.toChatGoodsListActivity(getActivity(), conversationId, fname);
                } else {//订单 发送订单
                    Intent intent = new Intent("com.talravik.timevessel.chatorder");
                    startActivityForResult(intent, REQUEST_ORDER_CODE);
                }
            }

            @Override
            public void onEditTextClicked() {
                Logger.i("hx----onEditTextClicked---");
            }

            @Override
            public boolean onPressToSpeakBtnTouch(View v, MotionEvent event) {
                // This callback does not consume the event.
                return false;
            }

            @Override
            public void onTyping(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void onEditTextHasFocus(boolean hasFocus) {
                // Focusing the text box restores the plain text layout and closes the extra menu,
                // so the keyboard and the menu are not shown together.
                if (hasFocus) {
                    binding.ChatInput.showTextStatus();
                    binding.llMoreMenu.setVisibility(View.GONE);
                }
            }

            @Override
            public void onToggleTextBtnClicked() {

            }
        });

        //语音输入
        binding.ChatInput.getButtonPressToSpeak().setOnTouchListener((v, event) -> {
            // Press starts recording, release stops it and sends the clip, and cancel discards it;
            // returning true for every action keeps the later events of the same gesture coming to
            // this listener.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    //开始说话
                    binding.voiceRecorder.startRecording();
                    break;
                case MotionEvent.ACTION_UP:
                    //结束说话
                    try {
                        // stopRecoding returns the recorded length; a length of 0 or less, or any
                        // exception, shows the same "too short" toast and sends nothing.
                        int length = binding.voiceRecorder.stopRecoding();
                        if (length > 0) {
                            String voiceFilePath = binding.voiceRecorder.getVoiceFilePath();
                            Logger.i("hx----voiceFilePath===" + voiceFilePath);
                            // The recorder's file path and the returned length form the voice
                            // message body.
                            EMMessage message = EMMessage.createVoiceSendMessage(voiceFilePath, length, conversationId);
                            setMessageCallBack(message);
                            EMClient.getInstance().chatManager().sendMessage(message);
                            messages.add(message);
                            adapter.notifyDataSetChanged();
                            binding.MessageRecycler.smoothScrollToPosition(adapter.getItemCount() - 1);
                        } else {
                            Toast.makeText(getActivity().getApplicationContext(), "语音时间太短", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(getActivity().getApplicationContext(), "语音时间太短", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    //继续说
                    break;
                case MotionEvent.ACTION_CANCEL:
                    //终止
                    binding.voiceRecorder.discardRecording();
            }
            return true;
        });

    }

    /**
     * Builds the message list from the SDK's local conversation, wires the adapter and
     * pull-to-refresh, and adjusts the input for order chats.
     */
    private void initView() {
        binding.ChatInput.showNormalStatus();
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(conversationId);
        // With no stored conversation the list starts empty; otherwise it starts with the messages
        // the conversation has already loaded.
        if (conversation == null) {
            messages = new ArrayList<>();
        } else {
            messages = conversation.getAllMessages();
        }
        // The adapter is given the same list reference, so later add and addAll calls on
        // `messages` are what it displays.
        adapter = new MessageAdapter(messages);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        binding.getRoot().getRootView().getHeight();
        binding.MessageRecycler.setLayoutManager(layoutManager);
        binding.MessageRecycler.setAdapter(adapter);
        // Opens scrolled to the newest message, which is the last index.
        if (adapter.getItemCount() > 0) {
            binding.MessageRecycler.getLayoutManager().scrollToPosition(adapter
                    .getItemCount() - 1);
        }
        // Applies a click listener that was set before the adapter existed.
        if (messageCententClickListener != null) {
            adapter.setMessageCententClickListener(messageCententClickListener);
        }
        // Pull-to-refresh loads older history anchored on the first message, so with an empty list
        // there is no anchor and nothing is loaded.
        binding.MessageRefresh.setOnRefreshListener(() -> {
            if (messages.size() > 0) {
                getMoreData();
            }
        });

        if (conversationType == 1) {//订单
            // Order chats swap the face button icon for an order icon, matching what that toggle
            // opens.
            binding.ChatInput.setFaceNormalImg(R.mipmap.icon_chat_order);
        }

        addKeyBoardShowListener(getActivity());
    }


    /**
     * 键盘监听
     *
     * @param activity
     */
    private void addKeyBoardShowListener(Activity activity) {
        // Treats the keyboard as shown when the decor root height minus the visible frame's bottom
        // is at least 200 px. For example, a root of 2340 with a visible bottom of 1500 gives 840,
        // which switches the input to text, hides the menu and scrolls to the newest message. The
        // check runs on every global layout, so the scroll can repeat while the keyboard stays up.
        final View decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(
                () -> {
                    Rect r = new Rect();
                    decorView.getWindowVisibleDisplayFrame(r);
                    int height = decorView.getRootView().getHeight();
                    int diff = height - r.bottom;
                    if (diff >= 200) {
                        //设置为文本输入框
                        binding.ChatInput.setShowText();
                        binding.llMoreMenu.setVisibility(View.GONE);
                        if (adapter.getItemCount() > 0) {
                            binding.MessageRecycler.smoothScrollToPosition(adapter.getItemCount() - 1);
                        }
                    }
                });
    }

    private void initData() {
        //查询用户信息
        String[] conversationIds = {EMClient.getInstance().getCurrentUser(), conversationId};
        EMUserInfo.EMUserInfoType[] userInfoType = {EMUserInfo.EMUserInfoType.NICKNAME, EMUserInfo.EMUserInfoType.AVATAR_URL};
        EMClient.getInstance().userInfoManager().fetchUserInfoByAttribute(conversationIds, userInfoType, new EMValueCallBack<Map<String, EMUserInfo>>() {
            @Override
            public void onSuccess(Map<String, EMUserInfo> value) {
                // Map.get gives null for an id missing from the result, and the adapter receives
                // that null as it is.
                sendEMUserInfo = value.get(EMClient.getInstance().getCurrentUser());
                receivedEMUserInfo = value.get(conversationId);
                // The event is built with no arguments and is posted before the adapter update.
                EventBus.getDefault().post(new EMUserInfoEvent());
                // The adapter and RecyclerView are touched only inside runOnUiThread.
                runOnUiThread(() -> {
                    adapter.setSendEMUserInfo(sendEMUserInfo);
                    adapter.setReceivedEMUserInfo(receivedEMUserInfo);
                    adapter.notifyDataSetChanged();
                    binding.MessageRecycler.getLayoutManager().scrollToPosition(adapter.getItemCount() - 1);
                });
            }

            // On failure the adapter keeps no user info.
            @Override
            public void onError(int error, String errorMsg) {

            }
        });


        // On open, one page of older history is loaded on top of what the conversation already
        // held.
        if (messages.size() > 0) {
            getMoreData();
        }
        if (orderInfo != null) {
            binding.cardOrderInfo.setVisibility(View.VISIBLE);
            binding.textGoodsName.setText(orderInfo.goodsName);
            // Builds the summary line from the order's strings; for example, goodsNum "2" and
            // goodsPrice "99.00" give "共2件商品：合计￥99.00".
            binding.textPrice.setText("共" + orderInfo.goodsNum + "件商品：合计￥" + orderInfo.goodsPrice);
            ImageLoaderManager.getInstance().displayImageForRadius(binding.imgGoods, orderInfo.goodsTmg, 5f);
        }
    }

    public EMUserInfo getReceivedEMUserInfo() {
        return receivedEMUserInfo;
    }

    /**
     * message listener
     */
    EMMessageListener msgListener = new EMMessageListener() {
        @Override
        public void onMessageReceived(List<EMMessage> re_messages) {
            //收到消息
            for (EMMessage message : re_messages) {
                // Only messages for this conversation are shown and acknowledged as read.
                if (message.conversationId().equals(conversationId)) {
                    // sendReadAck applies its own filters, so only received single-chat messages
                    // of allowed types are acknowledged.
                    sendReadAck(message);
                }
            }
            // Listener callbacks come from the SDK, so the list update and refresh are posted onto
            // the RecyclerView's thread.
            binding.MessageRecycler.post(() -> {
                // The conversation filter is repeated here because the list may only hold messages
                // of this conversation.
                for (EMMessage message : re_messages) {
                    if (message.conversationId().equals(conversationId)) {
                        messages.add(message);
                    }
                }
                adapter.notifyDataSetChanged();
                // Scrolls to the newest message after each batch, even when the batch held no
                // messages for this conversation.
                binding.MessageRecycler.smoothScrollToPosition(adapter.getItemCount() - 1);
            });
        }

        // This callback and the remaining listener callbacks do nothing.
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


    /**
     * Loads up to 20 messages older than the first one in the list from the local database and
     * puts them in front. For example, a list of 20 becomes 40 after one full page. Callers check
     * that the list is not empty, because messages.get(0) is the anchor.
     */
    private void getMoreData() {
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(conversationId);
        List<EMMessage> moreMessages = conversation.loadMoreMsgFromDB(messages.get(0).getMsgId(), 20);
        if (moreMessages.size() > 0) {
            messages.addAll(0, moreMessages);
            adapter.notifyDataSetChanged();
        }
        // The refresh spinner is stopped whether or not anything was loaded.
        binding.MessageRefresh.setRefreshing(false);

    }


    /**
     * Sends a read receipt only for received, not yet acknowledged, single-chat messages that are
     * not video, voice or file; a HyphenateException from the SDK is only printed.
     */
    public void sendReadAck(EMMessage message) {
        if (message.direct() == EMMessage.Direct.RECEIVE) {
            if (!message.isAcked() && message.getChatType() == EMMessage.ChatType.Chat) {
                EMMessage.Type type = message.getType();
                if (type != EMMessage.Type.VIDEO && type != EMMessage.Type.VOICE && type != EMMessage.Type.FILE) {
                    try {
                        EMClient.getInstance().chatManager().ackMessageRead(message.getFrom(), message.getMsgId());
                    } catch (HyphenateException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }


    /**
     * Only RESULT_OK results are handled; a request code not matched below leaves msg null, so
     * nothing is sent.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.i("resultCode===" + resultCode + "  requestCode===" + requestCode);
        if (resultCode == Activity.RESULT_OK) {
            EMMessage msg = null;
            if (requestCode == PHOTO_CODE) {
                // Only the first selected URI is used, which matches the picker's limit of one
                // image.
                List<Uri> uris = Matisse.obtainResult(data);
                msg = EMMessage.createImageSendMessage(uris.get(0), false, conversationId);
            } else if (requestCode == REQUEST_TAKE_PHOTO) {
                // The camera wrote into the file created before launch, so the stored path now
                // points to the photo.
                msg = EMMessage.createImageSendMessage(currentPhotoPath, false, conversationId);
            } else if (requestCode == REQUEST_GOODS_CODE) {
                // The goods screen returns its choice under "goodsInfo", and its fields become
                // string params of the custom body.
                ChatGoosInfo goosInfo = (ChatGoosInfo) data.getExtras().getSerializable("goodsInfo");
                msg = EMMessage.createSendMessage(EMMessage.Type.CUSTOM);
                //自定义消息类型 订单和商品类型区分
                EMCustomMessageBody body = new EMCustomMessageBody("order");
                // The goods event is what separates this card from an order card, since the body
                // name is "order" here too.
                body.setEvent(MESSAGE_TYPE_GOODS);
                Map<String, String> params = new HashMap<>();
                params.put("goods_id", goosInfo.goods_id);
                params.put("goods_name", goosInfo.goods_name);
                params.put("thumb_image", goosInfo.thumb_image);
                params.put("sale_price", goosInfo.sale_price);
                params.put("sale_num", goosInfo.sale_num);
                body.setParams(params);
                msg.addBody(body);
                msg.setTo(conversationId);
            } else if (requestCode == REQUEST_ORDER_CODE) {
                // This local variable shadows the field: the order sent here is the one returned
                // by the picker, not the one from the arguments.
                OrderInfo orderInfo = (OrderInfo) data.getExtras().getSerializable("orderInfo");
                msg = EMMessage.createSendMessage(EMMessage.Type.CUSTOM);
                //自定义消息类型 订单和商品类型区分
                EMCustomMessageBody body = new EMCustomMessageBody("order");
                body.setEvent(MESSAGE_TYPE_ORDER);
                Map<String, String> params = new HashMap<>();
                params.put("orderId", orderInfo.orderId);
                params.put("orderNo", orderInfo.orderNo);
                params.put("createdTime", orderInfo.createdTime);
                params.put("goodsName", orderInfo.goodsName);
                params.put("goodsNum", orderInfo.goodsNum);
                params.put("goodsTmg", orderInfo.goodsTmg);
                params.put("goodsPrice", orderInfo.goodsPrice);
                body.setParams(params);
                msg.addBody(body);
                msg.setTo(conversationId);
            }
            // Shared send sequence for all result types; setShowText returns the input to text
            // mode after sending.
            if (msg != null) {
                setMessageCallBack(msg);
                EMClient.getInstance().chatManager().sendMessage(msg);
                messages.add(msg);
                adapter.notifyDataSetChanged();
                binding.ChatInput.setShowText();
                binding.MessageRecycler.smoothScrollToPosition(adapter.getItemCount() - 1);
            }
        }
    }


    /**
     * Success or failure sets the message's status and then refreshes the adapter through
     * runOnUiThread, so the bubble shows the outcome.
     */
    private void setMessageCallBack(EMMessage message) {
        message.setMessageStatusCallback(new EaseMessageCallback() {
            @Override
            public void onSuccess() {
                super.onSuccess();
                //消息发送成功
                Logger.i("----onSuccess===");
                message.setStatus(EMMessage.Status.SUCCESS);
                runOnUiThread(() -> {
                    adapter.notifyDataSetChanged();
                });
            }


            @Override
            public void onError(int code, String error) {
                super.onError(code, error);
                //消息发送失败
                Logger.i("----onError---code==" + code + "---" + error);
                message.setStatus(EMMessage.Status.FAIL);
                runOnUiThread(() -> {
                    adapter.notifyDataSetChanged();
                });
            }

            // The batch-send variant only logs the position.
            @Override
            public void onSuccess(EMMessage msg, int position) {
                //消息批量发送状态回调
                Logger.i("----position===" + position);
            }
        });
    }

    /**
     * Configures the Matisse picker for images only, with numbered selection, in-picker capture
     * turned off and previews turned off, and returns the result to this fragment with the given
     * request code.
     */
    private void takePhoto(int maxNum, final int requestCode) {
        Matisse.from(MyEaseChatFragment.this)
                .choose(MimeType.ofImage())//只显示图片
                .countable(true)//有序选择图片
                .capture(false)
                .maxSelectable(maxNum)//最大选择数量
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)//缩放比例
                .imageEngine(new GlideEngine())//选择器
                .showPreview(false)
                .forResult(requestCode);//请求码
    }

    private File createImageFile() throws IOException {
        // File.createTempFile adds a unique part between the prefix and ".jpg", so two shots
        // within the same second still get different files.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        // getExternalFilesDir can return null when storage is unavailable, and createTempFile then
        // falls back to the default temporary directory.
        File storageDir = getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(imageFileName, ".jpg", storageDir);
        // Side effect: onActivityResult reads the new path from this field.
        currentPhotoPath = image.getAbsolutePath();
        return image;
    }

    /**
     * Launches the camera only when the device reports a camera, an app can handle the capture
     * intent, and the target file could be created; otherwise it returns without feedback to the
     * user.
     */
    private void dispatchTakePictureIntent2() {
        //检查设备上是否有相机应用
        if (!getActivity().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
            Logger.d("----没有相机----");
            return;
        }
        Logger.d("-----有相机-----");

        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePictureIntent.resolveActivity(getActivity().getPackageManager()) != null) {
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            //如果创建了文件，则启动相机活动
            if (photoFile != null) {
                // The authority must match a FileProvider declared by the app, or getUriForFile
                // throws IllegalArgumentException.
                Uri photoFileUri = FileProvider.getUriForFile(getActivity(), "com.talravik.timevessel.fileprovider", photoFile);
                // EXTRA_OUTPUT makes the camera write the full image to this URI instead of
                // returning a thumbnail.
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoFileUri);
                takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivityForResult(takePictureIntent, REQUEST_TAKE_PHOTO);
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the listener stops SDK callbacks from touching this fragment's binding and list
        // after it is destroyed.
        EMClient.getInstance().chatManager().removeMessageListener(msgListener);
    }
}
