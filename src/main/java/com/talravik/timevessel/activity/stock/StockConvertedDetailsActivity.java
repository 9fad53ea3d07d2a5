/*
 * Lists the stock exchanges made through one acquisition route, chosen by the int type extra, with
 * pull-to-refresh and paging. Type 1, 3 or 4 picks a specific title and label; any other value,
 * including the default 0, uses the generic converted-details title and an empty route label.
 * Refresh calls presenter.refresh, load-more calls handlerData(type) again, and the presenter
 * reports each page through handlerSucces with its page number.
 */
package com.talravik.timevessel.activity.stock;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.talravik.baselibs.baseActivity;
import com.talravik.timevessel.Utils.TitleUtil;
import com.talravik.timevessel.adapter.StockConvertedAdapter;
import com.talravik.timevessel.databinding.ActivityConvertedDetailsBinding;
import com.talravik.timevessel.model.StockExchangeItem;
import com.talravik.timevessel.model.StockExchangeResult;
import com.talravik.timevessel.mvp.contract.MyStockConstract;
import com.talravik.timevessel.mvp.presenter.StockConvertedDetailsPresenter;

import java.util.ArrayList;
import java.util.List;

public class StockConvertedDetailsActivity extends baseActivity<MyStockConstract.IStockConvertedPersenter>
  implements MyStockConstract.IStockConvertedDetailsView {

  private ActivityConvertedDetailsBinding binding;
  private StockConvertedAdapter           adapter;
  private List<StockExchangeItem>         exchangeItems;
  /**
   * Read from the intent in initView, then reused by load-more and by handlerSucces to pick the
   * route label.
   */
  private int                             type = 0;

  public static void toConvertedDetails(Activity activity, int type) {
    Intent intent = new Intent(activity, StockConvertedDetailsActivity.class);
    intent.putExtra("type", type);
    activity.startActivity(intent);
  }

  @Override
  protected void initLayout(Bundle savedInstanceState) {
    binding = ActivityConvertedDetailsBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
  }

  @Override
  protected MyStockConstract.IStockConvertedPersenter initPresenter() {
    return new StockConvertedDetailsPresenter();
  }

  @Override
  public void initView() {
    type = getIntent().getIntExtra("type", 0);
    if (type == 1) {
      TitleUtil.setTitle(this, binding.inTitle, "直接获取方式兑换明细", true, "");
    } else if (type == 3) {
      TitleUtil.setTitle(this, binding.inTitle, "间接获得兑换明细", true, "");
    } else if (type == 4) {
      TitleUtil.setTitle(this, binding.inTitle, "十间值排名兑换明细", true, "");
    } else {
      TitleUtil.setTitle(this, binding.inTitle, "已兑换明细", true, "");
    }
    binding.inTitle.getRoot().setBackgroundColor(Color.parseColor("#f2f2f6"));
    // The adapter holds this same list, so handlerSucces only changes its contents and calls
    // notifyDataSetChanged.
    exchangeItems = new ArrayList<>();
    binding.recyclerDetails.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    adapter = new StockConvertedAdapter(exchangeItems);
    binding.recyclerDetails.setAdapter(adapter);
    binding.refreshDetails.setOnRefreshListener(refreshLayout -> {
      presenter.refresh();
    });
    binding.refreshDetails.setOnLoadMoreListener(refreshLayout -> {
      presenter.handlerData(type);
    });
    // The first load shows the loader; dissLoad later closes it along with the refresh and
    // load-more indicators.
    showLoad("", false);
    presenter.handlerData(type);
  }

  @Override
  public void handlerSucces(StockExchangeResult.StockExchangeList stockExchangeList, int current) {
    // Page 1 replaces the list, as on a refresh or the first load; later pages are appended, so 10
    // items on page 2 after 10 on page 1 give 20 rows.
    if (current == 1) {
      exchangeItems.clear();
    }
    exchangeItems.addAll(stockExchangeList.data);
    adapter.notifyDataSetChanged();
    String getType = "";
    if (type == 1) {
      getType = "直接获取";
    } else if (type == 3) {
      getType = "间接获取";
    }  else if (type == 4) {
      getType = "十间值排名";
    }
    // total_exchange_num comes from the page just received, so the sentence is rewritten on every
    // page.
    binding.textGetNum.setText("您已经通过" + getType + "方式获得十间仓股票 "
      + stockExchangeList.total_exchange_num + " 股");
  }

  @Override
  public void dissLoad() {
    super.dissLoad();
    // Both finish calls run on every dissLoad, whichever of refresh or load-more was in progress.
    binding.refreshDetails.finishRefresh();
    binding.refreshDetails.finishLoadMore();
  }
}
