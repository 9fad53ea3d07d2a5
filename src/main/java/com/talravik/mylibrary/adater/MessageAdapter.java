/*
 * Shows a chat conversation in a RecyclerView and picks one of eleven item layouts for each
 * message, based on whether the current user sent it and on its type string. getItemViewType maps
 * each message to an integer view type. onCreateViewHolder inflates the matching view binding and
 * wraps it in a holder. onBindViewHolder fills that binding with nickname, avatar, content,
 * timestamp and send status. All of these, and setTime, read the same messages list by position;
 * setTime also looks at the previous element. Clicks on a message bubble go to an optional
 * listener.
 */
package com.talravik.mylibrary.adater;

import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ly.lib_image_loader.ImageLoaderManager;
import com.talravik.baselibs.utils.ShopUserManeger;
import com.talravik.baselibs.utils.UserManeger;
import com.talravik.mylibrary.R;
import com.talravik.mylibrary.chatview.ChatImageView;
import com.talravik.lib_conversation.databinding.MessageItemEmptyBinding;
import com.talravik.lib_conversation.databinding.MessageItemReceivedGoodsBinding;
import com.talravik.mylibrary.databinding.MessageItemReceivedImgBinding;
import com.talravik.mylibrary.databinding.MessageItemReceivedOrderBinding;
import com.talravik.mylibrary.databinding.MessageItemReceivedTextBinding;
import com.talravik.mylibrary.databinding.MessageItemReceivedVoiceBinding;
import com.talravik.mylibrary.databinding.MessageItemSendGoodsBinding;
import com.talravik.mylibrary.databinding.MessageItemSendImgBinding;
import com.talravik.mylibrary.databinding.MessageItemSendOrderBinding;
import com.talravik.mylibrary.databinding.MessageItemSendTextBinding;
import com.talravik.mylibrary.databinding.MessageItemSendVoiceBinding;
import com.talravik.mylibrary.entity.MessageInfo;
import com.talravik.baselibs.utils.TimeUtils;

import java.util.List;

/**
 * Outgoing types are 0 text, 1 image, 2 voice, 3 goods and 8 order. Incoming types are 4 text, 5
 * image, 6 voice, 7 goods and 9 order. Any other value gets the empty layout. getItemViewType,
 * onCreateViewHolder and onBindViewHolder must keep these numbers in step.
 */
public class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The caller's list is stored by reference, not copied. If the caller changes it, it must also
     * call a notify method, or item counts and positions will no longer match what is on screen.
     */
    private List<MessageInfo> messages;
    private long lastTime = 0;

    /**
     * The list must not be null, because getItemCount calls size() on it directly.
     */
    public MessageAdapter(List<MessageInfo> messages) {
        this.messages = messages;
    }

    /**
     * This is null until setMessageCententClickListener is called. The bubble click handler checks
     * for null, so bubble taps do nothing until a listener is set.
     */
    private MessageAdapter.onMessageCententClickListener messageCententClickListener;

    public void setMessageCententClickListener(MessageAdapter.onMessageCententClickListener messageCententClickListener) {
        this.messageCententClickListener = messageCententClickListener;

    }

    /**
     * Replaces the backing list and calls notifyDataSetChanged. That call makes RecyclerView
     * rebind every visible row, so timestamps that depend on the previous message are recomputed
     * too.
     */
    public void setMessages(List<MessageInfo> messages) {
        this.messages = messages;
        notifyDataSetChanged();
    }


    @Override
    public int getItemViewType(final int position) {

        // The sender is checked again on every call. If the logged-in user changes, the same
        // message can switch between the sent and received layouts when it is next laid out.
        MessageInfo message = messages.get(position);
        // This stays -1 when the type string matches no case. For example, a "voice" message keeps
        // -1, and onCreateViewHolder's default branch then gives it the empty layout.
        int result = -1;
        String msguid = "";
        // The user's own chat id comes from UserManeger's sjc_no when that is present and
        // non-empty. Otherwise it falls back to ShopUserManeger's s_chat_no, so a shop session is
        // matched by its own chat number.
        if (UserManeger.getUserinfo() != null && UserManeger.getUserinfo().sjc_no != null && !UserManeger.getUserinfo().sjc_no.isEmpty()) {
            msguid = UserManeger.getUserinfo().sjc_no;
        } else {
            msguid = ShopUserManeger.getUserinfo().s_chat_no;
        }


        // If from_user_id equals the current user's id, the message uses an outgoing layout. For
        // example, a sender id equal to sjc_no with type "goods" gives 3. getFrom_user_id() is
        // dereferenced here, so it must not be null. Because the switch below is on a String,
        // getMessage_type() must not be null either.
        if (message.getFrom_user_id().equals(msguid)) {//发出
            switch (message.getMessage_type()) {
                case "txt"://文字
                    result = 0;
                    break;
                case "img"://图片
                    result = 1;
                    break;
                case "goods"://商品
                    result = 3;
                    break;
                case "order"://订单
                    result = 8;
                    break;
            }
        } else {//收到
            // Messages from anyone else use the incoming codes, which are the outgoing ones
            // shifted. Text goes from 0 to 4, image from 1 to 5, goods from 3 to 7, and order from
            // 8 to 9.
            switch (message.getMessage_type()) {
                case "txt"://文字
                    result = 4;
                    break;
                case "img"://图片
                    result = 5;
                    break;
                case "goods"://商品
                    result = 7;
                    break;
                case "order"://订单
                    result = 9;
                    break;
            }
        }


        return result;
    }


    /**
     * Builds one holder per view type code. Each binding is inflated without a parent, so each
     * holder constructor sets its own layout params.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {
            case 0://文字
                holder = new SendTextMessageViewHolder(MessageItemSendTextBinding.inflate(inflater));
                break;
            case 1://图片
                holder = new SendImgMessageViewHolder(MessageItemSendImgBinding.inflate(inflater));
                break;
            case 2://语音
                holder = new SendVoiceMessageViewHolder(MessageItemSendVoiceBinding.inflate(inflater));
                break;
            case 3://商品
                holder = new SendGoodsMessageViewHolder(MessageItemSendGoodsBinding.inflate(inflater));
                break;
            case 4://文字
                holder = new ReceivedTextMessageViewHolder(MessageItemReceivedTextBinding.inflate(inflater));
                break;
            case 5://图片
                holder = new ReceivedImgMessageViewHolder(MessageItemReceivedImgBinding.inflate(inflater));
                break;
            case 6://语音
                holder = new ReceivedVoiceMessageViewHolder(MessageItemReceivedVoiceBinding.inflate(inflater));
                break;
            case 7://商品
                holder = new ReceivedGoodsMessageViewHolder(MessageItemReceivedGoodsBinding.inflate(inflater));
                break;
            case 8://订单
                holder = new SendOrderMessageViewHolder(MessageItemSendOrderBinding.inflate(inflater));
                break;
            case 9://订单
                holder = new ReceivedOrderMessageViewHolder(MessageItemReceivedOrderBinding.inflate(inflater));
                break;
            // Catches -1 from getItemViewType and any other code not listed, so no row is left
            // without a holder.
            default://其他类型显示空布局
                holder = new MessageItemEmptyViewHolder(MessageItemEmptyBinding.inflate(inflater));
                break;
        }
        return holder;

    }

    /**
     * Binds the message at this position into the holder's binding, switching on the holder's view
     * type. Every case writes every field it uses, because a recycled holder still shows the last
     * message bound to it.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MessageInfo message = messages.get(position);
        // Every layout, including the empty one, needs a view with id bubble; if it is missing,
        // findViewById returns null and this call throws. The lambda captures this bind's
        // position, so the listener gets the position as of the last bind.
        holder.itemView.findViewById(R.id.bubble).setOnClickListener(v -> {
            if (messageCententClickListener != null) {
                messageCententClickListener.onMessageCententClick(message, position, v);
            }
        });


        if (holder != null) {
            // This switch on the holder's view type decides which cast is used. Each cast matches
            // the holder class that onCreateViewHolder created for the same code.
            switch (holder.getItemViewType()) {
                case 0://文字
                    SendTextMessageViewHolder textMessageViewHolder = (SendTextMessageViewHolder) holder;
                    MessageItemSendTextBinding binding = textMessageViewHolder.getBinding();
                    setSendTextData(binding, message);
                    // setTime compares this message's time with the one just before it, so a
                    // timestamp is shown only at the start of a group of messages.
                    setTime(position, binding.timestamp);
                    // Only outgoing rows call setItemStatus. Incoming layouts have no failed or
                    // sending indicators to update.
                    setItemStatus(message.getStatus(),binding.tvDelivered,binding.msgStatus,binding.progressBar);

                    break;
                case 1://图片
                    SendImgMessageViewHolder imgMessageViewHolder = (SendImgMessageViewHolder) holder;
                    setSendImgData(imgMessageViewHolder.getBinding(), messages.get(position));
                    setTime(position, imgMessageViewHolder.getBinding().timestamp);
                    setItemStatus(message.getStatus(),imgMessageViewHolder.getBinding().tvDelivered,imgMessageViewHolder.getBinding().msgStatus,imgMessageViewHolder.getBinding().progressBar);
                    break;
                case 2://语音
                    SendVoiceMessageViewHolder voiceMessageViewHolder = (SendVoiceMessageViewHolder) holder;
                    MessageItemSendVoiceBinding messageItemVoiceBinding = voiceMessageViewHolder.getBinding();
                    messageItemVoiceBinding.nickname.setText(message.getFrom_username());
                    ImageLoaderManager.getInstance().displayImageForView(messageItemVoiceBinding.ivUserhead, message.getFrom_user_headimg());

                    // This empty listener replaces the bubble listener set at the top of this
                    // method. Clicks on a sent voice bubble therefore never reach
                    // messageCententClickListener.
                    messageItemVoiceBinding.bubble.setOnClickListener(v -> {
                    });
                    setItemStatus(message.getStatus(),voiceMessageViewHolder.getBinding().tvDelivered,voiceMessageViewHolder.getBinding().msgStatus,voiceMessageViewHolder.getBinding().progressBar);

                    break;
                case 3://商品
                    SendGoodsMessageViewHolder goodsMessageViewHolder = (SendGoodsMessageViewHolder) holder;
                    MessageItemSendGoodsBinding mbinding = goodsMessageViewHolder.getBinding();

                    setTime(position, mbinding.timestamp);
                    mbinding.nickname.setText(message.getFrom_username());
                    mbinding.goodsName.setText(message.getMessage().getGoods_name());
                    // The price is shown as a yen sign, a space, then whatever getSale_price()
                    // returns; this code does no formatting. For example, "39.90" shows as "¥
                    // 39.90".
                    mbinding.price.setText("¥ " + message.getMessage().getSale_price());

                    ImageLoaderManager.getInstance().displayImageForView(mbinding.ivUserhead, message.getFrom_user_headimg());
                    ImageLoaderManager.getInstance().displayImageForView(mbinding.image, message.getMessage().getThumb_image());

                    setItemStatus(message.getStatus(),mbinding.tvDelivered,mbinding.msgStatus,mbinding.progressBar);

                    break;
                case 4://文字
                    ReceivedTextMessageViewHolder receivedTextMessageViewHolder = (ReceivedTextMessageViewHolder) holder;
                    MessageItemReceivedTextBinding messageItemReceivedTextBinding = receivedTextMessageViewHolder.getBinding();
                    // Returning false means the long click is not consumed. The event is left for
                    // any other long-click handling the system gives the view.
                    messageItemReceivedTextBinding.tvChatcontent.setOnLongClickListener(v -> {
                        return false;

                    });
                    setTime(position, messageItemReceivedTextBinding.timestamp);
                    // Incoming text is taken from the nested message object. getMessage() must
                    // return a non-null object for every message of this type.
                    messageItemReceivedTextBinding.tvChatcontent.setText(message.getMessage().getMessage());
                    messageItemReceivedTextBinding.nickname.setText(message.getFrom_username());
                    ImageLoaderManager.getInstance().displayImageForView(messageItemReceivedTextBinding.ivUserhead, message.getFrom_user_headimg());
                    break;
                case 5://图片
                    ReceivedImgMessageViewHolder receivedImgMessageViewHolder = (ReceivedImgMessageViewHolder) holder;
                    MessageItemReceivedImgBinding messageItemReceivedImgBinding = receivedImgMessageViewHolder.getBinding();
                    setTime(position, messageItemReceivedImgBinding.timestamp);

                    // The shape is set on every bind, so a recycled image view always draws as a
                    // rectangle.
                    messageItemReceivedImgBinding.image.setShapeType(ChatImageView.ShapeType.RECTANGLE);



                    // An empty URL skips the image load. getImg_url() must not be null, or
                    // isEmpty() throws.
                    if (!message.getMessage().getImg_url().isEmpty()) {
                        ImageLoaderManager.getInstance().displayImageForView(messageItemReceivedImgBinding.image, message.getMessage().getImg_url());



                    }

                    messageItemReceivedImgBinding.nickname.setText(message.getFrom_username());
                    ImageLoaderManager.getInstance().displayImageForView(messageItemReceivedImgBinding.ivUserhead, message.getFrom_user_headimg());
                    break;
                case 6://语音
                    ReceivedVoiceMessageViewHolder receivedVoiceMessageViewHolder = (ReceivedVoiceMessageViewHolder) holder;
                    MessageItemReceivedVoiceBinding messageItemReceivedVoiceBinding = receivedVoiceMessageViewHolder.getBinding();
                    messageItemReceivedVoiceBinding.nickname.setText(message.getFrom_username());
                    ImageLoaderManager.getInstance().displayImageForView(messageItemReceivedVoiceBinding.ivUserhead, message.getFrom_user_headimg());




                    break;
                case 7://商品
                    ReceivedGoodsMessageViewHolder receivedGoodsMessageViewHolder = (ReceivedGoodsMessageViewHolder) holder;
                    MessageItemReceivedGoodsBinding messageItemReceivedGoodsBinding = receivedGoodsMessageViewHolder.getBinding();
                    messageItemReceivedGoodsBinding.goodsName.setText(message.getMessage().getGoods_name());
                    messageItemReceivedGoodsBinding.price.setText("¥ " + message.getMessage().getSale_price());
                    // Goods and order thumbnails use the rounded loader with a radius argument of
                    // 5. Avatars in the same rows use the plain displayImageForView.
                    ImageLoaderManager.getInstance().displayImageForRadius(messageItemReceivedGoodsBinding.image, message.getMessage().getThumb_image(),5);
                    setTime(position, messageItemReceivedGoodsBinding.timestamp);
                    messageItemReceivedGoodsBinding.nickname.setText(message.getFrom_username());
                    ImageLoaderManager.getInstance().displayImageForView(messageItemReceivedGoodsBinding.ivUserhead, message.getFrom_user_headimg());
                    break;

                case 8://订单
                    SendOrderMessageViewHolder sendOrderMessageViewHolder = (SendOrderMessageViewHolder) holder;
                    MessageItemSendOrderBinding messageItemSendOrderBinding = sendOrderMessageViewHolder.getBinding();
                    setTime(position, messageItemSendOrderBinding.timestamp);

                    // Order rows read goodsTmg, goodsName, goodsPrice and goodsNum, which are
                    // different getters from the goods rows' goods_name, sale_price and
                    // thumb_image. The two payload types must not be confused.
                    ImageLoaderManager.getInstance().displayImageForRadius(messageItemSendOrderBinding.image, message.getMessage().getGoodsTmg(),5);
                    messageItemSendOrderBinding.goodsName.setText(message.getMessage().getGoodsName());
                    messageItemSendOrderBinding.price.setText("¥ " + message.getMessage().getGoodsPrice());
                    // The quantity gets an "x" prefix, so a count of 2 shows as "x2". The labels
                    // for order number and creation time are added in front of the raw values.
                    messageItemSendOrderBinding.num.setText("x" + message.getMessage().getGoodsNum());
                    messageItemSendOrderBinding.tvOrderNo.setText("订单号："+message.getMessage().getOrderNo());
                    messageItemSendOrderBinding.tvCreatedTime.setText("创建时间："+message.getMessage().getCreatedTime());
                    messageItemSendOrderBinding.nickname.setText(message.getFrom_username());
                    ImageLoaderManager.getInstance().displayImageForView(messageItemSendOrderBinding.ivUserhead, message.getFrom_user_headimg());
                    setItemStatus(message.getStatus(),messageItemSendOrderBinding.tvDelivered,messageItemSendOrderBinding.msgStatus,messageItemSendOrderBinding.progressBar);

                    break;
                case 9://订单
                    ReceivedOrderMessageViewHolder receivedOrderMessageViewHolder = (ReceivedOrderMessageViewHolder) holder;
                    MessageItemReceivedOrderBinding messageItemReceivedOrderBinding = receivedOrderMessageViewHolder.getBinding();
                    ImageLoaderManager.getInstance().displayImageForRadius(messageItemReceivedOrderBinding.image, message.getMessage().getGoodsTmg(),5);
                    messageItemReceivedOrderBinding.goodsName.setText(message.getMessage().getGoodsName());
                    messageItemReceivedOrderBinding.price.setText("¥ " + message.getMessage().getGoodsPrice());
                    messageItemReceivedOrderBinding.num.setText("x" + message.getMessage().getGoodsNum());
                    messageItemReceivedOrderBinding.tvOrderNo.setText("订单号："+message.getMessage().getOrderNo());
                    messageItemReceivedOrderBinding.tvCreatedTime.setText("创建时间："+message.getMessage().getCreatedTime());

                    setTime(position, messageItemReceivedOrderBinding.timestamp);
                    messageItemReceivedOrderBinding.nickname.setText(message.getFrom_username());
                    ImageLoaderManager.getInstance().displayImageForView(messageItemReceivedOrderBinding.ivUserhead, message.getFrom_user_headimg());

                    break;

                // The empty layout has nothing to fill in; only the bubble listener set above
                // applies to it.
                default://其他类型显示空布局
                    MessageItemEmptyViewHolder messageItemEmptyViewHolder = (MessageItemEmptyViewHolder) holder;
                    break;
            }
        }


    }

    /**
     * Reads the live list size. It must agree with the list used in getItemViewType and
     * onBindViewHolder, or positions go out of range.
     */
    @Override
    public int getItemCount() {
        return messages.size();
    }

    /**
     * Sets the time text, or clears it for messages that come too soon after the previous one.
     * created_time is multiplied by 1000 before formatting, so it is treated as seconds and
     * stampToDate is given milliseconds.
     */
    private void setTime(int position, TextView tvTime) {
        // The first message has no previous one to compare with, so its time is always shown.
        if (position == 0) {

            tvTime.setText(TimeUtils.stampToDate(messages.get(position).getCreated_time() * 1000L));

        } else {

            // This local variable hides the class field of the same name. The comparison uses only
            // the list element just before this position.
            long lastTime = messages.get(position - 1).getCreated_time();
            long curTime = messages.get(position).getCreated_time();
            long diff = curTime - lastTime;
            // The gap is in created_time units, which are seconds because of the x1000 above, so
            // 3000 is 50 minutes. For example, a previous time of 1000 and a current time of 4001
            // give 3001 and show the date. A current time of 4000 gives exactly 3000 and clears
            // the text.
            if (diff > 3000) {
                tvTime.setText(TimeUtils.stampToDate(messages.get(position).getCreated_time() * 1000L));
            } else {
                tvTime.setText("");
            }
        }

    }

    /**
     * Sets the three status views of an outgoing row from the message status code.
     */
    private void setItemStatus(int status, TextView tvDelivered, ImageView msgStatus, ProgressBar progressBar) {
        // All three views are hidden first, because a recycled row may still show an indicator
        // from its last message. Codes other than 101 and 102 leave them all hidden.
        progressBar.setVisibility(View.INVISIBLE);
        tvDelivered.setVisibility(View.INVISIBLE);
        msgStatus.setVisibility(View.INVISIBLE);
        // 101 shows the failed icon and 102 shows the progress bar. tvDelivered is only ever set
        // to INVISIBLE in this adapter.
        switch (status) {
            case 101://发送失败
                msgStatus.setVisibility(View.VISIBLE);
                break;
            case 102://发送中
                progressBar.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Fills a sent text row: the message body, the nickname and the avatar. The timestamp and
     * status are set by the caller.
     */
    private void setSendTextData(MessageItemSendTextBinding mbinding, MessageInfo message) {
        // Returning false leaves the long click unconsumed, the same as for received text.
        mbinding.tvChatcontent.setOnLongClickListener(v -> {
            return false;
        });
        mbinding.tvChatcontent.setText(message.getMessage().getMessage());
        mbinding.nickname.setText(message.getFrom_username());
        ImageLoaderManager.getInstance().displayImageForView(mbinding.ivUserhead, message.getFrom_user_headimg());


    }

    /**
     * Fills a sent image row the same way as the received image case: rectangular shape, image
     * load only for a non-empty URL, then nickname and avatar.
     */
    private void setSendImgData(MessageItemSendImgBinding mbinding, MessageInfo message) {
        mbinding.image.setShapeType(ChatImageView.ShapeType.RECTANGLE);

        // getImg_url() must not be null, because isEmpty() is called on it directly.
        if (!message.getMessage().getImg_url().isEmpty()) {
            ImageLoaderManager.getInstance().displayImageForView(mbinding.image, message.getMessage().getImg_url());


        }


        mbinding.nickname.setText(message.getFrom_username());
        ImageLoaderManager.getInstance().displayImageForView(mbinding.ivUserhead, message.getFrom_user_headimg());

    }



    /**
     * Each holder keeps its generated binding so onBindViewHolder can reach child views without
     * calling findViewById.
     */
    public class SendTextMessageViewHolder extends RecyclerView.ViewHolder {

        private MessageItemSendTextBinding binding;

        public SendTextMessageViewHolder(@NonNull MessageItemSendTextBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
            // Inflating with no parent drops the root's own layout size attributes. Setting
            // MATCH_PARENT by WRAP_CONTENT here makes each row fill the list width and fit its
            // content height. The other holders repeat this step for the same reason.
            binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        }

        public MessageItemSendTextBinding getBinding() {
            return binding;
        }
    }

    public class ReceivedTextMessageViewHolder extends RecyclerView.ViewHolder {

        private MessageItemReceivedTextBinding binding;

        public ReceivedTextMessageViewHolder(@NonNull MessageItemReceivedTextBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
            binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        }

        public MessageItemReceivedTextBinding getBinding() {
            return binding;
        }
    }

    public class SendVoiceMessageViewHolder extends RecyclerView.ViewHolder {

        private MessageItemSendVoiceBinding binding;
        /**
         * This is set only by startVoicePlayAnimation and stays null until then.
         */
        private AnimationDrawable voiceAnimation;

        public SendVoiceMessageViewHolder(@NonNull MessageItemSendVoiceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        }

        public MessageItemSendVoiceBinding getBinding() {
            return binding;
        }

        /**
         * ivVoice must hold an AnimationDrawable, or the cast throws ClassCastException. The
         * drawable is fetched again on every call, so a drawable replaced after binding is still
         * the one started.
         */
        public void startVoicePlayAnimation() {
            ImageView ImageView = binding.ivVoice;
            voiceAnimation = (AnimationDrawable) ImageView.getDrawable();
            voiceAnimation.start();
        }

        /**
         * The null check lets stop be called before any start without error.
         */
        public void stopVoicePlayAnimation() {
            if (voiceAnimation != null) {
                voiceAnimation.stop();
            }

        }

    }

    public class ReceivedVoiceMessageViewHolder extends RecyclerView.ViewHolder {

        private MessageItemReceivedVoiceBinding binding;
        private AnimationDrawable voiceAnimation;

        public ReceivedVoiceMessageViewHolder(@NonNull MessageItemReceivedVoiceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        }

        public MessageItemReceivedVoiceBinding getBinding() {
            return binding;
        }

        public void startVoicePlayAnimation() {
            ImageView ImageView = binding.ivVoice;
            voiceAnimation = (AnimationDrawable) ImageView.getDrawable();
            voiceAnimation.start();
        }

        /**
         * Besides stopping the animation, this hides the unread marker of a received voice
         * message, even if playback never started.
         */
        public void stopVoicePlayAnimation() {
            if (voiceAnimation != null) {
                voiceAnimation.stop();
            }
            binding.ivUnreadVoice.setVisibility(View.INVISIBLE);
        }

    }

    public class SendImgMessageViewHolder extends RecyclerView.ViewHolder {

        private MessageItemSendImgBinding binding;


        public SendImgMessageViewHolder(@NonNull MessageItemSendImgBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        }

        public MessageItemSendImgBinding getBinding() {
            return binding;
        }

    }

    public class ReceivedImgMessageViewHolder extends RecyclerView.ViewHolder {

        private MessageItemReceivedImgBinding binding;

        public ReceivedImgMessageViewHolder(@NonNull MessageItemReceivedImgBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        }

        public MessageItemReceivedImgBinding getBinding() {
            return binding;
        }
    }

    public class SendGoodsMessageViewHolder extends RecyclerView.ViewHolder {

        private MessageItemSendGoodsBinding binding;

        public SendGoodsMessageViewHolder(@NonNull MessageItemSendGoodsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        }

        public MessageItemSendGoodsBinding getBinding() {
            return binding;
        }

    }

    public class ReceivedGoodsMessageViewHolder extends RecyclerView.ViewHolder {

        private MessageItemReceivedGoodsBinding binding;

        public ReceivedGoodsMessageViewHolder(@NonNull MessageItemReceivedGoodsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        public MessageItemReceivedGoodsBinding getBinding() {
            return binding;
        }

    }

    public class MessageItemEmptyViewHolder extends RecyclerView.ViewHolder {

        private MessageItemEmptyBinding binding;

        public MessageItemEmptyViewHolder(@NonNull MessageItemEmptyBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        }

        public MessageItemEmptyBinding getBinding() {
            return binding;
        }

    }

    public class SendOrderMessageViewHolder extends RecyclerView.ViewHolder {

        private MessageItemSendOrderBinding binding;

        public SendOrderMessageViewHolder(@NonNull MessageItemSendOrderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        }

        public MessageItemSendOrderBinding getBinding() {
            return binding;
        }

    }

    public class ReceivedOrderMessageViewHolder extends RecyclerView.ViewHolder {

        private MessageItemReceivedOrderBinding binding;

        public ReceivedOrderMessageViewHolder(@NonNull MessageItemReceivedOrderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        public MessageItemReceivedOrderBinding getBinding() {
            return binding;
        }

    }


    /**
     * Receives bubble clicks from onBindViewHolder with the bound message, the position captured
     * at bind time, and the clicked bubble view.
     */
    public interface onMessageCententClickListener {
        void onMessageCententClick(MessageInfo MessageInfo, int position, View view);

    }

}
