/*
 * Second step of account cancellation: it receives the reason chosen on the previous screen and
 * keeps the next button disabled until the agreement checkbox is checked. Pressing next sends the
 * reason through RequestCenter.logoutAccount. A response with code 1000 clears the local user
 * through UserManeger.logOut and then opens the login screen. The agreement link opens
 * AgreementActivity with type 3 and no from extra.
 */
package com.talravik.timevessel.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.hjq.toast.ToastUtils
import com.jaeger.library.StatusBarUtil
import com.ly.lib_network.exception.OkHttpException
import com.ly.lib_network.listener.DisposeDataListener
import com.talravik.baselibs.utils.UserManeger
import com.talravik.timevessel.R
import com.talravik.timevessel.databinding.ActivityCancellation2Binding
import com.talravik.timevessel.http.RequestCenter
import org.json.JSONObject

class Cancellation2Activity : AppCompatActivity() {
    var binding: ActivityCancellation2Binding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCancellation2Binding.inflate(layoutInflater)
        setContentView(binding!!.root)
        StatusBarUtil.setColor(this,ContextCompat.getColor(this,R.color.white))
        binding!!.inTop.textTitle.text = "注销账户"
        binding!!.inTop.imgBack.setOnClickListener { finish() }
        // Reason passed in by CancellationActivity; if the extra is absent this is null and
        // pressing next sends nothing, even when the box is checked.
        val logoutReason=intent.getStringExtra("logout_reason")
        // Starts disabled, and the checkbox listener copies the checked state onto the button, so
        // unchecking disables it again.
        binding!!.btnNext.isEnabled=false
        binding!!.cbAgree.setOnCheckedChangeListener { buttonView, isChecked ->
            binding!!.btnNext.isEnabled=isChecked
        }
        binding!!.btnNext.setOnClickListener {
            // Because the button is only enabled while the box is checked, this else branch is a
            // second guard.
            if(binding!!.cbAgree.isChecked){
                logoutReason?.let {
                    logoutAccount(it)
                }
            }else{
                ToastUtils.show("请同意《账户注销重要提醒》")
            }
        }
        binding!!.textAgreement.setOnClickListener {
            AgreementActivity.toAgreementActivity(this,3)
        }
    }

    private fun logoutAccount(logoutReason: String) {
        RequestCenter.logoutAccount(object :DisposeDataListener{
            override fun onSuccess(responseObj: Any?) {
                val json= JSONObject(responseObj.toString())
                // On success the order is toast, then logOut, then the login screen; this activity
                // is not finished here.
                if(json.optInt("code")==1000){
                    ToastUtils.show("注销成功")
                    UserManeger.logOut()
                    LoginActivity.toLogin(this@Cancellation2Activity)
                }else{
                    ToastUtils.show(json.optString("msg"))
                }
            }

            override fun onFailure(reasonObj: OkHttpException?) {
                ToastUtils.show("请求错误")
            }
        },logoutReason)
    }
}
