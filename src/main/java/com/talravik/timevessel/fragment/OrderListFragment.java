/*
 * Shows one tab of the user's orders, chosen by orderType, with paging, per-order actions, payment
 * countdowns, recommending and poster sharing. initView builds the shared infos list, the adapter,
 * both popups and the order_status filter. onStart then either does the first fetch or refreshes.
 * Each presenter callback either merges page data into infos or, after a state-changing action
 * such as cancel, delete or receipt, calls presenter.refresh. Click handlers look orders up in
 * infos by adapter position, so the adapter and infos must stay in step. The recommend flow chains
 * three calls: reasons are fetched, the popup submits a recommendation, and its success requests a
 * share poster that opens the second popup.
 */
package com.talravik.timevessel.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ly.ui_libs.PopupWindow.HomeRecmmentdPopupWindow;
import com.ly.ui_libs.PopupWindow.SharePosterPopupWindow;
import com.ly.ui_libs.entity.Entity;
import com.ly.ui_libs.entity.sharePosterInfo;
import com.talravik.baselibs.baseFragment;
import com.talravik.timevessel.R;
import com.talravik.timevessel.Utils.OnMultiItemChildClickListener;
import com.talravik.timevessel.Utils.OnMultiItemClickListener;
import com.talravik.timevessel.Utils.ShareUtils;
import com.talravik.timevessel.activity.AfterSale.AfterSaleDetailsActivity;
import com.talravik.timevessel.activity.AfterSale.AfterSaleProgressActivity;
import com.talravik.timevessel.activity.AfterSale.ApplyAfterSalesActivity;
import com.talravik.timevessel.activity.AfterSale.ExchangeLogisticsActivity;
import com.talravik.timevessel.activity.AfterSale.PlatformDetailActivity;
import com.talravik.timevessel.activity.AfterSale.RefundCompleteActivity;
import com.talravik.timevessel.activity.AfterSale.RefundsActivity;
import com.talravik.timevessel.activity.AfterSale.WaitingComeActivity;
import com.talravik.timevessel.activity.CommentActivity;
import com.talravik.timevessel.activity.CommentListActivity;
import com.talravik.timevessel.activity.GoodsInfoActivity;
import com.talravik.timevessel.activity.LogisticDetailActivity;
import com.talravik.timevessel.activity.OrderDetails2Activity;
import com.talravik.timevessel.activity.PayConfirmActivity;
import com.talravik.timevessel.activity.SellerInfoActivity;
import com.talravik.timevessel.adapter.OrderListAdapter;
import com.talravik.timevessel.databinding.FragmentOrderListBinding;
import com.talravik.timevessel.model.ApplyHistoryResult;
import com.talravik.timevessel.model.EventUserUpdate;
import com.talravik.timevessel.model.LogisticsResult;
import com.talravik.timevessel.model.OrderDetail;
import com.talravik.timevessel.model.OrderInfo;
import com.talravik.timevessel.mvp.contract.orderListConstract;
import com.talravik.timevessel.mvp.presenter.orderListPersenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的订单列表
 */
public class OrderListFragment extends baseFragment<orderListConstract.IorderListPersenter> implements orderListConstract.IorderListView {

    private static final String ARG_PARAM1 = "orderType";
    private List<OrderInfo> infos;
    private OrderListAdapter adapter;
    private HomeRecmmentdPopupWindow recmmentdPopupWindow;
    private SharePosterPopupWindow posterPopupWindow;
    private FragmentOrderListBinding binding;
    /**
     * Tab index from the arguments; initView converts it into order_status.
     */
    private int orderType;
    /**
     * Status filter sent with the first fetch. It stays empty for any orderType outside 0 to 4, so
     * that tab is not filtered by status.
     */
    private String order_status = "";
    private ShareUtils shareUtils;

    public OrderListFragment() {

    }

    public static OrderListFragment newInstance(int orderType) {
        OrderListFragment fragment = new OrderListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, orderType);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            orderType = getArguments().getInt(ARG_PARAM1);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    /**
     * Runs after onViewCreated, so infos and order_status are already set by initView. An empty
     * list means nothing has loaded yet, so the first fetch uses the filter; otherwise returning
     * to the screen just refreshes.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (infos.size() == 0) {
            showLoad("", true);
            presenter.handlertData("", order_status);
        } else {
            presenter.refresh();
        }

    }

    @Override
    protected View initLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding=FragmentOrderListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }


    @Override
    protected orderListConstract.IorderListPersenter initPresenter() {
        return new orderListPersenter();
    }

    /**
     * Page 1 replaces the list and later pages append to it. The countdown positions are then
     * rebuilt over the whole merged list.
     */
    @Override
    public void getDataSucces(int page, List<OrderInfo> infos) {
        binding.orderList.setVisibility(View.VISIBLE);
        binding.inError.getRoot().setVisibility(View.GONE);
        if (page == 1) {
            this.infos.clear();
        }
        this.infos.addAll(infos);
        // Positions are indices into the full list, not the new page. For example, if page 2 adds
        // 10 items to 10 existing ones and only the twelfth has pay_count_down above 0, the list
        // becomes [11]. Clearing first stops stale indices surviving a refresh.
        List<Integer> downTimerPositions = adapter.getDownTimerPositions();
        downTimerPositions.clear();
        for (int i = 0; i < this.infos.size(); i++) {
            if (this.infos.get(i).pay_count_down > 0) {
                downTimerPositions.add(i);
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Appends an extra reason with id "0" to the received list before handing it to the popup, so
     * that choice is always offered last.
     */
    @Override
    public void remmmendReasonSucces(ArrayList<Entity> reasons, String goodsId, int itemPositon) {
        Entity entity = new Entity();
        entity.name = "其他";
        entity.id = "0";
        reasons.add(entity);
        // A null recommend_type is sent as -1. Otherwise its text must parse as an integer,
        // because Integer.parseInt throws on anything else.
        recmmentdPopupWindow.setData(reasons,
                goodsId,
                infos.get(itemPositon).recommend_type == null ? -1 :
                        Integer.parseInt(infos.get(itemPositon).recommend_type.toString()),
                infos.get(itemPositon).recommend_rate);
        recmmentdPopupWindow.show(binding.getRoot());
    }

    /**
     * Second step of the recommend flow: a successful recommendation immediately requests the
     * share poster for the same goods.
     */
    @Override
    public void remmmendSucces(String goodsId) {
        presenter.sharePoster(goodsId);

    }

    @Override
    public void sharePosterSucces(sharePosterInfo.poster poster) {
        posterPopupWindow.setData(poster);
        posterPopupWindow.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void cancelSucces() {
        presenter.refresh();

    }

    /**
     * After refreshing, posts EventUserUpdate on the default EventBus so any subscribers elsewhere
     * can react to the removed order.
     */
    @Override
    public void deleteSucces() {
        presenter.refresh();
        EventBus.getDefault().post(new EventUserUpdate());
    }

    @Override
    public void extendReceiptSucces() {
        presenter.refresh();
    }

    @Override
    public void receiptSucces() {
        presenter.refresh();
    }

    @Override
    public void logisticsSucces(LogisticsResult.logisticsInfo logisticsInfo, String orderId) {
        LogisticDetailActivity.toLogisticDetailActivity(getActivity(), logisticsInfo, orderId);
    }

    /**
     * Empty implementation; this screen opens OrderDetails2Activity instead of loading detail
     * here.
     */
    @Override
    public void getDetailSucces(OrderDetail.OrderDetailInfo orderInfo) {

    }

    @Override
    public void finishLoad() {
        dissLoad();
        binding.orderRefresh.finishLoadMore();
        binding.orderRefresh.finishRefresh();
    }

    /**
     * Picks which status field to read from the application's type: type 1 uses refund_status,
     * type 2 uses refund_return_status, and any other type uses intervene_status. It then routes
     * to a screen by type and status; any status not listed opens nothing.
     */
    @Override
    public void getApplyDetailSucces(ApplyHistoryResult.HistoryResult historyResult, int postion) {
        int refund_type = historyResult.return_info.return_type;//申请类型
        int refund_status = 0;
        if (refund_type == 1) {
            refund_status = historyResult.return_info.refund_status;
        } else if (refund_type == 2) {
            refund_status = historyResult.return_info.refund_return_status;
        } else {
            refund_status = historyResult.return_info.intervene_status;
        }
        // For type 1, status 20 opens the after-sale details screen, while 21, 10 and 22 open the
        // refund-complete screen with the type and status.
        if (refund_type == 1) {
            if (refund_status == 20) {
                AfterSaleDetailsActivity.toAfterSaleDetails(getActivity(), infos.get(postion).return_id, refund_type, refund_status);
            } else if (refund_status == 21) {
                RefundCompleteActivity.toRefundComplete(getActivity(), infos.get(postion).return_id, refund_type, refund_status);
            } else if (refund_status == 10) {
                RefundCompleteActivity.toRefundComplete(getActivity(), infos.get(postion).return_id, refund_type, refund_status);
            } else if (refund_status == 22) {
                RefundCompleteActivity.toRefundComplete(getActivity(), infos.get(postion).return_id, refund_type, refund_status);
            }
        } else if (refund_type == 2) {
            if (refund_status == 20) {
                AfterSaleDetailsActivity.toAfterSaleDetails(getActivity(), infos.get(postion).return_id, refund_type, refund_status);
            } else if (refund_status == 10) {
                AfterSaleDetailsActivity.toAfterSaleDetails(getActivity(), infos.get(postion).return_id, refund_type, refund_status);
            } else if (refund_status == 21) {
                AfterSaleProgressActivity.toAfterSaleProgress(getActivity(), infos.get(postion).return_id, refund_type);
            } else if (refund_status == 22) {
                WaitingComeActivity.toWaitingCome(getActivity(), infos.get(postion).return_id, refund_type);
            } else if (refund_status == 23) {
                ExchangeLogisticsActivity.toExchangeLogistics(getActivity(), infos.get(postion).return_id, refund_type, refund_status);
            } else if (refund_status == 24) {
                AfterSaleDetailsActivity.toAfterSaleDetails(getActivity(), infos.get(postion).return_id, refund_type, refund_status);
            } else if (refund_status == 25) {
                AfterSaleDetailsActivity.toAfterSaleDetails(getActivity(), infos.get(postion).return_id, refund_type, refund_status);
            }
        } else {
            if (refund_status == 20) {
                PlatformDetailActivity.toPlatformDetail(getActivity(), infos.get(postion).return_id, refund_status);
            } else if (refund_status == 10) {
                PlatformDetailActivity.toPlatformDetail(getActivity(), infos.get(postion).return_id, refund_status);
            } else if (refund_status == 21) {
                if (refund_type == 1) {
                    RefundCompleteActivity.toRefundComplete(getActivity(), infos.get(postion).return_id, refund_type, 1);
                } else {
                    AfterSaleProgressActivity.toAfterSaleProgress(getActivity(), infos.get(postion).return_id, 1);
                }
            }
        }
    }

    @Override
    public void initView() {
        // infos is created once here and shared with the adapter; every callback mutates this
        // instance.
        infos = new ArrayList<>();
        adapter = new OrderListAdapter(infos);
        adapter.setEmptyView(getLayoutInflater().inflate(R.layout.empty_layout, null));
        binding.orderList.setAdapter(adapter);
        // Load-more runs only when the user triggers it, not automatically on reaching the end.
        binding.orderRefresh.setEnableAutoLoadMore(false);
        binding.orderRefresh.setOnRefreshListener(refreshLayout -> presenter.refresh());
        binding.orderRefresh.setOnLoadMoreListener(refreshLayout -> presenter.loadMore());
        adapter.setOnItemClickListener(new OnMultiItemClickListener() {
            @Override
            public void onMultiItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                OrderDetails2Activity.start(requireActivity(), infos.get(position).order_id);
            }
        });
        // When an unpaid order's countdown reaches zero, the order is cancelled through the
        // presenter, and cancelSucces then refreshes the list.
        adapter.setCountDownFinishedListener((itemsPositon, data) -> {
            presenter.cancelOrder(data.order_id);
        });
        adapter.setOnItemChildClickListener(new OnMultiItemChildClickListener() {
            @Override
            public void onMultiItemCjildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Every branch reads the order at the clicked adapter position from infos, which
                // relies on the adapter and infos holding the same data.
                switch (view.getId()) {
                    case R.id.apply_refund:
                        RefundsActivity.toRefunds(getActivity(), infos.get(position).order_id, "", 2, "订单");
                        break;
                    case R.id.imageView6:
                    case R.id.tv_seller_name:
                        SellerInfoActivity.start(requireActivity(), infos.get(position).seller_id);
                        break;
                    case R.id.img_goods_thumb:
                        GoodsInfoActivity.toGoodsInfoActivity(requireActivity(), infos.get(position).goods_id + "", infos.get(position).recommend_id + "");
                        break;
                    case R.id.cancel_order:
                        // Cancel, confirm-receipt and delete go through presenter dialogs, and
                        // their success callbacks refresh the list. Extend-receipt calls the
                        // presenter directly.
                        presenter.showCancelHintDialog(infos.get(position).order_id);
                        break;
                    case R.id.tv_payment:
                        PayConfirmActivity.toPayConfirmActivity(getActivity(), infos.get(position).pay_no);
                        break;
                    case R.id.confirm_receipt:
                        presenter.showReceiptHintDialog(infos.get(position).order_id);
                        break;
                    case R.id.tv_recommend:
                        // Passes the position along so remmmendReasonSucces can read that order's
                        // current recommend_type and recommend_rate.
                        presenter.handleRemmmendReason(infos.get(position).goods_id + "", position);
                        break;
                    case R.id.tv_evaluate:
                        CommentActivity.toCommentActivity(getActivity(), infos.get(position).order_id,
                                infos.get(position).reasons_name);
                        break;
                    case R.id.delete_order:
                        presenter.showDeletHintDialog(infos.get(position).order_id);
                        break;
                    case R.id.after_sale:
                        ApplyAfterSalesActivity.ApplyAfterSales(getActivity(), infos.get(position).order_id);
                        break;
                    case R.id.extend_receipt:
                        presenter.extendReceipt(infos.get(position).order_id);
                        break;
                    case R.id.view_logistics:
                        // Logistics are requested only when can_logistics_map is 1; otherwise the
                        // user gets a toast instead.
                        if (infos.get(position).can_logistics_map == 1) {
                            presenter.logisticsInfo(infos.get(position).order_id, "1", infos.get(position).thumb_image);
                        } else {
                            toastInfo("该订单暂未揽收，揽收后即可查看轨迹");
                        }
                        break;
                    case R.id.look_evaluate:
                        CommentListActivity.toCommentList(getActivity(), infos.get(position).goods_id + "");
                        break;
                    case R.id.textAfterSale: {
                        // The position comes back in getApplyDetailSucces to look up the order's
                        // return_id.
                        presenter.getApplyDetailData(infos.get(position).return_id, position);
                        break;
                    }
                }
            }
        });
        recmmentdPopupWindow = new HomeRecmmentdPopupWindow(getActivity());
        // When reaportType is 0, recommendType goes in the third argument with an empty fourth.
        // Otherwise "0" fills the third argument and recommendType moves to the fourth.
        recmmentdPopupWindow.setStartListener((recommendType, itemType, reaportType, goodsId) -> {
            if (reaportType == 0) {
                presenter.handleRemmend(goodsId, itemType, recommendType, "");
            } else {
                presenter.handleRemmend(goodsId, itemType, "0", recommendType);
            }
        });
        posterPopupWindow = new SharePosterPopupWindow(getActivity());
        // ShareUtils is created on the first share click and reused after that. Type 0 calls
        // wxShare, and any other type calls pyqShare.
        posterPopupWindow.setItemClickListener((type, bitmap) -> {
            if (shareUtils == null) {
                shareUtils = new ShareUtils(getActivity());
            }
            if (type == 0) {
                shareUtils.wxShare(bitmap);
            } else {
                shareUtils.pyqShare(bitmap);
            }
        });
        order_status = "";
        // Maps tab index to status filter. For example, orderType 2 gives "21", and values outside
        // 0 to 4 keep the empty filter.
        if (orderType == 0) {
            order_status = "10";
        } else if (orderType == 1) {
            order_status = "20";
        } else if (orderType == 2) {
            order_status = "21";
        } else if (orderType == 3) {
            order_status = "22";
        } else if (orderType == 4) {
            order_status = "23";
        }
    }

    /**
     * Both this and refreshData only delegate to presenter.refresh, which keeps the current
     * filter.
     */
    public void RefreshData() {
        presenter.refresh();
    }

    /**
     * The error view replaces the list only when it is empty. Retry hides the error view and
     * refreshes instead of repeating the first filtered fetch.
     */
    @Override
    public void showError() {
        super.showError();
        finishLoad();
        if (adapter.getData().size() == 0) {
            binding.orderList.setVisibility(View.GONE);
            binding.inError.getRoot().setVisibility(View.VISIBLE);
        }
        binding.inError.btnLoad.setOnClickListener(view -> {
            binding.inError.getRoot().setVisibility(View.GONE);
            showLoad("", true);
            presenter.refresh();
        });
    }

    /**
     * After the base teardown, calls the adapter's DownTimerRemove.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        adapter.DownTimerRemove();
    }

    public void refreshData() {
        presenter.refresh();
    }
}
