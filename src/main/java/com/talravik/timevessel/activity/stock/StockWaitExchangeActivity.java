/*
 * Lists the user's shares that are waiting to be exchanged, grouped as recommendation,
 * consumption, indirect and ranking, and lets the user exchange them. Each onStart asks the
 * EquityPresenter for data through handlerData. succes receives the WaitExchangeInfo, keeps it in
 * exchangeInfo and fills the labels, buttons and ranking list. Taps go through onClick, which
 * reads exchangeInfo, so most of them do nothing until the first load. An exchange passes a
 * real-name check and a confirmation dialog that requires the agreement box, then calls the
 * presenter; exchangeSucces shows the result and loads the data again.
 */
package com.talravik.timevessel.activity.stock;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ly.ui_libs.dialog.BottonStockConfirmDialog;
import com.ly.ui_libs.dialog.HintBottonDialog;
import com.ly.ui_libs.dialog.HintBottonStockDialog;
import com.ly.ui_libs.dialog.StockExplainHintDialog;
import com.talravik.baselibs.baseActivity;
import com.talravik.baselibs.utils.UserManeger;
import com.talravik.timevessel.R;
import com.talravik.timevessel.Utils.TitleUtil;
import com.talravik.timevessel.activity.AgreementActivity;
import com.talravik.timevessel.activity.AuthenticationActivity;
import com.talravik.timevessel.adapter.StockRankAdapter;
import com.talravik.timevessel.databinding.ActivityWaitExchangeBinding;
import com.talravik.timevessel.model.WaitExchangeInfo;
import com.talravik.timevessel.mvp.contract.WaitExchangeConstract;
import com.talravik.timevessel.mvp.presenter.EquityPresenter;

/***
 * 股权兑换详情
 */
public class StockWaitExchangeActivity extends baseActivity<WaitExchangeConstract.IWaitExchangePersenter> implements WaitExchangeConstract.IWaitExchangeView, View.OnClickListener {

    private ActivityWaitExchangeBinding binding;
    private BottonStockConfirmDialog confirmDialog;
    private HintBottonStockDialog stockDialog;
    private HintBottonDialog hintDialog;
    private StockExplainHintDialog explainHintDialog;
    /**
     * Holds the last loaded data. It is null until succes first runs and is replaced on each
     * reload.
     */
    private WaitExchangeInfo exchangeInfo;

    @Override
    public void succes(WaitExchangeInfo waitExchangeInfo) {
        exchangeInfo = waitExchangeInfo;
        // Setting this flag to 0 is what makes StockMainActivity hide its StockNum view on its
        // next start.
        SPUtils.getInstance().put("equity_exchange",0);
        binding.AddedRecommend.setText(waitExchangeInfo.direct_info.recommend_info.recommend_num + "");
        binding.AddedConspicuous.setText(waitExchangeInfo.direct_info.consume_info.equity_settlement_amount);
        binding.passiveGet.setText(waitExchangeInfo.indirect_info.wait_exchange_num + "");
        // An amount text longer than four characters, such as "12345", swaps in
        // exchangeConspicuous1. The short button is made INVISIBLE rather than GONE so it still
        // holds its place in the layout.
        if (waitExchangeInfo.direct_info.consume_info.equity_settlement_amount.length() > 4) {
            binding.exchangeConspicuous.setVisibility(View.INVISIBLE);
            binding.exchangeConspicuous1.setVisibility(View.VISIBLE);
        } else {
            binding.exchangeConspicuous1.setVisibility(View.GONE);
            binding.exchangeConspicuous.setVisibility(View.VISIBLE);
        }
        binding.exchangeRecommend.setText(getSpannableString(waitExchangeInfo.direct_info.recommend_info.wait_exchange_num));
        binding.exchangeConspicuous.setText(getSpannableString(waitExchangeInfo.direct_info.consume_info.wait_exchange_num));
        binding.exchangeConspicuous1.setText(getSpannableString(waitExchangeInfo.direct_info.consume_info.wait_exchange_num));
        binding.exchangePassive.setText(getSpannableString(waitExchangeInfo.indirect_info.wait_exchange_num));
        // A button with nothing waiting, a count of 0, is disabled, so it sends no taps to
        // onClick.
        binding.exchangeRecommend.setEnabled(waitExchangeInfo.direct_info.recommend_info.wait_exchange_num != 0);
        binding.exchangeConspicuous.setEnabled(waitExchangeInfo.direct_info.consume_info.wait_exchange_num != 0);
        binding.exchangeConspicuous1.setEnabled(waitExchangeInfo.direct_info.consume_info.wait_exchange_num != 0);
        binding.exchangePassive.setEnabled(waitExchangeInfo.indirect_info.wait_exchange_num != 0);
        binding.valueRank.setText(waitExchangeInfo.rank_info.value_rank + "");
        binding.indirectExchange.setText(waitExchangeInfo.direct_info.direct_num + "股");
        binding.passiveExchange.setText(waitExchangeInfo.indirect_info.indirect_num + "股");
        String s = waitExchangeInfo.rank_info.exchange_num + "股";
        // The 亿 check runs second so that it overrides the 万 text. For example, 150000000 passes
        // both checks and ends in the 亿 form, while 9999 keeps the plain 股 form.
        if (waitExchangeInfo.rank_info.exchange_num >= 10000) {//万
            s = waitExchangeInfo.rank_info.exchange_num / 10000 + "万股";
        }
        if (waitExchangeInfo.rank_info.exchange_num >= 100000000) {//亿
            s = waitExchangeInfo.rank_info.exchange_num / 100000000 + "亿股";
        }
        binding.rankingExchange.setText(s);
        // A new adapter and item listener are made on every load, so the listener reads the item
        // list of the data it was built with.
        StockRankAdapter stockRankAdapter = new StockRankAdapter(waitExchangeInfo.rank_info.item_list);
        binding.recRank.setAdapter(stockRankAdapter);
        stockRankAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.exchange) {
                if (UserManeger.getIsRealName()==1){
                    confirmDialog.setStockNum(waitExchangeInfo.rank_info.item_list.get(position).exchange_num);
                    confirmDialog.show();
                    // The confirm listener is replaced each time, so it carries only the item
                    // tapped last. Until the agreement box is ticked, the dialog stays open and a
                    // toast asks for the agreement.
                    confirmDialog.setOnConfirmClick(view1 -> {
                        if (confirmDialog.isChecked()) {
                            confirmDialog.dismiss();
                            // A ranking exchange sends the item's own exchange_num and item_id,
                            // not a type code.
                            presenter.exchangeRankEquity(waitExchangeInfo.rank_info.item_list.get(position).exchange_num, waitExchangeInfo.rank_info.item_list.get(position).item_id);
                        }else{
                            toastInfo("请阅读并同意《北辰阁股权赠与协议》");
                        }
                    });
                }else{
                    // Rank items use the same real-name gate as exchangeStocks, through the shared
                    // hintDialog.
                    hintDialog.show();
                    hintDialog.setConfirmText("去认证");
                    hintDialog.setOnConfirmClick(view1 -> {
                        hintDialog.dismiss();
                        AuthenticationActivity.toAuthentication(StockWaitExchangeActivity.this);
                    });
                }
            }
        });
        // confirmDialog and hintDialog are created in initView, so this callback relies on
        // initView having run first.
        confirmDialog.setEquityInfo(waitExchangeInfo.equity_info);
    }

    @Override
    public void exchangeSucces(String stockNum,int kind) {
        // A fresh dialog is built for each success. Confirming it calls handlerData again, so the
        // screen is refilled from a new load.
        stockDialog = new HintBottonStockDialog(this);
        stockDialog.setHintText(stockNum);
        stockDialog.show();
        stockDialog.setOnConfirmClick(view -> {
            stockDialog.dismiss();
            presenter.handlerData();
        });

    }

    /**
     * Builds the button text with the number enlarged 1.2 times and set in bold. "兑换  " is four
     * characters, so the span starts at index 4 and stops three characters before the end, ahead
     * of "  股". For 25 the text is nine characters long and the span covers indexes 4 to 6, which
     * is just "25".
     */
    private SpannableString getSpannableString(int num) {
        SpannableString spannableStr = new SpannableString("兑换  " + num + "  股");
        RelativeSizeSpan spannableString = new RelativeSizeSpan(1.2f);
        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
        spannableStr.setSpan(spannableString, 4, spannableStr.length() - 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStr.setSpan(boldSpan, 4, spannableStr.length() - 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableStr;
    }

    @Override
    protected void initLayout(Bundle savedInstanceState) {
        binding = ActivityWaitExchangeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected WaitExchangeConstract.IWaitExchangePersenter initPresenter() {
        return new EquityPresenter();
    }

    /**
     * Besides wiring one shared click handler, this builds hintDialog, explainHintDialog and
     * confirmDialog once for the life of the screen. Later code reuses them and only swaps their
     * listeners and data.
     */
    @Override
    public void initView() {
        TitleUtil.setTitleBlue(this, binding.inTitle, "待兑换明细", "我的股权");
        // The three count labels get a larger touch area through ClickUtils, so their short
        // numbers are easier to hit.
        ClickUtils.expandClickArea(binding.AddedRecommend, 10);
        ClickUtils.expandClickArea(binding.AddedConspicuous, 10);
        ClickUtils.expandClickArea(binding.passiveGet, 10);
        binding.recRank.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.AddedRecommend.setOnClickListener(this);
        binding.textView75.setOnClickListener(this);
        binding.view77.setOnClickListener(this);
        binding.AddedConspicuous.setOnClickListener(this);
        binding.textView77.setOnClickListener(this);
        binding.textView104.setOnClickListener(this);
        binding.passiveGet.setOnClickListener(this);
        binding.textView79.setOnClickListener(this);
        binding.exchangeRecommend.setOnClickListener(this);
        binding.exchangeConspicuous.setOnClickListener(this);
        binding.exchangeConspicuous1.setOnClickListener(this);
        binding.exchangePassive.setOnClickListener(this);
        binding.directExplain.setOnClickListener(this);
        binding.indirectExplain.setOnClickListener(this);
        binding.rankingExplain.setOnClickListener(this);
        binding.recommendDesc.setOnClickListener(this);
        binding.conspicuousDesc.setOnClickListener(this);
        binding.passiveDesc.setOnClickListener(this);
        binding.imgExplain.setOnClickListener(this);
        binding.view95.setOnClickListener(this);
        binding.textView98.setOnClickListener(this);
        binding.textView101.setOnClickListener(this);
        binding.indirectExchange.setOnClickListener(this);
        binding.passiveExchange.setOnClickListener(this);
        binding.rankingExchange.setOnClickListener(this);
        hintDialog = new HintBottonDialog(this);
        hintDialog.setHintText("需做完实名认证之后，才可兑换");
        explainHintDialog = new StockExplainHintDialog(this);
        confirmDialog = new BottonStockConfirmDialog(this);
        confirmDialog.setAgreementUserClick(view -> AgreementActivity.Companion.toAgreementActivity(StockWaitExchangeActivity.this, 4));
    }

    @Override
    public void onClick(View v) {
        // Repeated taps on the same view id in quick succession are dropped before anything else
        // runs.
        if (com.talravik.baselibs.utils.ClickUtils.isFastDoubleClick(v.getId())) {
            return;
        }
        // Before the first load, only the three converted-details targets get through. Their cases
        // open StockConvertedDetailsActivity with a fixed code and never read exchangeInfo.
        if (exchangeInfo == null && v.getId() != R.id.indirectExchange && v.getId() != R.id.passiveExchange && v.getId() != R.id.rankingExchange) {
            return;
        }
        switch (v.getId()) {
            // The codes 0, 1 and 2 here follow the same grouping as the exchange cases below:
            // recommendation, consumption and indirect.
            case R.id.AddedRecommend://新增引荐
            case R.id.textView98:
                // exchangeInfo is null until succes has run; taps that need it before then are
                // dropped above.
                StockDetailsActivity.toAddRecommenderDetails(this, 0, exchangeInfo.equity_info);
                break;
            case R.id.AddedConspicuous://新增消费
            case R.id.textView101:
                StockDetailsActivity.toAddRecommenderDetails(this, 1, exchangeInfo.equity_info);
                break;
            case R.id.passiveGet://间接获得
            case R.id.textView104:
            case R.id.view95:
                StockDetailsActivity.toAddRecommenderDetails(this, 2, exchangeInfo.equity_info);
                break;
            case R.id.exchangeRecommend://新增引荐兑换
                if (exchangeInfo != null) {
                    exchangeStocks(0, exchangeInfo.direct_info.recommend_info.wait_exchange_num);
                }
                break;
            case R.id.exchangeConspicuous://新增消费兑换
            case R.id.exchangeConspicuous1:
                if (exchangeInfo != null) {
                    exchangeStocks(1, exchangeInfo.direct_info.consume_info.wait_exchange_num);
                }
                break;
            case R.id.exchangePassive://间接获得兑换
                if (exchangeInfo != null) {
                    exchangeStocks(2, exchangeInfo.indirect_info.wait_exchange_num);
                }
                break;
            case R.id.directExplain://直接获得方式
                // Each explanation case shows the single shared dialog first, then sets its title
                // and text from the loaded data.
                explainHintDialog.show();
                explainHintDialog.setData("直接获得方式", exchangeInfo.direct_info.direct_desc);
                break;
            case R.id.indirectExplain://间接获得方式
            case R.id.passiveDesc:
                explainHintDialog.show();
                explainHintDialog.setData("间接获得方式", exchangeInfo.indirect_info.equity_indirect_desc);
                break;
            case R.id.rankingExplain://十间值排名获取方式
                explainHintDialog.show();
                explainHintDialog.setData("十间值排名获取方式", exchangeInfo.rank_info.equity_rank_desc);
                break;
            case R.id.recommendDesc:
                explainHintDialog.show();
                explainHintDialog.setData("新增引荐", exchangeInfo.direct_info.recommend_info.equity_recommend_desc);
                break;
            case R.id.conspicuousDesc:
                explainHintDialog.show();
                explainHintDialog.setData("新增消费", exchangeInfo.direct_info.consume_info.equity_consume_desc);
                break;
            case R.id.imgExplain://十间值排名说明
                explainHintDialog.show();
                explainHintDialog.setData("十间值排名说明", exchangeInfo.rank_info.value_rank_dec);
                break;
            // These three cases need no loaded data. The codes 1, 3 and 4 are passed straight to
            // StockConvertedDetailsActivity.
            case R.id.indirectExchange:
                StockConvertedDetailsActivity.toConvertedDetails(this, 1);//直接已兑换
                break;
            case R.id.passiveExchange:
                StockConvertedDetailsActivity.toConvertedDetails(this, 3);//间接已兑换
                break;
            case R.id.rankingExchange:
                StockConvertedDetailsActivity.toConvertedDetails(this, 4);//十间值已兑换
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Loading in onStart rather than initView refreshes the figures each time the screen comes
        // back to the foreground, for example after authentication.
        presenter.handlerData();
    }

    /**
     * type is 0, 1 or 2 as chosen in onClick, and num is the full waiting count for that group.
     * Both go to presenter.exchangeStocks only after the user ticks the agreement box and
     * confirms.
     */
    private void exchangeStocks(int type, int num) {
        if (UserManeger.getIsRealName()==1){
            confirmDialog.setStockNum(num + "");
            confirmDialog.show();
            confirmDialog.setOnConfirmClick(view -> {
                if (confirmDialog.isChecked()) {
                    confirmDialog.dismiss();
                    presenter.exchangeStocks(type, num);
                }else{
                    toastInfo("请阅读并同意《北辰阁股权赠与协议》");
                }
            });
        }else{
            // Without real-name status, the shared hintDialog offers a way to
            // AuthenticationActivity instead of exchanging.
            hintDialog.show();
            hintDialog.setConfirmText("去认证");
            hintDialog.setOnConfirmClick(view -> {
                hintDialog.dismiss();
                AuthenticationActivity.toAuthentication(StockWaitExchangeActivity.this);
            });
        }

    }

    /**
     * No extras are needed, because everything shown comes from the presenter load in onStart.
     */
    public static void toWaitExchangeActivity(Activity activity) {
        Intent intent = new Intent(activity, StockWaitExchangeActivity.class);
        activity.startActivity(intent);
    }

}
