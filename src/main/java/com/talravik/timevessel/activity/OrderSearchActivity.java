/*
 * Searches orders by keyword and shows them in a paged list that can be pulled to refresh or to
 * load more, with orderListPersenter doing the loading. The starting keyword comes from the
 * keywords extra. Results return through getDataSucces, where page 1 replaces the rows and later
 * pages append. The recommend flow runs in steps: the presenter supplies reasons, a popup collects
 * the choice, and a successful recommendation opens the share popup. Choosing the poster option
 * then shows a poster dialog. Successful cancel, delete and receipt actions each reload from page
 * 1.
 */
package com.talravik.timevessel.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;

import com.ly.ui_libs.PopupWindow.HomeRecmmentdPopupWindow;
import com.ly.ui_libs.PopupWindow.SharePopupWindow;
import com.ly.ui_libs.dialog.sharePosterDialog;
import com.ly.ui_libs.entity.Entity;
import com.ly.ui_libs.entity.sharePosterInfo;
import com.talravik.baselibs.baseActivity;
import com.talravik.baselibs.utils.DisplayUtil;
import com.talravik.timevessel.adapter.OrderListAdapter;
import com.talravik.timevessel.databinding.ActivityOrderSearchBinding;
import com.talravik.timevessel.model.ApplyHistoryResult;
import com.talravik.timevessel.model.LogisticsResult;
import com.talravik.timevessel.model.OrderDetail;
import com.talravik.timevessel.model.OrderInfo;
import com.talravik.timevessel.mvp.contract.orderListConstract;
import com.talravik.timevessel.mvp.presenter.orderListPersenter;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单搜索
 */
public class OrderSearchActivity extends baseActivity<orderListConstract.IorderListPersenter> implements orderListConstract.IorderListView {

    private ActivityOrderSearchBinding binding;

    private IWXAPI api;

    /**
     * Holds the current search term. It is null until the intent supplies one or a search is
     * submitted, and new input is compared with it to skip repeat searches.
     */
    private String keywords;

    /**
     * The adapter holds this same list, and getDataSucces edits it in place. remmmendReasonSucces
     * also reads rows from it by index.
     */
    private List<OrderInfo> infos;
    private OrderListAdapter adapter;

    //推荐框
    private HomeRecmmentdPopupWindow recmmentdPopupWindow;
    //分享框
    private SharePopupWindow sharePopupWindow;

    public static void toOrderSearch(Activity activity,String keywords){
        Intent intent=new Intent(activity,OrderSearchActivity.class);
        intent.putExtra("keywords",keywords);
        activity.startActivity(intent);
    }

    @Override
    protected void initLayout(Bundle savedInstanceState) {
        binding=ActivityOrderSearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected orderListConstract.IorderListPersenter initPresenter() {
        return new orderListPersenter();
    }

    @Override
    public void initView() {

        keywords=getIntent().getStringExtra("keywords");

        // Sizes the top spacer to the status bar height so the content starts below the bar.
        ViewGroup.LayoutParams layoutParams=binding.viewTop.getLayoutParams();
        layoutParams.height= DisplayUtil.getStatusBarHeight(this);
        binding.viewTop.setLayoutParams(layoutParams);

        api=WXAPIFactory.createWXAPI(this,"YOUR_WECHAT_APP_ID");

        infos=new ArrayList<>();
        adapter=new OrderListAdapter(infos);
        binding.orderRec.setAdapter(adapter);

        recmmentdPopupWindow=new HomeRecmmentdPopupWindow(getActivity());
        recmmentdPopupWindow.setStartListener((reason, goodsid, type, recomRate) -> {

            // Type 0 sends the reason in the third argument with an empty fourth. Any other type
            // swaps them, so the text goes in the fourth slot instead.
            if (type==0) {
                //选择了推荐理由
                presenter.handleRemmend(recomRate,goodsid,reason,"");
            }else {
                presenter.handleRemmend(recomRate, goodsid, "", reason);
            }
        });

        sharePopupWindow=new SharePopupWindow(getActivity());
        sharePopupWindow.setItemClickListener((view, type, goodsId) -> {

            // Type 0 does nothing here. Any other type requests a poster for the goods id, and the
            // result returns through sharePosterSucces.
            if (type==0){
                //分享链接
            }else {
                //分享海报
                presenter.sharePoster(goodsId);
            }
        });

        binding.refreshOrder.setOnRefreshListener(layout -> presenter.refresh());
        binding.refreshOrder.setOnLoadMoreListener(layout -> presenter.loadMore());

        binding.textSearch.setOnClickListener(view -> {

            String key=binding.editSearch.getText().toString().trim();
            if (key.isEmpty()){
                toastInfo("请输入搜索关键字");
            }else {
                // Submitting the same trimmed term again, such as the launching keyword, sends no
                // request.
                if (!key.equals(keywords)) {
                    keywords=key;
                    presenter.handlertData(keywords,"10");
                }
            }
        });

        showLoad("",true);
        // Without an initial keyword, the first load goes through loadMore instead of refresh.
        if (keywords==null) {
            presenter.loadMore();
        }else {
            presenter.handlertData(keywords,"10");
        }
    }

    @Override
    public void getDataSucces(int page, List<OrderInfo> infos) {
        // For example, 10 shown rows plus a page 1 of 6 leaves 6 rows, while a page 2 of 6 leaves
        // 16.
        if (page==1){
            this.infos.clear();
        }
        this.infos.addAll(infos);

        adapter.notifyDataSetChanged();
    }

    @Override
    public void getApplyDetailSucces(ApplyHistoryResult.HistoryResult historyResult, int type) {

    }

    @Override
    public void getDetailSucces(OrderDetail.OrderDetailInfo orderDetailInfo) {

    }

    /**
     * Here type is used as the index of a row in infos, not as a kind.
     */
    @Override
    public void remmmendReasonSucces(ArrayList<Entity> stringArrayList, String goodsId, int type) {

        //添加一个其他选项
        Entity entity=new Entity();
        // This option is appended last, so it always ends the list the popup shows. The list
        // passed in is changed in place.
        entity.name="其他";
        entity.id="0";
        stringArrayList.add(entity);

        // A null recommend_type maps to -1. Otherwise its string form is parsed as an int, which
        // throws if that string is not numeric. recommend_rate is passed through unchanged.
        recmmentdPopupWindow.setData(stringArrayList,goodsId,infos.get(type).recommend_type==null?-1:Integer.parseInt(infos.get(type).recommend_type.toString()),infos.get(type).recommend_rate);
        recmmentdPopupWindow.show(binding.getRoot());
    }

    @Override
    public void remmmendSucces(String goodsId) {
        // Reached after a recommendation succeeds. It opens the share popup for that goods id at
        // the bottom of the root view.
        sharePopupWindow.setGoodsId(goodsId);
        sharePopupWindow.showAtLocation(binding.getRoot(), Gravity.BOTTOM,0,0);
    }

    @Override
    public void sharePosterSucces(sharePosterInfo.poster pos) {
        sharePosterDialog sharePosterDialog=new sharePosterDialog(getActivity());
        sharePosterDialog.setData(pos);
        sharePosterDialog.show();
    }

    /**
     * Each of these order changes reloads from page 1 via refresh, so getDataSucces replaces the
     * rows.
     */
    @Override
    public void cancelSucces() {
        presenter.refresh();
    }

    @Override
    public void deleteSucces() {
        presenter.refresh();
    }

    @Override
    public void receiptSucces() {
        presenter.refresh();
    }

    @Override
    public void extendReceiptSucces() {

    }

    @Override
    public void logisticsSucces(LogisticsResult.logisticsInfo info, String tip) {

    }

    /**
     * Stops both refresh animations whichever one was running, then closes the loading dialog.
     */
    @Override
    public void finishLoad() {
        binding.refreshOrder.finishRefresh();
        binding.refreshOrder.finishLoadMore();
        dissLoad();
    }
}
