/*
 * Shows a chat conversation as a RecyclerView list, turning each EMMessage into one of ten row
 * layouts chosen by direction (sent or received) and body type, with custom bodies split further
 * by their event string; anything else gets an empty row. getItemViewType computes an integer
 * code, onCreateViewHolder inflates the binding for that code, and onBindViewHolder casts the
 * holder back and fills timestamp, content and the sender's nickname and avatar, plus a delivery
 * indicator on sent rows. Two profiles set through setters are applied to every sent or every
 * received row. Voice rows share one EaseChatRowVoicePlayer, and two fields remember which row's
 * playing animation is running so a later tap or the end of playback can stop it.
 */
package com.talravik.lib_conversation.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.EMUserInfo;
import com.hyphenate.chat.EMVoiceMessageBody;
import com.hyphenate.easeui.utils.EaseSmileUtils;
import com.hyphenate.easeui.widget.EaseImageView;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowVoicePlayer;
import com.ly.lib_image_loader.ImageLoaderManager;
import com.talravik.lib_conversation.R;
import com.talravik.lib_conversation.databinding.MessageItemEmptyBinding;
import com.talravik.lib_conversation.databinding.MessageItemReceivedGoodsBinding;
import com.talravik.lib_conversation.databinding.MessageItemReceivedImgBinding;
import com.talravik.lib_conversation.databinding.MessageItemReceivedOrderBinding;
import com.talravik.lib_conversation.databinding.MessageItemReceivedTextBinding;
import com.talravik.lib_conversation.databinding.MessageItemReceivedVoiceBinding;
import com.talravik.lib_conversation.databinding.MessageItemSendGoodsBinding;
import com.talravik.lib_conversation.databinding.MessageItemSendImgBinding;
import com.talravik.lib_conversation.databinding.MessageItemSendOrderBinding;
import com.talravik.lib_conversation.databinding.MessageItemSendTextBinding;
import com.talravik.lib_conversation.databinding.MessageItemSendVoiceBinding;
import com.talravik.baselibs.utils.TimeUtils;

import java.util.List;
import java.util.Map;

public class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The caller's list itself is kept, not a copy, so later changes to it show up after the
     * caller notifies the adapter; every position the adapter gets is an index into this list.
     */
    private List<EMMessage> messages;
    private onMessageCententClickListener messageCententClickListener;
    private long lastTime = 0;
    /**
     * Profile applied to every sent row, and the next field to every received row; each is read at
     * bind time, so rows bound before a setter call keep the old values until rebound.
     */
    private EMUserInfo sendEMUserInfo;
    private EMUserInfo receivedEMUserInfo;

    /**
     * The same listener instance is passed to requestAudioFocus and abandonAudioFocus, which lets
     * AudioManager match the release to the earlier request.
     */
    AudioManager.OnAudioFocusChangeListener audioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
        public void onAudioFocusChange(int focusChange) {
            //TODO 还没做处理
        }
    };
    /**
     * The row whose playing animation is running, one field per direction; null when nothing of
     * that direction is animating. setChatRowVoiceState sets them, and its stop branch and the
     * completion callbacks clear them.
     */
    private ReceivedVoiceMessageViewHolder playReceivedVoice;
    private SendVoiceMessageViewHolder playSendVoice;

    public MessageAdapter(List<EMMessage> messages) {
        this.messages = messages;
    }

    public void setMessageCententClickListener(onMessageCententClickListener messageCententClickListener) {
        this.messageCententClickListener = messageCententClickListener;
    }

    /**
     * Applied only to rows bound after this call; rows already on screen change only when they are
     * rebound.
     */
    public void setSendEMUserInfo(EMUserInfo sendEMUserInfo) {
        this.sendEMUserInfo = sendEMUserInfo;
    }

    public void setReceivedEMUserInfo(EMUserInfo receivedEMUserInfo) {
        this.receivedEMUserInfo = receivedEMUserInfo;
    }

    @Override
    public int getItemViewType(int position) {
        //首先要判断消息是收还是发
        if (messages.get(position).direct() == EMMessage.Direct.SEND) {
            switch (messages.get(position).getType()) {
                case TXT:
                    return 0;
                case IMAGE:
                    return 1;
                case VOICE:
                    return 2;
                case CUSTOM:
                    //判断需要哪种类型的自定义消息
                    EMCustomMessageBody body = (EMCustomMessageBody) messages.get(position).getBody();
                    // The event string sets which layout and which parameter keys are used; goods
                    // and order messages carry different key names in their params.
                    if (body.event().equals("goods")) {
                        return 3;
                    }
                    if (body.event().equals("order")) {
                        return 8;
                    }
                    // A custom event other than "goods" or "order" falls out of the switch to -1,
                    // as do message types not listed here.
                    break;
            }
        } else {
            switch (messages.get(position).getType()) {
                case TXT:
                    return 4;
                case IMAGE:
                    return 5;
                case VOICE:
                    return 6;
                case CUSTOM:
                    //判断需要哪种类型的自定义消息
                    EMCustomMessageBody body = (EMCustomMessageBody) messages.get(position).getBody();
                    if (body.event().equals("goods")) {
                        return 7;
                    }
                    if (body.event().equals("order")) {
                        return 9;
                    }
                    break;
            }
        }
        // -1 has no case in onCreateViewHolder, so it ends up as the empty row.
        return -1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each binding is inflated without a parent, so its root gets no layout params from the
        // RecyclerView; every holder constructor sets MATCH_PARENT width and WRAP_CONTENT height
        // itself for that reason.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case 0:
                return new SendTextMessageViewHolder(MessageItemSendTextBinding.inflate(inflater));
            case 1:
                return new SendImgMessageViewHolder(MessageItemSendImgBinding.inflate(inflater));
            case 2:
                return new SendVoiceMessageViewHolder(MessageItemSendVoiceBinding.inflate(inflater));
            case 3:
                return new SendGoodsMessageViewHolder(MessageItemSendGoodsBinding.inflate(inflater));
            case 4:
                return new ReceivedTextMessageViewHolder(MessageItemReceivedTextBinding.inflate(inflater));
            case 5:
                return new ReceivedImgMessageViewHolder(MessageItemReceivedImgBinding.inflate(inflater));
            case 6:
                return new ReceivedVoiceMessageViewHolder(MessageItemReceivedVoiceBinding.inflate(inflater));
            case 7:
                return new ReceivedGoodsMessageViewHolder(MessageItemReceivedGoodsBinding.inflate(inflater));
            case 8:
                return new SendOrderMessageViewHolder(MessageItemSendOrderBinding.inflate(inflater));
            case 9:
                return new ReceivedOrderMessageViewHolder(MessageItemReceivedOrderBinding.inflate(inflater));
        }
        // Reached for -1 and any code with no case above, so every message still gets a row and
        // the list count stays equal to the message count.
        return new MessageItemEmptyViewHolder(MessageItemEmptyBinding.inflate(inflater));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        //点击事件统一放到这里
        holder.itemView.findViewById(R.id.bubble).setOnClickListener(v ->{
            int clickPosition = holder.getAdapterPosition();
            if (null != messageCententClickListener && clickPosition != RecyclerView.NO_POSITION) {
                messageCententClickListener.onMessageCententClick(messages.get(clickPosition), clickPosition, holder.itemView.findViewById(R.id.bubble));
            }
        });

        // Only sent rows use this status; received rows show no delivery indicator.
        EMMessage.Status status = messages.get(position).status();
        if (holder == null) {
            return;
        }

        // The holder's own view type is the code getItemViewType returned when it was created, so
        // each cast below matches the holder class onCreateViewHolder built for that code.
        switch (holder.getItemViewType()) {
            case 0:
                setSendTextData(((SendTextMessageViewHolder) holder).binding, messages.get(position));
                setItemStatus(status, ((SendTextMessageViewHolder) holder).binding.tvDelivered,
                        ((SendTextMessageViewHolder) holder).binding.msgStatus, ((SendTextMessageViewHolder) holder).binding.progressBar);
                break;
            case 1:
                setSendImgData(((SendImgMessageViewHolder) holder).binding, messages.get(position));
                setItemStatus(status, ((SendImgMessageViewHolder) holder).binding.tvDelivered,
                        ((SendImgMessageViewHolder) holder).binding.msgStatus, ((SendImgMessageViewHolder) holder).binding.progressBar);
                break;
            case 2:
                SendVoiceMessageViewHolder sendVoiceMessageViewHolder = (SendVoiceMessageViewHolder) holder;
                sendVoiceMessageViewHolder.binding.timestamp.setText(TimeUtils.stampToDate(messages.get(position).getMsgTime()));
                EMVoiceMessageBody body = (EMVoiceMessageBody) messages.get(position).getBody();
                // The length is turned into text by concatenation; passing the raw int to setText
                // would be taken as a string resource id.
                sendVoiceMessageViewHolder.binding.tvLength.setText(body.getLength() + "");
                setSendUserInfo(sendVoiceMessageViewHolder.binding.nickname, sendVoiceMessageViewHolder.binding.ivUserhead);

                // Replaces the bubble listener set at the top of this method, so a tap toggles
                // playback for this row.
                sendVoiceMessageViewHolder.binding.bubble.setOnClickListener(view -> setChatRowVoiceState(sendVoiceMessageViewHolder));
                setItemStatus(status, ((SendVoiceMessageViewHolder) holder).binding.tvDelivered,
                        ((SendVoiceMessageViewHolder) holder).binding.msgStatus, ((SendVoiceMessageViewHolder) holder).binding.progressBar);
                break;
            case 3:
                // Goods params are read by the keys goods_name, sale_price and thumb_image, and
                // the thumbnail is drawn with a corner radius of 5.
                MessageItemSendGoodsBinding sendGoodsBinding = ((SendGoodsMessageViewHolder) holder).getBinding();
                sendGoodsBinding.timestamp.setText(TimeUtils.stampToDate(messages.get(position).getMsgTime()));
                EMCustomMessageBody customMessageBody = (EMCustomMessageBody) messages.get(position).getBody();
                Map<String, String> stringMap = customMessageBody.getParams();
                sendGoodsBinding.goodsName.setText(stringMap.get("goods_name"));
                // The yuan sign is prefixed to the raw string value, so a sale_price of "19.90"
                // displays as ￥19.90.
                sendGoodsBinding.price.setText("￥" + stringMap.get("sale_price"));
                ImageLoaderManager.getInstance().displayImageForRadius(sendGoodsBinding.image, stringMap.get("thumb_image"), 5);
                setSendUserInfo(sendGoodsBinding.nickname, sendGoodsBinding.ivUserhead);
                setItemStatus(status, ((SendGoodsMessageViewHolder) holder).getBinding().tvDelivered,
                        ((SendGoodsMessageViewHolder) holder).getBinding().msgStatus, ((SendGoodsMessageViewHolder) holder).getBinding().progressBar);
                break;
            case 4:
                ReceivedTextMessageViewHolder textMessageReceivedViewHolder = (ReceivedTextMessageViewHolder) holder;
                MessageItemReceivedTextBinding binding = textMessageReceivedViewHolder.getBinding();
                // The listener returns false, reporting the long press as not handled.
                binding.tvChatcontent.setOnLongClickListener(view -> false);
                binding.timestamp.setText(TimeUtils.stampToDate(messages.get(position).getMsgTime()));
                EMTextMessageBody textMessageBody = (EMTextMessageBody) messages.get(position).getBody();
                // EaseSmileUtils turns the raw text into a Spannable with emoji replaced, and
                // SPANNABLE keeps those spans when the TextView stores it.
                Spannable span = EaseSmileUtils.getSmiledText(binding.getRoot().getContext(), textMessageBody.getMessage());
                // 设置内容
                binding.tvChatcontent.setText(span, TextView.BufferType.SPANNABLE);
                setReceivedUserInfo(binding.nickname, binding.ivUserhead);
                break;
            case 5:
                ReceivedImgMessageViewHolder imgMessageReceivedViewHolder = (ReceivedImgMessageViewHolder) holder;
                MessageItemReceivedImgBinding imgBinding = imgMessageReceivedViewHolder.getBinding();
                EMImageMessageBody imageMessageBody = (EMImageMessageBody) messages.get(position).getBody();
                imgBinding.timestamp.setText(TimeUtils.stampToDate(messages.get(position).getMsgTime()));
                // Received images take only the remote thumbnail URL, while sent images in
                // setSendImgData try the local thumbnail path first.
                imgBinding.image.setShapeType(EaseImageView.ShapeType.RECTANGLE);
                if (!imageMessageBody.getThumbnailUrl().isEmpty())
                    ImageLoaderManager.getInstance().displayImageForView(imgBinding.image, imageMessageBody.getThumbnailUrl());
                setReceivedUserInfo(imgBinding.nickname, imgBinding.ivUserhead);
                break;
            case 6:
                ReceivedVoiceMessageViewHolder receivedVoiceMessageViewHolder = (ReceivedVoiceMessageViewHolder) holder;
                MessageItemReceivedVoiceBinding voiceBinding = receivedVoiceMessageViewHolder.getBinding();
                EMVoiceMessageBody voiceMessageBody = (EMVoiceMessageBody) messages.get(position).getBody();
                voiceBinding.tvLength.setText(voiceMessageBody.getLength() + "");
                voiceBinding.timestamp.setText(TimeUtils.stampToDate(messages.get(position).getMsgTime()));
                //设置未读标志
                if (messages.get(position).isListened()) {
                    voiceBinding.ivUnreadVoice.setVisibility(View.GONE);
                } else {
                    voiceBinding.ivUnreadVoice.setVisibility(View.VISIBLE);
                }

                // As with sent voice rows, this replaces the generic bubble listener set at the
                // top of the method.
                receivedVoiceMessageViewHolder.binding.bubble.setOnClickListener(view -> setChatRowVoiceState(receivedVoiceMessageViewHolder));
                setReceivedUserInfo(voiceBinding.nickname, voiceBinding.ivUserhead);
                break;
            case 7:
                ReceivedGoodsMessageViewHolder receivedGoodsMessageViewHolder = (ReceivedGoodsMessageViewHolder) holder;
                MessageItemReceivedGoodsBinding goodsBinding = receivedGoodsMessageViewHolder.getBinding();
                customMessageBody = (EMCustomMessageBody) messages.get(position).getBody();
                stringMap = customMessageBody.getParams();
                goodsBinding.goodsName.setText(stringMap.get("goods_name"));
                goodsBinding.price.setText("￥" + stringMap.get("sale_price"));
                goodsBinding.timestamp.setText(TimeUtils.stampToDate(messages.get(position).getMsgTime()));
                ImageLoaderManager.getInstance().displayImageForRadius(goodsBinding.image, stringMap.get("thumb_image"), 5);
                setReceivedUserInfo(goodsBinding.nickname, goodsBinding.ivUserhead);
                break;
            case 8:
                SendOrderMessageViewHolder sendOrderMessageViewHolder = (SendOrderMessageViewHolder) holder;
                MessageItemSendOrderBinding sendOrderBinding = sendOrderMessageViewHolder.getBinding();
                customMessageBody = (EMCustomMessageBody) messages.get(position).getBody();
                stringMap = customMessageBody.getParams();
                // Order params use different keys from goods params: goodsTmg, goodsName,
                // goodsNum, goodsPrice, orderNo and createdTime.
                ImageLoaderManager.getInstance().displayImageForRadius(sendOrderBinding.image, stringMap.get("goodsTmg"), 5);
                sendOrderBinding.goodsName.setText(stringMap.get("goodsName"));
                // Builds the summary line from two params; goodsNum "2" and goodsPrice "39.80"
                // display as 共2件商品：合计￥39.80.
                sendOrderBinding.price.setText("共" + stringMap.get("goodsNum") + "件商品：合计￥" + stringMap.get("goodsPrice"));
                sendOrderBinding.tvOrderNo.setText("订单号：" + stringMap.get("orderNo"));
                sendOrderBinding.tvCreatedTime.setText("创建时间：" + stringMap.get("createdTime"));
                setSendUserInfo(sendOrderBinding.nickname, sendOrderBinding.ivUserhead);
                setItemStatus(status, ((SendOrderMessageViewHolder) holder).getBinding().tvDelivered,
                        ((SendOrderMessageViewHolder) holder).getBinding().msgStatus, ((SendOrderMessageViewHolder) holder).getBinding().progressBar);
                break;
            case 9:
                ReceivedOrderMessageViewHolder receivedOrderMessageViewHolder = (ReceivedOrderMessageViewHolder) holder;
                MessageItemReceivedOrderBinding receivedOrderBinding = receivedOrderMessageViewHolder.getBinding();
                customMessageBody = (EMCustomMessageBody) messages.get(position).getBody();
                stringMap = customMessageBody.getParams();
                ImageLoaderManager.getInstance().displayImageForRadius(receivedOrderBinding.image, stringMap.get("goodsTmg"), 5);
                receivedOrderBinding.goodsName.setText(stringMap.get("goodsName"));
                receivedOrderBinding.price.setText("共" + stringMap.get("goodsNum") + "件商品：合计￥" + stringMap.get("goodsPrice"));
                receivedOrderBinding.tvOrderNo.setText("订单号：" + stringMap.get("orderNo"));
                receivedOrderBinding.tvCreatedTime.setText("创建时间：" + stringMap.get("createdTime"));
                receivedOrderBinding.timestamp.setText(TimeUtils.stampToDate(messages.get(position).getMsgTime()));
                setReceivedUserInfo(receivedOrderBinding.nickname, receivedOrderBinding.ivUserhead);
                break;
            default:
                // Nothing is bound for the empty row; it only needs a view so the position has
                // something to show.
                MessageItemEmptyViewHolder emptyViewHolder = (MessageItemEmptyViewHolder) holder;
                break;
        }
    }

    @Override
    public int getItemCount() {
        // One row per message, including those shown as empty rows.
        return messages.size();
    }

    /**
     * Shows at most one of three indicators for a sent message's status.
     */
    private void setItemStatus(EMMessage.Status status, TextView tvDelivered, ImageView msgStatus, ProgressBar progressBar) {
        // 把所有的控件状态置为不可见状态
        progressBar.setVisibility(View.INVISIBLE);
        tvDelivered.setVisibility(View.INVISIBLE);
        msgStatus.setVisibility(View.INVISIBLE);

        switch (status) {
            // A message still being created shows no indicator, as does any status without a case
            // here.
            case CREATE:
                break;
            case SUCCESS: // 消息发送成功
                tvDelivered.setVisibility(View.VISIBLE);
                break;
            case FAIL: // 消息发送失败
                msgStatus.setVisibility(View.VISIBLE);
                break;
            case INPROGRESS: // 消息发送中
                progressBar.setVisibility(View.VISIBLE);
                break;
        }
    }

    //以下方法是设置不同类型消息的绘制代码
    private void setSendTextData(MessageItemSendTextBinding binding, EMMessage messages) {
        binding.timestamp.setText(TimeUtils.stampToDate(messages.getMsgTime()));
        binding.tvChatcontent.setOnLongClickListener(view -> false);
        EMTextMessageBody textMessageBody = (EMTextMessageBody) messages.getBody();
        Spannable span = EaseSmileUtils.getSmiledText(binding.getRoot().getContext(), textMessageBody.getMessage());
        // 设置内容
        binding.tvChatcontent.setText(span, TextView.BufferType.SPANNABLE);

        setSendUserInfo(binding.nickname, binding.ivUserhead);
    }

    private void setSendImgData(MessageItemSendImgBinding binding, EMMessage messages) {
        binding.timestamp.setText(TimeUtils.stampToDate(messages.getMsgTime()));
        EMImageMessageBody imageMessageBody = (EMImageMessageBody) messages.getBody();
        binding.image.setShapeType(EaseImageView.ShapeType.RECTANGLE);
        // The local thumbnail path is preferred, which covers images this device just sent; the
        // remote URL is used only when the local path is empty. For example an empty local path
        // and a non-empty URL load the URL, and if both are empty nothing is loaded.
        if (!imageMessageBody.thumbnailLocalPath().isEmpty())
            ImageLoaderManager.getInstance().displayImageForView(binding.image, imageMessageBody.thumbnailLocalPath());
        else if (!imageMessageBody.getThumbnailUrl().isEmpty())
            ImageLoaderManager.getInstance().displayImageForView(binding.image, imageMessageBody.getThumbnailUrl());

        setSendUserInfo(binding.nickname, binding.ivUserhead);
    }

    /**
     * A null profile, avatar or nickname, or an empty string, is skipped, so the row keeps
     * whatever those views already show.
     */
    private void setSendUserInfo(TextView tvNickName, ImageView ivUserHead) {
        if (this.sendEMUserInfo != null) {
            if (this.sendEMUserInfo.getAvatarUrl() != null && !this.sendEMUserInfo.getAvatarUrl().isEmpty()) {
                ImageLoaderManager.getInstance().displayImageForView(ivUserHead, this.sendEMUserInfo.getAvatarUrl());
            }
            if (this.sendEMUserInfo.getNickname() != null && !this.sendEMUserInfo.getNickname().isEmpty()) {
                tvNickName.setText(this.sendEMUserInfo.getNickname());
            }
        }
    }

    /**
     * Same checks as setSendUserInfo, but reads the received profile, and is called from every
     * received row.
     */
    private void setReceivedUserInfo(TextView tvNickName, ImageView ivUserHead) {
        if (this.receivedEMUserInfo != null) {
            if (this.receivedEMUserInfo.getAvatarUrl() != null && !this.receivedEMUserInfo.getAvatarUrl().isEmpty()) {
                ImageLoaderManager.getInstance().displayImageForView(ivUserHead, this.receivedEMUserInfo.getAvatarUrl());
            }
            if (this.receivedEMUserInfo.getNickname() != null && !this.receivedEMUserInfo.getNickname().isEmpty()) {
                tvNickName.setText(this.receivedEMUserInfo.getNickname());
            }
        }
    }

    //播放录音运行的动画
    private void setChatRowVoiceState(RecyclerView.ViewHolder viewHolder) {
        // The player is a shared instance, so one playback runs at a time across all voice rows.
        EaseChatRowVoicePlayer voicePlayer = EaseChatRowVoicePlayer.getInstance(viewHolder.itemView.getContext());
        AudioManager audioManager = (AudioManager) viewHolder.itemView.getContext().getSystemService(Context.AUDIO_SERVICE);
        // While anything is playing, a tap on any voice bubble stops playback and clears both
        // animations without starting the tapped message; a second tap then starts it, because the
        // player is no longer playing.
        if (voicePlayer.isPlaying()) {
            voicePlayer.stop();
            //停止动画
            if (null != playSendVoice) {
                playSendVoice.stopVoicePlayAnimation();
            }
            //停止动画
            if (null != playReceivedVoice) {
                playReceivedVoice.stopVoicePlayAnimation();
            }
            // Clearing both fields tells the completion callbacks that no row is left to stop.
            playSendVoice = null;
            playReceivedVoice = null;
        } else {
            // Transient focus is requested before playback starts and released in the completion
            // callback below.
            audioManager.requestAudioFocus(audioFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);

            // The holder class tells the direction, which picks both the tracking field and the
            // animation resource; setChatRowVoiceState is only set as the bubble listener on the
            // two voice holder types.
            if (viewHolder instanceof SendVoiceMessageViewHolder) {
                playSendVoice = (SendVoiceMessageViewHolder) viewHolder;
                //开始动画
                playSendVoice.startVoicePlayAnimation();
                // The message is looked up by the holder's position at tap time, matching the row
                // the user sees even if rows moved after binding.
                voicePlayer.play(messages.get(viewHolder.getAdapterPosition()), player -> {
                    //播放完停止动画
                    if (null != playSendVoice) {
                        playSendVoice.stopVoicePlayAnimation();
                    }
                    playSendVoice = null;
                    audioManager.abandonAudioFocus(audioFocusChangeListener);
                });
            } else {
                // Any holder that is not a sent voice row is cast to the received voice type here.
                playReceivedVoice = (ReceivedVoiceMessageViewHolder) viewHolder;
                //开始动画
                playReceivedVoice.startVoicePlayAnimation();
                voicePlayer.play(messages.get(viewHolder.getAdapterPosition()), player -> {
                    //播放完停止动画
                    if (null != playReceivedVoice) {
                        playReceivedVoice.stopVoicePlayAnimation();
                    }
                    playReceivedVoice = null;
                    audioManager.abandonAudioFocus(audioFocusChangeListener);
                });
            }
        }
    }

    /**
     * Each holder below keeps its generated binding so onBindViewHolder can reach the row's views
     * by field instead of findViewById; this one serves code 0.
     */
    public class SendTextMessageViewHolder extends RecyclerView.ViewHolder {
        private MessageItemSendTextBinding binding;

        public SendTextMessageViewHolder(@NonNull MessageItemSendTextBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
            // Needed because the binding was inflated without a parent; the row fills the list
            // width and takes its content height.
            binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        public MessageItemSendTextBinding getBinding() {
            return binding;
        }
    }

    /**
     * Holder for code 1, sent images.
     */
    public class SendImgMessageViewHolder extends RecyclerView.ViewHolder {
        private MessageItemSendImgBinding binding;

        public SendImgMessageViewHolder(@NonNull MessageItemSendImgBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
            binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        public MessageItemSendImgBinding getBinding() {
            return binding;
        }
    }

    /**
     * Holder for code 4, received text.
     */
    public class ReceivedTextMessageViewHolder extends RecyclerView.ViewHolder {
        private MessageItemReceivedTextBinding binding;

        public ReceivedTextMessageViewHolder(@NonNull MessageItemReceivedTextBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
            binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        public MessageItemReceivedTextBinding getBinding() {
            return binding;
        }
    }

    /**
     * Holder for code 5, received images.
     */
    public class ReceivedImgMessageViewHolder extends RecyclerView.ViewHolder {
        private MessageItemReceivedImgBinding binding;

        public ReceivedImgMessageViewHolder(@NonNull MessageItemReceivedImgBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
            binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        public MessageItemReceivedImgBinding getBinding() {
            return binding;
        }
    }

    /**
     * Holder for -1 and any other unmatched code; its layout still has to contain a view with the
     * id bubble, since onBindViewHolder looks it up on every row.
     */
    public class MessageItemEmptyViewHolder extends RecyclerView.ViewHolder {
        private MessageItemEmptyBinding binding;

        public MessageItemEmptyViewHolder(@NonNull MessageItemEmptyBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
            binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        public MessageItemEmptyBinding getBinding() {
            return binding;
        }
    }

    /**
     * Holder for code 2, sent voice; besides the binding it keeps the running animation so it can
     * be stopped later.
     */
    public class SendVoiceMessageViewHolder extends RecyclerView.ViewHolder {
        private MessageItemSendVoiceBinding binding;
        private AnimationDrawable voiceAnimation;

        public SendVoiceMessageViewHolder(@NonNull MessageItemSendVoiceBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
            binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        public MessageItemSendVoiceBinding getBinding() {
            return binding;
        }

        /**
         * Setting the animation resource makes the image view's drawable an AnimationDrawable,
         * which is read back and started; the drawable is replaced on each call, so each play
         * starts a fresh animation.
         */
        public void startVoicePlayAnimation() {
            binding.ivVoice.setImageResource(R.anim.voice_to_icon);
            voiceAnimation = (AnimationDrawable) binding.ivVoice.getDrawable();
            voiceAnimation.start();
        }

        /**
         * The null check covers a stop that comes before any start; the static playing icon is
         * restored either way.
         */
        public void stopVoicePlayAnimation() {
            if (null != voiceAnimation) {
                voiceAnimation.stop();
            }
            binding.ivVoice.setImageResource(R.drawable.ease_chatto_voice_playing);
        }
    }

    /**
     * Holder for code 6, received voice; it mirrors the sent voice holder but uses the incoming
     * animation and icons.
     */
    public class ReceivedVoiceMessageViewHolder extends RecyclerView.ViewHolder {
        private MessageItemReceivedVoiceBinding binding;
        private AnimationDrawable voiceAnimation;

        public ReceivedVoiceMessageViewHolder(@NonNull MessageItemReceivedVoiceBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
            binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        public MessageItemReceivedVoiceBinding getBinding() {
            return binding;
        }

        public void startVoicePlayAnimation() {
            binding.ivVoice.setImageResource(R.anim.voice_from_icon);
            voiceAnimation = (AnimationDrawable) binding.ivVoice.getDrawable();
            voiceAnimation.start();
        }

        /**
         * Besides restoring the static icon, this hides the unread dot, so a message that was
         * played shows as read on this row.
         */
        public void stopVoicePlayAnimation() {
            if (null != voiceAnimation) {
                voiceAnimation.stop();
            }
            binding.ivUnreadVoice.setVisibility(View.INVISIBLE);
            binding.ivVoice.setImageResource(R.drawable.ease_chatfrom_voice_playing);
        }
    }

    /**
     * Holder for code 3, sent goods.
     */
    public class SendGoodsMessageViewHolder extends RecyclerView.ViewHolder {
        private MessageItemSendGoodsBinding binding;

        public SendGoodsMessageViewHolder(@NonNull MessageItemSendGoodsBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
            binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        public MessageItemSendGoodsBinding getBinding() {
            return binding;
        }
    }

    /**
     * Holder for code 7, received goods.
     */
    public class ReceivedGoodsMessageViewHolder extends RecyclerView.ViewHolder {
        private MessageItemReceivedGoodsBinding binding;

        public ReceivedGoodsMessageViewHolder(@NonNull MessageItemReceivedGoodsBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
            binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        public MessageItemReceivedGoodsBinding getBinding() {
            return binding;
        }
    }

    /**
     * Holder for code 8, sent orders.
     */
    public class SendOrderMessageViewHolder extends RecyclerView.ViewHolder {
        private MessageItemSendOrderBinding binding;

        public SendOrderMessageViewHolder(@NonNull MessageItemSendOrderBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
            binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        public MessageItemSendOrderBinding getBinding() {
            return binding;
        }
    }

    /**
     * Holder for code 9, received orders.
     */
    public class ReceivedOrderMessageViewHolder extends RecyclerView.ViewHolder {
        private MessageItemReceivedOrderBinding binding;

        public ReceivedOrderMessageViewHolder(@NonNull MessageItemReceivedOrderBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
            binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        public MessageItemReceivedOrderBinding getBinding() {
            return binding;
        }
    }

    /**
     * Callback for taps on a message bubble. It receives the message, its adapter position at tap
     * time, and the bubble view, for example to anchor a popup.
     */
    public interface onMessageCententClickListener {
        /**
         * Called only from the generic bubble listener in onBindViewHolder, so voice rows, whose
         * bubble listener is replaced, never reach it.
         */
        void onMessageCententClick(EMMessage message, int position, View view);
    }
}
