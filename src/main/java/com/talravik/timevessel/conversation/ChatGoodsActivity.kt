/*
 * Shows the goods of one shop by placing a ChatGoodsListFragment, built from the shop id in the
 * launching intent, into the goods_frame container.
 */
package com.talravik.timevessel.conversation

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.talravik.timevessel.R
import com.talravik.timevessel.databinding.ActivityChatGoodsBinding

class ChatGoodsActivity : AppCompatActivity() {
    lateinit var binding: ActivityChatGoodsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityChatGoodsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing shopId extra becomes an empty string, so the fragment always receives a
        // non-null id.
        val shopId = intent.getStringExtra("shopId") ?: ""

        if (savedInstanceState == null) {
            val beginTransaction = supportFragmentManager.beginTransaction()
            // The fragment is added only on first creation; after recreation the restored
            // fragment is already attached.
            beginTransaction.add(R.id.goods_frame, ChatGoodsListFragment.newInstance(shopId))
            beginTransaction.commit()
        }
    }
}
