/*
 * Shows a paged list of after-sale orders and opens the right screen for each row. The presenter
 * loads pages on first start, on pull-to-refresh and on load-more, and passes back each page
 * through getAfterSaleListSucces into infos, the list the adapter shows. Taps on child views in a
 * row either open a related screen straight away or ask the presenter for details. When details
 * arrive, getApplyDetailSucces chooses the next screen from the return type and the status field
 * that matches it. finishLoad ends both the refresh and the load-more indicators.
 */
package com.talravik.timevessel.activity.AfterSale;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.talravik.baselibs.baseActivity;
import com.talravik.timevessel.R;
import com.talravik.timevessel.Utils.TitleUtil;
import com.talravik.timevessel.activity.CommentActivity;
import com.talravik.timevessel.activity.CommentListActivity;
import com.talravik.timevessel.activity.GoodsInfoActivity;
import com.talravik.timevessel.activity.SellerInfoActivity;
import com.talravik.timevessel.adapter.OrderListAdapter;
import com.talravik.timevessel.databinding.ActivityAftersaleListBinding;
import com.talravik.timevessel.model.ApplyHistoryResult;
import com.talravik.timevessel.model.OrderInfo;
import com.talravik.timevessel.mvp.contract.AfterSalesConstact;
import com.talravik.timevessel.mvp.presenter.AfterSaleListPersenter;

import java.util.ArrayList;
import java.util.List;

public class AfterSaleListActivity extends baseActivity<AfterSalesConstact.IAfterSaleListPersenter> implements AfterSalesConstact.IAfterSaleListView {
    private ActivityAftersaleListBinding binding;
    private OrderListAdapter adapter;
    /**
     * The same list object is handed to the adapter, so it is changed in place and then
     * notifyDataSetChanged is called; it is never replaced with a new list.
     */
    private List<OrderInfo> infos;
    @Override
    protected void initLayout(Bundle savedInstanceState) {
        binding =  ActivityAftersaleListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected AfterSalesConstact.IAfterSaleListPersenter initPresenter() {
        return new AfterSaleListPersenter();
    }

    @Override
    public void getAfterSaleListSucces(int position, List<OrderInfo> listInfo) {
        // position is the page number from the presenter: page 1 replaces the rows, and any later
        // page is appended.
        if (position == 1){
            infos.clear();
        }
        infos.addAll(listInfo);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void initView() {
        TitleUtil.setTitleBlue(this,binding.inTop,"售后","我的");
        binding.refresh.setOnRefreshListener(refreshLayout -> presenter.Refresh());
        binding.refresh.setOnLoadMoreListener(refreshLayout -> presenter.LoadMore());
        LinearLayoutManager manager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        binding.recycler.setLayoutManager(manager);
        // Created in initView, so getAfterSaleListSucces depends on initView having run before the
        // presenter answers.
        infos = new ArrayList<>();
        adapter = new OrderListAdapter(infos);
        // Shown by the adapter while infos is empty.
        adapter.setEmptyView(getLayoutInflater().inflate(R.layout.empty_layout,null));
        binding.recycler.setAdapter(adapter);
        // The handler switches on the id of the tapped child view; ids that share a case do the
        // same thing, and any id not listed is ignored.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()){
                case R.id.after_sale_detail://售后详情
                case R.id.textAfterSale:
                    // The row position is sent along so getApplyDetailSucces can look up the
                    // matching return_id.
                    presenter.getApplyDetailData(infos.get(position).return_id,position);
                    break;
                case R.id.tv_seller_name://进入店铺
                case R.id.imageView6:
                    SellerInfoActivity.start(this,infos.get(position).seller_id);
                    break;
                case R.id.look_evaluate://查看评价
                    CommentListActivity.toCommentList(getActivity(),""+infos.get(position).goods_id);
                    break;
                case R.id.after_sale://申请售后
                    ApplyAfterSalesActivity.ApplyAfterSales(getActivity(),infos.get(position).order_id);
                    break;
                case R.id.tv_evaluate://去评价
                    CommentActivity.toCommentActivity(getActivity(),infos.get(position).order_id,infos.get(position).reasons_name);
                    break;
                case R.id.apply_refund://申请退款
                    RefundsActivity.toRefunds(getActivity(),infos.get(position).order_id,"",2,"售后");
                    break;
                case R.id.delete_order://删除订单
                    presenter.showDeletHintDialog(infos.get(position).order_id);
                    break;
                case R.id.img_goods_thumb://查看商品
                    GoodsInfoActivity.toGoodsInfoActivity(this,""+infos.get(position).goods_id,
                            ""+infos.get(position).recommend_id);
                    break;
            }
        });
        // First load; later loads come from the refresh and load-more listeners.
        presenter.getAfterSaleList();
    }

    @Override
    public void finishLoad() {
        // Ends both indicators no matter which one started the load, and also hides the loading
        // view.
        dissLoad();
        binding.refresh.finishLoadMore();
        binding.refresh.finishRefresh();
    }

    public static void toAfterSaleList(Activity activity){
        activity.startActivity(new Intent(activity,AfterSaleListActivity.class));
    }

    @Override
    public void deleteSucces() {
        // Reloads from page 1 so the deleted order leaves the list.
        presenter.Refresh();
    }

    @Override
    public void getApplyDetailSucces(ApplyHistoryResult.HistoryResult result, int position) {
        // The status is read from the field that belongs to the type: 1 uses refund_status, 2 uses
        // refund_return_status, and any other type uses intervene_status.
        int return_type  = result.return_info.return_type;
        int return_status;
        if (return_type == 1){
            return_status = result.return_info.refund_status;
        }else if (return_type == 2){
            return_status = result.return_info.refund_return_status;
        }else {
            return_status = result.return_info.intervene_status;
        }
        // A status not listed for its type opens nothing. Example: type 2 with
        // refund_return_status 22 opens the waiting screen, and type 1 with status 23 does
        // nothing.
        if (return_type == 1){//退款
            if (return_status == 20){//申请中
                AfterSaleDetailsActivity.toAfterSaleDetails(getActivity(),infos.get(position).return_id,return_type,return_status);
            }else if (return_status == 21){//退款完成
                RefundCompleteActivity.toRefundComplete(getActivity(),infos.get(position).return_id,return_type,return_status);
            }else if (return_status == 10){//拒绝
                RefundCompleteActivity.toRefundComplete(getActivity(),infos.get(position).return_id,return_type,return_status);
            }else if (return_status == 22){//超时关闭
                RefundCompleteActivity.toRefundComplete(getActivity(),infos.get(position).return_id,return_type,return_status);
            }
        }else if (return_type == 2){
            // Statuses 20, 10, 24 and 25 all open the details screen, whose initView handles 10,
            // 24 and 25 itself.
            if (return_status == 20){//申请中
                AfterSaleDetailsActivity.toAfterSaleDetails(getActivity(),infos.get(position).return_id,return_type,return_status);
            }else if (return_status == 10){//商家拒绝
                AfterSaleDetailsActivity.toAfterSaleDetails(getActivity(),infos.get(position).return_id,return_type,return_status);
            }else if (return_status == 21){//待用户发货
                AfterSaleProgressActivity.toAfterSaleProgress(getActivity(),infos.get(position).return_id,return_type);
            }else if (return_status == 22){//商家签收
                WaitingComeActivity.toWaitingCome(getActivity(),infos.get(position).return_id,return_type);
            }else if (return_status == 23){//用户签收
                ExchangeLogisticsActivity.toExchangeLogistics(getActivity(),infos.get(position).return_id,return_type,return_status);
            }else if (return_status == 24){//待商家打款
                AfterSaleDetailsActivity.toAfterSaleDetails(getActivity(),infos.get(position).return_id,return_type,return_status);
            }else if (return_status == 25){//已完成
                AfterSaleDetailsActivity.toAfterSaleDetails(getActivity(),infos.get(position).return_id,return_type,return_status);
            }
        }else {//平台干预
            // Statuses 20 and 10 both open the platform detail screen and pass the status along.
            if (return_status == 20){//申请中
                PlatformDetailActivity.toPlatformDetail(getActivity(),infos.get(position).return_id,return_status);
            }else if (return_status == 10){
                PlatformDetailActivity.toPlatformDetail(getActivity(),infos.get(position).return_id,return_status);
            }else if (return_status == 21){//执行中
                if (return_type == 1){
                    RefundCompleteActivity.toRefundComplete(getActivity(),infos.get(position).return_id,return_type,1);
                }else {
                    AfterSaleProgressActivity.toAfterSaleProgress(getActivity(),infos.get(position).return_id,1);
                }
            }
        }
    }
}
