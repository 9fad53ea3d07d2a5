/*
 * Shows a protocol text fetched from the server for the protocol type passed in the intent, using
 * the returned name as the title and the returned intro as HTML body text. onCreate reads the type
 * and from extras, wires the buttons, then calls getProtocol, whose callback fills the views once
 * the response arrives. When opened with from == 2, a bar with cancel and confirm buttons is
 * shown. Confirm stores isfirst = 1 and moves on to MainActivity. The two companion launchers
 * differ only in whether they put the from extra.
 */
package com.talravik.timevessel.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.hjq.toast.ToastUtils
import com.jaeger.library.StatusBarUtil
import com.ly.lib_network.exception.OkHttpException
import com.ly.lib_network.listener.DisposeDataListener
import com.talravik.baselibs.utils.SharedPreferencesUtils
import com.talravik.timevessel.R
import com.talravik.timevessel.databinding.ActivityAgreementBinding
import com.talravik.timevessel.http.RequestCenter
import org.json.JSONObject

class AgreementActivity : AppCompatActivity() {
    var binding:ActivityAgreementBinding? = null
    /**
     * Protocol type sent with the request in getProtocol; it defaults to 1 and is replaced from
     * the intent's type extra in onCreate, before the request is made.
     */
    var type = 1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAgreementBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        StatusBarUtil.setColor(this,ContextCompat.getColor(this,R.color.white))
        binding!!.inTop.imgBack.setOnClickListener { finish() }
        type = intent.getIntExtra("type",1)

        // Only from == 2 shows linearLayout16. Any other value hides it, including 0, which is
        // what getIntExtra returns when the first launcher omits the extra.
        if(intent.getIntExtra("from",0)==2){
            binding!!.linearLayout16.visibility=View.VISIBLE
        }else{
            binding!!.linearLayout16.visibility=View.GONE
        }

        binding!!.textCancel.setOnClickListener { finish() }
        // Confirm saves isfirst = 1, opens MainActivity and finishes, so pressing back does not
        // return to this screen.
        binding!!.textYes.setOnClickListener {
            SharedPreferencesUtils.setParam("isfirst",1)
            MainActivity.toMainActivity(this)
            finish()
        }
        // Runs after all listeners are set; the title and text stay at their layout values until
        // the asynchronous response arrives.
        getProtocol()

    }

    private fun getProtocol() {
        RequestCenter.Protocol(object :DisposeDataListener{
            override fun onSuccess(responseObj: Any?) {
                val json= JSONObject(responseObj.toString())
                // Only code 1000 fills the screen; any other code shows the server's msg as a
                // toast and leaves the views unchanged.
                if(json.optInt("code")==1000){
                    val data=json.optJSONObject("data")
                    // If data or info is missing, the safe calls yield null, so both let blocks
                    // are skipped and nothing is overwritten.
                    val info=data?.optJSONObject("info")
                    val name=info?.optString("name")
                    name?.let { binding!!.inTop.textTitle.text = it }
                    val intro=info?.optString("intro")
                    intro?.let { binding!!.textAgreement.text = Html.fromHtml(it)   }


                }else{
                    ToastUtils.show(json.optString("msg"))
                }
            }

            // Transport failures show a fixed error toast; the screen keeps whatever it showed
            // before.
            override fun onFailure(reasonObj: OkHttpException?) {
                ToastUtils.show("请求错误")
            }
        },type)
    }

    companion object{
        /**
         * Omits from, so the opened screen keeps the confirm bar hidden.
         */
        fun toAgreementActivity(activity:Activity,type:Int){
            var intent= Intent(activity,AgreementActivity::class.java)
            intent.putExtra("type",type)
            activity.startActivity(intent)
        }
        fun toAgreementActivity(activity:Activity,type:Int,from:Int){
            var intent= Intent(activity,AgreementActivity::class.java)
            intent.putExtra("type",type)
            intent.putExtra("from",from)
            activity.startActivity(intent)
        }
    }
}
