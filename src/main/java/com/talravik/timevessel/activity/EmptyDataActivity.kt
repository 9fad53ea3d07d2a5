/*
 * Shows a message passed in the tipContent extra, with a title back button and a bottom button
 * that both close the screen. The companion launcher builds the intent carrying that message.
 */
package com.talravik.timevessel.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.talravik.timevessel.databinding.ActivityEmptyDataBinding

class EmptyDataActivity : AppCompatActivity() {
    private lateinit var binding: ActivityEmptyDataBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEmptyDataBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // If the extra is missing this is null, and the text view shows no text.
        val tipContent=intent.getStringExtra("tipContent")
        binding.inTitle.imgBack.setOnClickListener { finish() }
        binding.btnBack.setOnClickListener { finish() }
        binding.textNoData.text=tipContent
    }

    companion object{
        /**
         * The only place that puts tipContent, so screens opened through it always have a message.
         */
        fun toEmptyData(activity:Activity,tipContent:String){
            var intent=Intent(activity,EmptyDataActivity::class.java)
            intent.putExtra("tipContent",tipContent)
            activity.startActivity(intent)
        }
    }
}
