/*
 * Shop application form for seller sign-up. The shop-level selector popup is created only after
 * the first tap asks the presenter for the level list, and later taps reuse it. submit checks the
 * fields in a fixed order, requires a chosen level, then sends everything to applySeller. On
 * success it opens the success screen and closes the form. Validation errors show in one error
 * row, which is cleared at the start of each submit.
 */
package com.talravik.timevessel.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.talravik.baselibs.baseActivity;
import com.talravik.baselibs.utils.OnMultiClickListener;
import com.talravik.timevessel.R;
import com.talravik.timevessel.Utils.TitleUtil;
import com.talravik.timevessel.databinding.ActivitySellerJoin3ActivityBinding;
import com.talravik.timevessel.model.SellerLevelResult;
import com.talravik.timevessel.mvp.contract.SellerJoinContract;
import com.talravik.timevessel.mvp.presenter.SellerJoin3Persenter;
import com.talravik.timevessel.popupWindow.SellerLevePopWindow;

import java.util.List;

public class SellerJoin3ActivityActivity extends baseActivity<SellerJoinContract.ISellerJoin3Persenter> implements SellerJoinContract.ISellerJoin3View {

    private ActivitySellerJoin3ActivityBinding binding;
    /**
     * Null until the first level list arrives in getSellerLeveSucces, so null also means no level
     * can be chosen yet.
     */
    private SellerLevePopWindow levePopWindow;

    public static void toSellerJoin(Activity activity) {
        activity.startActivity(new Intent(activity, SellerJoin3ActivityActivity.class));

    }

    @Override
    protected void initLayout(Bundle savedInstanceState) {

        binding = ActivitySellerJoin3ActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

    }

    @Override
    protected SellerJoinContract.ISellerJoin3Persenter initPresenter() {
        return new SellerJoin3Persenter();
    }

    @Override
    public void initView() {
        TitleUtil.setTitle(this, binding.inTop, "商家入驻", true, "");
        binding.inTop.getRoot().setBackgroundColor(ContextCompat.getColor(this, R.color.bg_f2f2f6));
        binding.identity.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // level list is loaded on first use, then the popup is reused
                if (levePopWindow==null){
                    // The first tap only fetches the list; the popup opens later in
                    // getSellerLeveSucces.
                    presenter.getSellerLevelList();
                }else {
                    levePopWindow.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
                }


            }
        });

        binding.btnSubmit.setOnClickListener(v -> {
            submit();

        });


    }

    private void submit() {
        // The previous message is cleared so that only the result of this attempt is shown.
        dissErrorMsg();
        String sellerName=binding.editSellerName.getText().toString().trim();
        String sellerExplain=binding.editSellerExplain.getText().toString().trim();
        String contactPeson=binding.edtContactPerson.getText().toString().trim();
        String country=binding.edtCountry.getText().toString().trim();
        String telphone=binding.edtPhoneNumber.getText().toString().trim();
        String email=binding.edtEmail.getText().toString().trim();
        // Address comes from edtIntroduce and is the one field never checked for emptiness.
        String address=binding.edtIntroduce.getText().toString().trim();


        if (sellerName.isEmpty()){
            showErrorMsg("请输入店铺名称");
            return;
        }

        if (sellerExplain.isEmpty()){
            showErrorMsg("请输入店铺情况说明");
            return;
        }

        // The level check sits between the shop fields and the contact fields. With a name and
        // explanation filled in but no level, the level message appears even if every contact
        // field is empty.
        if (levePopWindow!=null && levePopWindow.getSelect_entity()!=null){
            // The numeric level id is turned into a string by concatenating it with "".
            String sellerLevelId=levePopWindow.getSelect_entity().seller_level_id+"";

            if (contactPeson.isEmpty()){
                showErrorMsg("请输入联系人");
                return;
            }
            if (country.isEmpty()){
                showErrorMsg("请输入国别号");
                return;
            }
            if (telphone.isEmpty()){
                showErrorMsg("请输入联系人手机号码");
                return;
            }
            if (email.isEmpty()){
                showErrorMsg("请输入联系人邮箱");
                return;
            }

            presenter.applySeller(sellerName,sellerExplain,contactPeson,country,telphone,email,address,sellerLevelId);
        }else {
            showErrorMsg("请选择店铺级别");
        }

    }

    @Override
    public void getSellerLeveSucces(List<SellerLevelResult.SellerLevel> sellerLevellist) {
        // Runs on each level list received and builds a new popup, which is then reused by later
        // taps on identity.
        levePopWindow = new SellerLevePopWindow(this);
        levePopWindow.setTitle("商铺级别");
        levePopWindow.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
        levePopWindow.setData(sellerLevellist);
        // On dismiss, the chosen level name is copied into the identity field. With no selection,
        // the field keeps its old text.
        levePopWindow.setOnDismissListener(() -> {
            if (levePopWindow.getSelect_entity()!=null){
                binding.identity.setText(levePopWindow.getSelect_entity().seller_level_name);
            }
        });
    }

    @Override
    public void applySellerSucces() {
        SellerJoinSuccesActivity.toSellerJoinSucces(this);
        // The form is closed so that back from the success screen does not return to it.
        finish();
    }

    @Override
    public void showErrorMsg(String msg) {
        binding.llError.setVisibility(View.VISIBLE);
        binding.textError.setText(msg);
    }

    @Override
    public void dissErrorMsg() {
        binding.llError.setVisibility(View.GONE);
        // The text is also cleared, so a hidden row keeps no stale message.
        binding.textError.setText("");
    }
}
