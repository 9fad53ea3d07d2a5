/*
 * Shows a list of chat conversations as RecyclerView rows. Each row has an avatar, nickname, last
 * time, an unread marker and a one-line preview chosen by the message type. onCreateViewHolder
 * inflates the row binding. onBindViewHolder fills the row from chatItems at that position and
 * forwards taps to the optional itemClick listener. The adapter reads the list reference it was
 * given, so the owner must update chatItems and notify the adapter together.
 */
package com.talravik.mylibrary.adater

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ly.lib_image_loader.ImageLoaderManager
import com.talravik.baselibs.utils.DisplayUtil
import com.talravik.mylibrary.databinding.ItemMessageListBinding
import com.talravik.mylibrary.entity.ChatItem

class ChatListAdapter(val chatItems: ArrayList<ChatItem>) :
    RecyclerView.Adapter<ChatListAdapter.ChatListViewHolder>() {
    class ChatListViewHolder(val binding: ItemMessageListBinding) : RecyclerView.ViewHolder(binding.root)
    /**
     * Null by default, so taps do nothing until a listener is set.
     */
    var itemClick: ItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatListViewHolder {
        // The row is inflated without a parent, and RecyclerView attaches it later.
        val binding = ItemMessageListBinding.inflate(LayoutInflater.from(parent.context))
        return ChatListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ChatListViewHolder, position: Int) {
        val layoutParams: ViewGroup.LayoutParams = holder.binding.clChatItem.layoutParams
        // The row context must be an Activity, or this cast fails. The width is the window width
        // minus 30 dp, so each row spans the screen less a fixed margin.
        layoutParams.width = DisplayUtil.getWindowsWidth(holder.binding.root.context as Activity) - DisplayUtil.dp2px(holder.binding.root.context, 30)
        holder.binding.clChatItem.layoutParams = layoutParams
        val item = chatItems[position]
        ImageLoaderManager.getInstance().displayImageForRadius(holder.binding.imgAvatar,item.conversation_header_image,3F);
        holder.binding.textNikeName.text = item.conversation_nickname;
        holder.binding.textTime.text = item.last_time;
        // Both branches set visibility, so a recycled row never keeps the previous item's unread
        // marker. A count of zero or below hides it.
        if (item.no_read_num > 0) {
            holder.binding.imgUnread.visibility = View.VISIBLE;
        }else{
            holder.binding.imgUnread.visibility = View.GONE;
        }
        // Unknown message types show empty text, so a recycled row drops the previous item's text.
        when(item.message_type){
            "txt" ->{
                // Only text messages show real content. The other known types show a fixed
                // bracketed label.
                holder.binding.textMessage.text = item.message.message;
            }
            "img" ->{
                holder.binding.textMessage.text = "[图片]"
            }
            "order" ->{
                holder.binding.textMessage.text = "[订单消息]"
            }
            "goods" ->{
                holder.binding.textMessage.text = "[商品消息]"
            }
            else ->{
                holder.binding.textMessage.text = ""
            }
        }


        // The position and item are captured when the row is bound. They are not looked up again
        // at tap time.
        holder.binding.clChatItem.setOnClickListener {
            itemClick?.onItemClick(position,item);
        }
    }

    override fun getItemCount(): Int {
        return chatItems.size
    }
    interface ItemClickListener {
        fun onItemClick(position: Int, item: ChatItem)
    }
}
