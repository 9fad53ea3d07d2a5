/*
 * Shows the user's incoming and withdrawable amounts plus a list of description lines. start()
 * passes both amounts as string extras, and initView shows them at once; the presenter's succes
 * then overwrites them and fills the list. The withdraw button passes on the usable amount taken
 * from the launch intent.
 */
package com.talravik.timevessel.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.talravik.baselibs.baseActivity;
import com.talravik.timevessel.Utils.TitleUtil;
import com.talravik.timevessel.adapter.DescriptionAdapter;
import com.talravik.timevessel.databinding.ActivityMyAccountBinding;
import com.talravik.timevessel.model.WithdrawInfo;
import com.talravik.timevessel.mvp.contract.MyAccountContract;
import com.talravik.timevessel.mvp.presenter.MyAccountPersenter;

/**
 * 我的账户Activity
 */
public class MyAccountActivity  extends baseActivity<MyAccountContract.IAccountPersenter> implements MyAccountContract.IAccountView {

    private ActivityMyAccountBinding binding;


    @Override
    protected void initLayout(Bundle savedInstanceState) {
        binding = ActivityMyAccountBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected MyAccountContract.IAccountPersenter initPresenter() {
        return new MyAccountPersenter();
    }

    /**
     * Amounts travel as strings and are shown as given; a missing extra reads back as null.
     */
    public static void start(Context context, String ComingAmount, String UsableAmount) {
        Intent intent = new Intent(context, MyAccountActivity.class);
        intent.putExtra("ComingAmount", ComingAmount);
        intent.putExtra("UsableAmount", UsableAmount);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        TitleUtil.setTitleBlue(this, binding.inTop,"我的账户","我的");
        String ComingAmount = getIntent().getStringExtra("ComingAmount");
        String UsableAmount = getIntent().getStringExtra("UsableAmount");
        // The layout manager is set now, and the adapter arrives later in succes.
        binding.recyclerDescription.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.IncomingAccount.setText(ComingAmount);
        binding.canWithdrawDeposit.setText(UsableAmount);
        binding.billDetails.setOnClickListener(v->{
            BillActivity.toBillActivity(this);
        });

        binding.btnWithdrawDeposit.setOnClickListener(v->{
            // Passes the amount captured from the intent, not the one succes may have written.
            WithdrawalActivity.toWithdrawal(getActivity(),UsableAmount);
        });

        presenter.handlerData();
    }

    @Override
    public void succes(WithdrawInfo mess) {
        // Replaces the launch values and builds a new adapter from wallet_desc on each call.
        binding.IncomingAccount.setText(mess.coming_amount);
        binding.canWithdrawDeposit.setText(mess.usable_amount);
        DescriptionAdapter descriptionAdapter = new DescriptionAdapter(mess.wallet_desc);
        binding.recyclerDescription.setAdapter(descriptionAdapter);
    }
}
