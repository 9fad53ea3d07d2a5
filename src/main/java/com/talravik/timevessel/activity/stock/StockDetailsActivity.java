/*
 * Shows pending stock awards for one route and lets a user who has passed real-name verification
 * exchange them. The type extra picks the title and the initial zero-count text for 0, 1 or 2;
 * other values set neither. The EquityInfo from the bundle extra goes to the confirm dialog. The
 * presenter replies through one of three callbacks, each paging its own list and adapter, updating
 * the summary and submit button, and storing wait_exchange_num; exchangeSucces then reports that
 * stored count and refreshes.
 */
package com.talravik.timevessel.activity.stock;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ly.ui_libs.dialog.BottonStockConfirmDialog;
import com.ly.ui_libs.dialog.HintBottonDialog;
import com.ly.ui_libs.dialog.HintBottonStockDialog;
import com.ly.ui_libs.entity.EquityInfo;
import com.talravik.baselibs.baseActivity;
import com.talravik.baselibs.utils.UserManeger;
import com.talravik.timevessel.Utils.TitleUtil;
import com.talravik.timevessel.activity.AgreementActivity;
import com.talravik.timevessel.activity.AuthenticationActivity;
import com.talravik.timevessel.adapter.StocksConsumeAdapter;
import com.talravik.timevessel.adapter.StocksIndirectAdapter;
import com.talravik.timevessel.adapter.StocksRecommendAdapter;
import com.talravik.timevessel.databinding.ActivityAddRecommenderDetailsBinding;
import com.talravik.timevessel.model.StocksConsumeInfo;
import com.talravik.timevessel.model.StocksConsumeItem;
import com.talravik.timevessel.model.StocksIndirectInfo;
import com.talravik.timevessel.model.StocksIndirectItem;
import com.talravik.timevessel.model.StocksRecommendInfo;
import com.talravik.timevessel.model.StocksRecommendItem;
import com.talravik.timevessel.mvp.contract.MyStockConstract;
import com.talravik.timevessel.mvp.presenter.StocksDetailsPresenter;

import java.util.ArrayList;
import java.util.List;

public class StockDetailsActivity extends baseActivity<MyStockConstract.IMyStockPersenter> implements MyStockConstract.IStocksDetailsView {

  private ActivityAddRecommenderDetailsBinding binding;
  private StocksRecommendAdapter      recommendAdapter;
  private StocksConsumeAdapter        consumeAdapter;
  private StocksIndirectAdapter       indirectAdapter;
  /**
   * Shared by all three data callbacks, each of which overwrites its stock number with the latest
   * wait_exchange_num.
   */
  private BottonStockConfirmDialog    confirmDialog;
  private HintBottonStockDialog       stockDialog;
  private HintBottonDialog            hintDialog;
  private List<StocksRecommendItem>   recommendItems = new ArrayList<>();
  private List<StocksConsumeItem>     consumeItems   = new ArrayList<>();
  private List<StocksIndirectItem>    indirectItems   = new ArrayList<>();
  /**
   * Last pending count received from any of the three callbacks; exchangeSucces shows this value
   * in its result dialog.
   */
  private int wait_exchange_num = 0;
  private int                         type           = 0;

  /**
   * Puts type as an int extra and the EquityInfo inside a nested bundle under "bundle"; initView
   * reads both, so the screen expects to be started this way.
   */
  public static void toAddRecommenderDetails(Activity activity, int type, EquityInfo equityInfo) {
    Bundle bundle = new Bundle();
    bundle.putSerializable("equity_info", equityInfo);
    Intent intent = new Intent(activity, StockDetailsActivity.class);
    intent.putExtra("type", type);
    intent.putExtra("bundle", bundle);
    activity.startActivity(intent);
  }

  @Override
  protected void initLayout(Bundle savedInstanceState) {
    binding = ActivityAddRecommenderDetailsBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
  }

  @Override
  protected MyStockConstract.IMyStockPersenter initPresenter() {
    return new StocksDetailsPresenter();
  }

  @Override
  public void initView() {
    binding.recyclerDetails.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    // These listeners read the type field when they fire, so assigning type further down still
    // gives them the intent value.
    binding.refreshDetails.setOnRefreshListener(refreshLayout -> {
      presenter.refresh();
    });
    binding.refreshDetails.setOnLoadMoreListener(refreshLayout -> {
      presenter.handlerData(type + "");
    });
    type = getIntent().getIntExtra("type", 0);
    switch (type) {
      case 0: {
        TitleUtil.setTitleBlue(this, binding.inTitle, "新增引荐明细", "待兑换明细");
        binding.textGetNum.setText("您已经通过引荐新会员的方式获得十间仓股票0股");
      }
      break;
      case 1: {
        TitleUtil.setTitleBlue(this, binding.inTitle, "新增消费明细", "待兑换明细");
        binding.textGetNum.setText("您已经通过购物的方式成功兑换十间仓股票0股");
      }
      break;
      case 2: {
        TitleUtil.setTitleBlue(this, binding.inTitle, "被引荐人直接获得", "待兑换明细");
        binding.textGetNum.setText("您已经通过在十间仓上通过被引荐人直接获得股票的方式获得十间仓股票0股");
      }
      break;
    }
    hintDialog = new HintBottonDialog(this);
    hintDialog.setHintText("需做完实名认证之后，才可兑换");
    confirmDialog = new BottonStockConfirmDialog(this);
    confirmDialog.setAgreementUserClick(v -> {
      AgreementActivity.Companion.toAgreementActivity(this, 4);
    });
    Bundle bundle = getIntent().getBundleExtra("bundle");
    EquityInfo equityInfo = (EquityInfo) bundle.getSerializable("equity_info");
    confirmDialog.setEquityInfo(equityInfo);
    // Stays disabled until a callback reports a wait_exchange_num above 0.
    binding.btnSubmit.setEnabled(false);
    binding.btnSubmit.setOnClickListener(v -> {
      // A getIsRealName() value of 1 counts as verified; any other value opens the hint dialog,
      // whose confirm button leads to AuthenticationActivity.
      if (UserManeger.getIsRealName() == 1) {
        confirmDialog.show();
        confirmDialog.setOnConfirmClick(v1 -> {
          // The exchange is sent only when the agreement box is ticked; otherwise the dialog stays
          // open and a toast asks the user to agree.
          if (confirmDialog.isChecked()) {
            confirmDialog.dismiss();
            presenter.exchange(type);
          } else {
            toastInfo("请阅读并同意《十间仓股权赠与协议》");
          }
        });
      } else {
        hintDialog.show();
        hintDialog.setConfirmText("去认证");
        hintDialog.setOnConfirmClick(v1 -> {
          hintDialog.dismiss();
          AuthenticationActivity.toAuthentication(this);
        });
      }
    });
    showLoad("", false);
    presenter.handlerData(type+"");
  }

  @Override
  public void recommendSucces(StocksRecommendInfo stocksRecommendInfo) {
    // Page 1 clears earlier rows and later pages append. When last_page equals current_page (e.g.
    // 3 and 3), load-more is switched off; on page 2 of 3 it stays on.
    if (stocksRecommendInfo.current_page == 1) {
      recommendItems.clear();
    }
    recommendItems.addAll(stocksRecommendInfo.data);
    if (stocksRecommendInfo.last_page == stocksRecommendInfo.current_page) {
      binding.refreshDetails.setNoMoreData(true);
    } else {
      binding.refreshDetails.setNoMoreData(false);
    }
    // The adapter is created and bound on the first result. Later pages only notify it, because it
    // holds this same list.
    if (recommendAdapter == null) {
      recommendAdapter = new StocksRecommendAdapter(recommendItems);
      binding.recyclerDetails.setAdapter(recommendAdapter);
    } else {
      recommendAdapter.notifyDataSetChanged();
    }
    binding.textView76.setText("新增被引荐人 " + stocksRecommendInfo.recommend_num + " 人");
    binding.btnSubmit.setText("可兑换  " + stocksRecommendInfo.wait_exchange_num + " 股");
    confirmDialog.setStockNum(stocksRecommendInfo.wait_exchange_num + "");
    wait_exchange_num = stocksRecommendInfo.wait_exchange_num;
    // Enabled only for a positive count: 5 enables the button and 0 disables it.
    binding.btnSubmit.setEnabled(stocksRecommendInfo.wait_exchange_num > 0);
  }

  @Override
  public void consumptionSucces(StocksConsumeInfo stocksConsumeInfo) {
    if (stocksConsumeInfo.current_page == 1) {
      consumeItems.clear();
    }
    consumeItems.addAll(stocksConsumeInfo.data);
    if (stocksConsumeInfo.last_page == stocksConsumeInfo.current_page) {
      binding.refreshDetails.setNoMoreData(true);
    } else {
      binding.refreshDetails.setNoMoreData(false);
    }
    if (consumeAdapter == null) {
      consumeAdapter = new StocksConsumeAdapter(consumeItems);
      binding.recyclerDetails.setAdapter(consumeAdapter);
    } else {
      consumeAdapter.notifyDataSetChanged();
    }
    // For this route the summary shows the settlement amount in yuan instead of a head count.
    binding.textView76.setText("可兑换消费额" + stocksConsumeInfo.equity_settlement_amount + "元");
    binding.btnSubmit.setText("可兑换 " + stocksConsumeInfo.wait_exchange_num + " 股");
    confirmDialog.setStockNum(stocksConsumeInfo.wait_exchange_num + "");
    wait_exchange_num = stocksConsumeInfo.wait_exchange_num;
    binding.btnSubmit.setEnabled(stocksConsumeInfo.wait_exchange_num > 0);
  }

  @Override
  public void indirectSucces(StocksIndirectInfo stocksIndirectInfo) {
    if (stocksIndirectInfo.current_page == 1) {
      indirectItems.clear();
    }
    indirectItems.addAll(stocksIndirectInfo.data);
    if (stocksIndirectInfo.last_page == stocksIndirectInfo.current_page) {
      binding.refreshDetails.setNoMoreData(true);
    } else {
      binding.refreshDetails.setNoMoreData(false);
    }
    if (indirectAdapter == null) {
      indirectAdapter = new StocksIndirectAdapter(indirectItems);
      binding.recyclerDetails.setAdapter(indirectAdapter);
    } else {
      indirectAdapter.notifyDataSetChanged();
    }
    // For this route the summary shows the total shares, and the button gets a fixed caption
    // without the count.
    binding.textView76.setText("合计 " + stocksIndirectInfo.wait_exchange_num + " 股");
    binding.btnSubmit.setText("立即兑换");
    confirmDialog.setStockNum(stocksIndirectInfo.wait_exchange_num + "");
    wait_exchange_num = stocksIndirectInfo.wait_exchange_num;
    binding.btnSubmit.setEnabled(stocksIndirectInfo.wait_exchange_num > 0);
  }

  @Override
  public void exchangeSucces(int num) {
    // A new dialog is built for every successful exchange.
    stockDialog = new HintBottonStockDialog(this);
    stockDialog.setHintText(wait_exchange_num + "");
    stockDialog.show();
    // Confirming reloads from page 1, so the lists and counts reflect the exchange.
    stockDialog.setOnConfirmClick(v -> {
      stockDialog.dismiss();
      presenter.refresh();
    });
  }

  @Override
  public void dissLoad() {
    super.dissLoad();
    // Both indicators are finished on every dissLoad, whichever one was active.
    binding.refreshDetails.finishRefresh();
    binding.refreshDetails.finishLoadMore();
  }
}
