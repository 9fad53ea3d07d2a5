/*
 * Submits a referrer id to the presenter. Once the presenter reports success, the screen posts a
 * BindRecommenderEvent carrying that id and closes.
 */
package com.talravik.timevessel.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import com.talravik.baselibs.baseActivity;
import com.talravik.timevessel.Utils.TitleUtil;
import com.talravik.timevessel.databinding.ActivityBindRecommenderBinding;
import com.talravik.timevessel.event.BindRecommenderEvent;
import com.talravik.timevessel.mvp.contract.bindRecommenderContract;
import com.talravik.timevessel.mvp.presenter.BindRecommenderPresenter;

import org.greenrobot.eventbus.EventBus;

public class BindRecommenderActivity extends baseActivity<bindRecommenderContract.IbindRecommenderPersenter> implements bindRecommenderContract.IbindRecommenderView {

    private ActivityBindRecommenderBinding binding;
    public static void toBindRecommender(Activity activity){
        activity.startActivity(new Intent(activity,BindRecommenderActivity.class));
    }

    @Override
    public void succes() {
        BindRecommenderEvent event = new BindRecommenderEvent();
        // The id is read from the field again when success arrives, rather than kept from the
        // submit click.
        event.id=binding.edtId.getText().toString();
        // Subscribers receive the referrer id before this screen finishes.
        EventBus.getDefault().post(event);
        finish();
    }

    @Override
    protected void initLayout(Bundle savedInstanceState) {
        binding = ActivityBindRecommenderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected bindRecommenderContract.IbindRecommenderPersenter initPresenter() {
        return new BindRecommenderPresenter();
    }

    @Override
    public void initView() {
        binding.inTitle.getRoot().setBackgroundColor(Color.parseColor("#f2f2f6"));
        TitleUtil.setTitle(this,binding.inTitle,"填写引荐人",true,"");
        binding.btnSub.setOnClickListener(v -> {
            String id = binding.edtId.getText().toString();
            // Only an empty field is rejected; the id is not trimmed or otherwise checked.
            if (id.isEmpty()) {
                toastInfo("请输入引荐人id");
                return;
            }
            // Shows the loading indicator before the request starts.
            showLoad("",false);
            presenter.handlerData(id);
        });
    }
}
