/*
 * Lists the saved bank cards and handles adding and deleting them. initView shows the loader and
 * asks the presenter for the list; each succes builds a new adapter over the returned list. A
 * delete goes through the presenter, and deleteCardSucces reloads the list. The list is also
 * reloaded when a BankCardInfo event arrives; the other view callbacks do nothing here.
 */
package com.talravik.timevessel.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ly.ui_libs.entity.BankCardInfo;
import com.ly.ui_libs.entity.BankInfo;
import com.talravik.baselibs.baseActivity;
import com.talravik.timevessel.R;
import com.talravik.timevessel.Utils.TitleUtil;
import com.talravik.timevessel.adapter.BankCardAdapter;
import com.talravik.timevessel.databinding.ActivityMyBankCardBinding;
import com.talravik.timevessel.mvp.contract.BankCardContract;
import com.talravik.timevessel.mvp.presenter.MyBankCardPersenter;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyBankCardActivity extends baseActivity<BankCardContract.IBankCardPersenter> implements BankCardContract.IMyBankCardView {

    private ActivityMyBankCardBinding binding;

    public static void toMyBankCard(Activity activity){
        activity.startActivity(new Intent(activity,MyBankCardActivity.class));
    }

    @Override
    protected void initLayout(Bundle savedInstanceState) {
        binding = ActivityMyBankCardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected BankCardContract.IBankCardPersenter initPresenter() {
        return new MyBankCardPersenter();
    }

    @Override
    public void SendCodeSucces() {
    }

    @Override
    public void bankNameSucces(List<BankInfo> list) {


    }

    @Override
    public void addCardSucces() {
    }

    @Override
    public void deleteCardSucces() {
        // Reloads so that succes rebuilds the adapter without the deleted card.
        presenter.handlerBankCardList();

    }
    @Override
    public void initView() {
        TitleUtil.setTitle(this,binding.inTop,"我的银行卡",true,"");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.recRecommendGoods.setLayoutManager(linearLayoutManager);

        binding.llAddCard.setOnClickListener(v->{
            AddBankCardActivity.toAddBankCard(this);
        });

        showLoad("",true);
        presenter.handlerBankCardList();
    }

    @Override
    public void succes(List<BankCardInfo> mess) {
        BankCardAdapter bankCardAdapter = new BankCardAdapter(mess);
        bankCardAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.empty_layout,null));
        // Any child click deletes, using the id at that position in the list this adapter was
        // built from.
        bankCardAdapter.setOnItemChildClickListener((adapter, view, position) -> presenter.handlerDeleteBankCard(mess.get(position).id));
        binding.recRecommendGoods.setAdapter(bankCardAdapter);
    }

    /**
     * ASYNC delivery runs this on a background thread, so the reload is started off the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void bankCardChange(BankCardInfo bankCardInfo){
        presenter.handlerBankCardList();
    }

}
