/*
 * Collects a free-text opinion and posts it through RequestCenter.feedback. The reply is parsed as
 * a JSON object. A code of 1000 counts as success and closes the screen, and any other code shows
 * the reply's msg. A reply that cannot be parsed, or a failed request, shows a short toast
 * instead.
 */
package com.talravik.timevessel.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.hjq.toast.ToastUtils;
import com.ly.lib_network.exception.OkHttpException;
import com.ly.lib_network.listener.DisposeDataListener;
import com.talravik.timevessel.R;
import com.talravik.timevessel.databinding.ActivityOpinionFeedbackBinding;
import com.talravik.timevessel.http.RequestCenter;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 意见与反馈
 */
public class OpinionFeedbackActivity extends AppCompatActivity {

    private ActivityOpinionFeedbackBinding binding;

    public static void start(Context context){
        Intent intent=new Intent(context,OpinionFeedbackActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityOpinionFeedbackBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.inTop.getRoot().setBackgroundColor(ContextCompat.getColor(this,R.color.bg_f2f2f6));
        binding.inTop.textTitle.setText("意见与反馈");
        binding.inTop.imgBack.setOnClickListener(view -> finish());

        binding.btnSubmit.setOnClickListener(view -> feedback());
    }

    private void feedback(){

        // The text is trimmed before the check, so input made only of whitespace never reaches the
        // request.
        String opinion=binding.edtOpinion.getText().toString().trim();

        if (opinion.isEmpty()){
            ToastUtils.show("请输入意见与反馈");
            return;
        }

        RequestCenter.feedback(new DisposeDataListener() {
            @Override
            public void onSuccess(Object o) {
                try {
                    // o.toString() must be JSON object text, and anything else falls into the
                    // catch below.
                    JSONObject jb=new JSONObject(o.toString());
                    // optInt gives 0 when code is absent, so a reply with no code takes the msg
                    // branch.
                    if (jb.optInt("code") == 1000) {
                        ToastUtils.show("提交成功");
                        finish();
                    }else {
                        ToastUtils.show(jb.optString("msg"));
                    }
                } catch (JSONException e) {
                    ToastUtils.show("数据解析错误");
                }
            }

            @Override
            public void onFailure(OkHttpException e) {
                ToastUtils.show("请求错误");
            }
        },opinion);
    }
}
