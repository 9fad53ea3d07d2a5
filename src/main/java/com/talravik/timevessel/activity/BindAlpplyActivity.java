/*
 * Binds an Alipay account. The submit button trims the real name and account, rejects either one
 * when empty, and passes both to the presenter. The presenter's succes callback shows a
 * confirmation toast and closes the screen.
 */
package com.talravik.timevessel.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.talravik.baselibs.baseActivity;
import com.talravik.timevessel.Utils.TitleUtil;
import com.talravik.timevessel.databinding.ActivityBindAlpplyBinding;
import com.talravik.timevessel.mvp.contract.bindAlpplyContract;
import com.talravik.timevessel.mvp.presenter.BindAlpplyPersenter;

public class BindAlpplyActivity extends baseActivity<bindAlpplyContract.IBindAlpplyPersenter> implements bindAlpplyContract.IBindAlpplyView {

    private ActivityBindAlpplyBinding binding;
    @Override
    protected void initLayout(Bundle savedInstanceState) {
        binding = ActivityBindAlpplyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected bindAlpplyContract.IBindAlpplyPersenter initPresenter() {
        return new BindAlpplyPersenter();
    }

    @Override
    public void succes() {
        toastInfo("绑定成功");
        finish();
    }

    @Override
    public void initView() {
        TitleUtil.setTitleBlue(this,binding.inTop,"绑定支付宝", "提现");
        binding.btnBindZfb.setOnClickListener(v -> {
            // Trimming means input made only of spaces counts as empty.
            String name = binding.editName.getText().toString().trim();
            String account = binding.editAccount.getText().toString().trim();
            if (name.isEmpty()) {
                toastInfo("请输入真实名字");
                return;
            }

            if (account.isEmpty()) {
                toastInfo("请输入支付宝账号");
                return;
            }
            // The presenter receives the name first, then the account.
            presenter.handlerData(name,account);
        });
    }
    /**
     * Starts this screen from the given activity with no extras.
     */
    public static void toBindAlpply(Activity activity){
        activity.startActivity(new Intent(activity,BindAlpplyActivity.class));
    }
}
