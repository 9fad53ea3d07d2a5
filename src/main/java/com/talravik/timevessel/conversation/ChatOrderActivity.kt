/*
 * Shows a pull-to-refresh, load-more list of orders and returns the tapped one to the caller as an
 * activity result. The view model publishes the list through chatOrderMutableLiveData. Each
 * emission ends any pending refresh or load-more, then either builds the adapter on the first data
 * or notifies the existing one. The caller reads a ChatOrderInfo under the "orderInfo" key of the
 * result intent.
 */
package com.talravik.timevessel.conversation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.jaeger.library.StatusBarUtil
import com.talravik.mylibrary.entity.ChatOrderInfo
import com.talravik.timevessel.R
import com.talravik.timevessel.adapter.orderNormalListAdapter
import com.talravik.timevessel.databinding.ActivityChatOrderListBinding
import androidx.appcompat.app.AppCompatActivity

class ChatOrderActivity : AppCompatActivity() {
    private lateinit var binding: ActivityChatOrderListBinding
    private lateinit var viewModel: ChatOrderViewModle
    /**
     * This stays null until the first emission, and whether it is null decides between building
     * the adapter and only notifying it.
     */
    private var adapter: orderNormalListAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChatOrderListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.white))
        binding.imgBack.setOnClickListener {
            finish()
        }
        binding.textTitle.text = "请选择订单"
        binding.recylerOrder.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        viewModel = ViewModelProvider(this).get(ChatOrderViewModle::class.java)
        viewModel.chatOrderMutableLiveData.observe(this) {
            // Both are closed on every emission because either gesture may have started this load.
            binding.chatOrderList.finishRefresh()
            binding.chatOrderList.finishLoadMore()
            if (adapter == null) {
                adapter = orderNormalListAdapter(it)
                binding.recylerOrder.adapter = adapter
                adapter?.setEmptyView(layoutInflater.inflate(R.layout.empty_layout, null))

                val orderNormalListAdapter = adapter ?: return@observe
                // Child clicks index into the list from the first emission, which this lambda
                // captures as it.
                orderNormalListAdapter.setOnItemChildClickListener { adapter, view, position ->
                    val bundle = Bundle()
                    val chatOrderInfo = ChatOrderInfo()
                    // Numeric and time fields become strings through templates, so a null value
                    // would become the text "null".
                    chatOrderInfo.orderId = "${it[position].order_id}"
                    chatOrderInfo.createdTime = "${it[position].created_time}"
                    chatOrderInfo.goodsName = it[position].goods_name
                    chatOrderInfo.goodsNum = "${it[position].goods_num}"
                    chatOrderInfo.goodsTmg = it[position].thumb_image
                    chatOrderInfo.goodsPrice = it[position].pay_price
                    chatOrderInfo.orderNo = it[position].order_no
                    bundle.putSerializable("orderInfo", chatOrderInfo)
                    val intent = Intent()
                    intent.putExtras(bundle)
                    // Setting RESULT_OK with the bundle before finishing hands the selection back
                    // to the launching activity.
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            } else adapter?.notifyDataSetChanged()
        }

        binding.chatOrderList.setOnRefreshListener {
            // Refresh resets paging in the view model, while load-more asks for the next data.
            viewModel.reSetPage()
        }

        binding.chatOrderList.setOnLoadMoreListener {
            viewModel.handlertData()
        }

        // The initial fetch runs after the observer is attached, so its result is rendered.
        viewModel.handlertData()

    }
}
