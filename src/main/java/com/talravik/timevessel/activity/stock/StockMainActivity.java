/*
 * Entry screen for the user's equity: it shows an optional count badge and three links, to the
 * holdings list, the pending-exchange details and the explanation pages. The holdings link opens
 * only for users with real-name status. On every start it reads the "equity_exchange" flag from
 * SPUtils. StockWaitExchangeActivity sets that flag to 0 when its data loads, so StockNum stays
 * hidden once that screen has loaded.
 */
package com.talravik.timevessel.activity.stock;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.SPUtils;
import com.ly.ui_libs.dialog.HintBottonDialog;
import com.talravik.baselibs.utils.UserManeger;
import com.talravik.timevessel.Utils.TitleUtil;
import com.talravik.timevessel.activity.AuthenticationActivity;
import com.talravik.timevessel.databinding.ActivityStockMainBinding;

/***
 * 我的股权
 */
public class StockMainActivity extends AppCompatActivity {

    private ActivityStockMainBinding binding;
    private HintBottonDialog hintBottonDialog;

    /**
     * stritle becomes the back label of the title bar. A number of 0 hides the textStockNum badge.
     */
    public static void start(Context context, String stritle, int number){
        Intent intent = new Intent(context,StockMainActivity.class);
        intent.putExtra("fromeTitle",stritle);
        intent.putExtra("StockNumber",number);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStockMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String strTitle = getIntent().getStringExtra("fromeTitle");
        int StockNumber = getIntent().getIntExtra("StockNumber",0);
        TitleUtil.setTitleBlue(this,binding.inTop,"我的股权",strTitle);
        // The dialog is created once and reused. Its confirm listener is set again on each tap, so
        // confirming opens authentication from this screen.
        hintBottonDialog = new HintBottonDialog(this);
        if (StockNumber==0){
            binding.textStockNum.setVisibility(View.GONE);
        }else{
            binding.textStockNum.setVisibility(View.VISIBLE);
            binding.textStockNum.setText(StockNumber+"");
        }
        binding.textMyStock.setOnClickListener(v->{
            if (UserManeger.getIsRealName()==1){
                MyStockActivity.toMyStockActivity(this);
            }else{
                hintBottonDialog.setHintText("需做完实名认证之后，才可查看");
                hintBottonDialog.setConfirmText("去认证");
                hintBottonDialog.setOnConfirmClick(view2->{
                    hintBottonDialog.dismiss();
                    AuthenticationActivity.toAuthentication(StockMainActivity.this);
                });
                hintBottonDialog.show();
            }
        });
        binding.textDetails.setOnClickListener(v->{
            StockWaitExchangeActivity.toWaitExchangeActivity(this);
        });
        binding.textExplain.setOnClickListener(v->{
            StockExplainActivity.toStockExplain(this);
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The flag is read in onStart rather than onCreate so that it is checked again each time
        // the user returns here.
        int exchange = SPUtils.getInstance().getInt("equity_exchange", 0);
        if (exchange==1){
            binding.StockNum.setVisibility(View.VISIBLE);
        }else{
            binding.StockNum.setVisibility(View.GONE);
        }

    }
}
