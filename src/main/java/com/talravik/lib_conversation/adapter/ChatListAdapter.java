/*
 * Binds chat conversations to item_chat_list rows, taking the avatar and nickname from a user-info
 * map keyed by conversation ID, and the unread dot and a text preview from the last message. The
 * map is set separately and read on each bind, so rows bound before setUserInfoMap keep a blank
 * name until they are bound again.
 */
package com.talravik.lib_conversation.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.EMUserInfo;
import com.ly.lib_image_loader.ImageLoaderManager;
import com.talravik.lib_conversation.R;

import java.util.List;
import java.util.Map;

public class ChatListAdapter extends BaseQuickAdapter<EMConversation, BaseViewHolder> {
    /**
     * Keyed by conversation ID, and null until setUserInfoMap is called, which both convert and
     * getEMUserInfo treat as having no info.
     */
    private Map<String, EMUserInfo> userInfoMap;

    public ChatListAdapter(List<EMConversation> data) {
        super(R.layout.item_chat_list,data);
    }

    /**
     * 设置UserInfo
     */
    public void setUserInfoMap(Map<String, EMUserInfo> userInfoMap) {
        this.userInfoMap = userInfoMap;
    }

    /**
     * 获取数据列表中，某条会话的ID
     */
    public String getConversationId(int position) {
        // Reads the ID from the conversation itself, so it works without a last message.
        return getData().get(position).conversationId();
    }

    /**
     * 根据ID获取UserInfo
     */
    public EMUserInfo getEMUserInfo(String id) {
        // Returns null both when no map is set and when the ID has no entry.
        return userInfoMap == null ? null : userInfoMap.get(id);
    }

    @Override
    protected void convert(BaseViewHolder helper, EMConversation item) {
        // Rows show an empty avatar and nickname when no info exists for this conversation.
        ((ImageView) helper.getView(R.id.img_avatar)).setImageDrawable(null);
        // Resetting both views matters because holders are recycled, so a row with no info would
        // otherwise keep the previous conversation's avatar and name.
        helper.setText(R.id.text_nike_name, "");
        if (userInfoMap != null) {
            EMUserInfo info = userInfoMap.get(item.conversationId());
            if (info != null) {
                ImageLoaderManager.getInstance().displayImageForRadius((ImageView) helper.getView(R.id.img_avatar), info.getAvatarUrl(), 3.0F);
                helper.setText(R.id.text_nike_name, info.getNickname());
            }
        }
        // This assumes the conversation has a last message.
        helper.setVisible(R.id.img_unread, item.getLastMessage().isUnread());
        // Each message type maps to a preview: text shows its body, image and voice show fixed
        // bracketed labels, and custom messages show a label only for the goods and order events.
        switch (item.getLastMessage().getType()) {
            case TXT:
                // This cast holds because the type is TXT.
                EMTextMessageBody body = (EMTextMessageBody) item.getLastMessage().getBody();
                helper.setText(R.id.text_message, body.getMessage());
                break;
            case IMAGE:
                helper.setText(R.id.text_message, "[图片]");
                break;
            case VOICE:
                helper.setText(R.id.text_message, "[语音]");
                break;
            case CUSTOM:
                EMCustomMessageBody customMessageBody = (EMCustomMessageBody) item.getLastMessage().getBody();
                // A custom event other than "goods" or "order" shows empty text, and a null event
                // throws.
                if (customMessageBody.event().equals("goods")) {
                    helper.setText(R.id.text_message, "[商品消息]");
                } else if (customMessageBody.event().equals("order")) {
                    helper.setText(R.id.text_message, "[订单消息]");
                } else {
                    helper.setText(R.id.text_message, "");
                }
                break;
            // Every other message type falls back to an empty preview.
            default:
                helper.setText(R.id.text_message, "");
                break;
        }
    }
}
