package com.talravik.timevessel.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.hjq.toast.ToastUtils
import com.jaeger.library.StatusBarUtil
import com.talravik.timevessel.R
import com.talravik.timevessel.databinding.ActivityCancellationBinding

class CancellationActivity : AppCompatActivity() {
    /**
     * Text of the selected reason, forwarded as logout_reason. It stays empty until one of the
     * five boxes is tapped.
     */
    var reason=""
    var binding: ActivityCancellationBinding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCancellationBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        StatusBarUtil.setColor(this,ContextCompat.getColor(this,R.color.white))
        binding!!.inTop.textTitle.text = "注销账户"
        // Disabled until a reason box is tapped; each box handler enables it.
        binding!!.btnNext.isEnabled=false
        binding!!.inTop.imgBack.setOnClickListener { finish() }
        // Each box handler clears all five boxes with resetCB and then re-checks the tapped one,
        // so only one can be selected. Tapping an already checked box leaves it checked. The
        // handler also sets reason and enables next.
        binding!!.cb1.setOnClickListener {
            resetCB()
            binding!!.cb1.isChecked=true
            reason="需要解绑手机"
            binding!!.btnNext.isEnabled=true
        }
        binding!!.cb2.setOnClickListener {
            resetCB()
            binding!!.cb2.isChecked=true
            reason="安全/隐私顾虑"
            binding!!.btnNext.isEnabled=true
        }

        binding!!.cb3.setOnClickListener {
            resetCB()
            binding!!.cb3.isChecked=true
            reason="这是多余的账户"
            binding!!.btnNext.isEnabled=true
        }

        binding!!.cb4.setOnClickListener {
            resetCB()
            binding!!.cb4.isChecked=true
            reason="购物遇到困难"
            binding!!.btnNext.isEnabled=true
        }

        binding!!.cb5.setOnClickListener {
            resetCB()
            binding!!.cb5.isChecked=true
            reason="其他"
            binding!!.btnNext.isEnabled=true
        }
        binding!!.btnNext.setOnClickListener {
            // Guards against an empty reason even though next is enabled only after a box is
            // tapped.
            if(reason.isEmpty()){
                ToastUtils.show("请选择注销理由")
            }else{
                // Starts the next step without finishing, so back returns here with the selection
                // kept.
                var intent=Intent(this,Cancellation2Activity::class.java)
                intent.putExtra("logout_reason",reason)
                startActivity(intent)
            }
        }

    }

    /**
     * Unchecks all five boxes; callers re-check their own box afterwards, so this must run first.
     */
    private fun resetCB(){
        binding!!.cb1.isChecked=false
        binding!!.cb2.isChecked=false
        binding!!.cb3.isChecked=false
        binding!!.cb4.isChecked=false
        binding!!.cb5.isChecked=false
    }
}
