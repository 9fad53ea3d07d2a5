/*
 * Displays the user's chat conversations and keeps them current. The adapter renders the view
 * model's list, and the chatStatus collector redraws it, drives the pull-to-refresh spinner and
 * toggles the empty placeholder. Reloads through getChatList happen in onStart, on pull-to-refresh
 * and whenever chatManager emits message info. Tapping a row hands off to chatManager to open that
 * conversation.
 */
package com.talravik.mylibrary.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.jaeger.library.StatusBarUtil
import com.talravik.mylibrary.adater.ChatListAdapter
import com.talravik.mylibrary.chatManager
import com.talravik.mylibrary.chatViewModel
import com.talravik.mylibrary.databinding.ActivityChatListBinding
import com.talravik.mylibrary.entity.ChatItem
import com.talravik.mylibrary.entity.ChatStatus
import kotlinx.coroutines.flow.collect

class ChatListActivity : AppCompatActivity() {

    lateinit var binding: ActivityChatListBinding
    var adapter: ChatListAdapter? = null
    lateinit var viewModel: chatViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChatListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        StatusBarUtil.setColor(this, Color.parseColor("#f2f2f6"))
        binding.imgBack.setOnClickListener { finish() }
        // viewModel must be assigned here because onStart calls getChatList on it.
        // ViewModelProvider keeps the instance across configuration changes.
        viewModel = ViewModelProvider(this).get(chatViewModel::class.java)
        binding.recyclerviewChat.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // The adapter receives the list instance held by chatListFlow.value rather than a copy of
        // its items, so it only shows new data if getChatList updates that same list.
        adapter = ChatListAdapter(viewModel.chatListFlow.value)
        binding.recyclerviewChat.adapter = adapter
        // A tap passes the row's user id and nickname to chatManager to open the conversation
        // detail.
        adapter!!.itemClick = object : ChatListAdapter.ItemClickListener{
            override fun onItemClick(position: Int, item: ChatItem) {
                // customer-service conversations are flagged with 1
                chatManager.getInstance().toChatDetail(this@ChatListActivity,item.conversation_user_id,if (item.conversation_user_id == chatManager.KF_CHAT_NO) 1 else 0,item.conversation_nickname)
            }
        }

        // launchWhenStarted pauses this collection while the activity is below STARTED, so views
        // are only touched while it is visible.
        lifecycleScope.launchWhenStarted {
            viewModel.chatStatus.collect(){
                binding.refreshChat.isRefreshing = it.isLoading
                // Each status emission redraws every row, because the adapter gets no item-level
                // change events.
                adapter!!.notifyDataSetChanged()

                // An empty list shows the inEmpty placeholder instead of the rows.
                if(adapter!!.itemCount == 0){
                    binding.inEmpty.root.visibility = View.VISIBLE
                }else{
                    binding.inEmpty.root.visibility = View.GONE
                }
            }
        }

        lifecycleScope.launchWhenStarted {
            // Any emission from messageInfoFlow triggers a full reload of the list.
            chatManager.messageInfoFlow.collect(){
                viewModel.getChatList()
            }
        }

        binding.refreshChat.setOnRefreshListener {
            // The loading status reaches the status collector, which shows the spinner for this
            // manual refresh.
            viewModel.chatStatus.value = ChatStatus(true)
            viewModel.getChatList()
        }

    }

    override fun onStart() {
        super.onStart()
        // The list is reloaded each time the activity becomes visible again, including on first
        // launch.
        viewModel.getChatList()
    }

    companion object{
        /**
         * Starts this screen from any given activity.
         */
        fun toChatListActivity(activity: Activity){
            activity.startActivity(Intent(activity,ChatListActivity::class.java))
        }
    }


}
