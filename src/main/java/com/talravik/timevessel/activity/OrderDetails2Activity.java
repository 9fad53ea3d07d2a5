/*
 * Shows one order's details and adapts its buttons, titles, logistics card and countdown to the
 * order's status. The order id arrives through the "orderId" extra. Each onStart asks the
 * presenter for the detail, and getDetailSucces caches the fields that later taps need and fills
 * the layout. onClick picks the action for the two generic buttons by their current label, so the
 * labels set in getDetailSucces decide what a tap does. Callbacks that change the order (cancel,
 * extend, confirm receipt) fetch the detail again, and one shared CountDownTimer is cancelled
 * before every rebuild and on destroy.
 */
package com.talravik.timevessel.activity;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ly.lib_image_loader.ImageLoaderManager;
import com.ly.ui_libs.PopupWindow.HomeRecmmentdPopupWindow;
import com.ly.ui_libs.PopupWindow.SharePosterPopupWindow;
import com.ly.ui_libs.entity.Entity;
import com.ly.ui_libs.entity.sharePosterInfo;
import com.talravik.baselibs.baseActivity;
import com.talravik.baselibs.utils.ClickUtils;
import com.talravik.mylibrary.chatManager;
import com.talravik.mylibrary.entity.ChatOrderInfo;
import com.talravik.timevessel.R;
import com.talravik.timevessel.Utils.ShareUtils;
import com.talravik.timevessel.Utils.TitleUtil;
import com.talravik.timevessel.activity.AfterSale.AfterSaleDetailsActivity;
import com.talravik.timevessel.activity.AfterSale.AfterSaleProgressActivity;
import com.talravik.timevessel.activity.AfterSale.ApplyAfterSalesActivity;
import com.talravik.timevessel.activity.AfterSale.ExchangeLogisticsActivity;
import com.talravik.timevessel.activity.AfterSale.PlatformDetailActivity;
import com.talravik.timevessel.activity.AfterSale.RefundCompleteActivity;
import com.talravik.timevessel.activity.AfterSale.RefundsActivity;
import com.talravik.timevessel.activity.AfterSale.WaitingComeActivity;
import com.talravik.timevessel.databinding.ActivityOrderDetail2Binding;
import com.talravik.timevessel.databinding.IncludeAddressBinding;
import com.talravik.timevessel.databinding.IncludeOrderGoodsBinding;
import com.talravik.timevessel.model.ApplyHistoryResult;
import com.talravik.timevessel.model.CustomerRightInfo;
import com.talravik.timevessel.model.LogisticsResult;
import com.talravik.timevessel.model.OrderDetail;
import com.talravik.timevessel.model.OrderInfo;
import com.talravik.timevessel.mvp.contract.orderListConstract;
import com.talravik.timevessel.mvp.presenter.orderListPersenter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The presenter built in initPresenter drives every request, and results come back through the
 * IorderListView callbacks below.
 */
public class OrderDetails2Activity extends baseActivity<orderListConstract.IorderListPersenter> implements orderListConstract.IorderListView, View.OnClickListener {
    private ActivityOrderDetail2Binding binding;
    /**
     * Copied from the latest detail in getDetailSucces and read later by click handlers and
     * callbacks. recommend_type starts as "" and later holds the numeric recommend type as text,
     * which remmmendReasonSucces parses back to an int.
     */
    private String order_id, recommend_type = "", goods_id, order_no, recommend_id, logistics_no,
            reasons_name, pay_no, seller_id, return_id, thumb_image;
    /**
     * A value of 1 lets the logistics card request the track; any other value only shows a toast.
     */
    private int can_logistics_map;
    /**
     * Both popups are built once in initView and reused for every show. shareUtils is only created
     * on the first share tap.
     */
    private HomeRecmmentdPopupWindow recmmentdPopupWindow;
    private SharePosterPopupWindow posterPopupWindow;
    private ShareUtils shareUtils;
    /**
     * Passed to the recommend popup together with the parsed recommend_type.
     */
    private int recommend_rate;

    /**
     * The extra key must stay "orderId", because initView reads the id back under that key.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, OrderDetails2Activity.class);
        intent.putExtra("orderId", id);
        context.startActivity(intent);
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Runs every time the page becomes visible again, so coming back from paying, commenting
        // or an after-sale page reloads the current status. order_id must already be set from the
        // intent by this point.
        presenter.handleDetail(order_id);
    }

    /**
     * At most one timer is alive at a time. getDetailSucces, startDownTimer and onDestroy each
     * cancel it and set it to null.
     */
    private CountDownTimer timer;

    @Override
    public void getDetailSucces(OrderDetail.OrderDetailInfo data) {
        // The old countdown is stopped first, because a reload can move the order into a status
        // with no countdown. Left running, it would keep rewriting the tip and its onFinish would
        // still cancel the order or confirm receipt.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // These copies are what onClick and the after-sale callback use, because the data object
        // itself isn't stored.
        reasons_name = data.reasons_name;
        goods_id = data.goods_id;
        recommend_id = data.recommend_id;
        pay_no = data.pay_no;
        return_id = data.return_id;
        order_no = data.order_no;
        can_logistics_map = data.can_logistics_map;
        thumb_image = data.thumb_image;
        seller_id = data.seller_id;
        logistics_no = data.logistics_no;
        recommend_rate = data.recommend_rate;
        recommend_type = data.recommend_type + "";
        //收货人信息
        IncludeAddressBinding addressBinding = binding.inAddress;
        addressBinding.textName.setText("收货人:" + data.contact_name);
        addressBinding.textPhine.setText(data.contact_phone);
        addressBinding.textAddress.setText(data.delivery_address);
        // With no tracking number the whole logistics card is hidden. Otherwise empty state and
        // latest-trace fields are replaced on the data object itself with placeholder text before
        // display.
        if (TextUtils.isEmpty(data.logistics_no)) {
            binding.clLogistics.setVisibility(View.GONE);
        } else {
            binding.clLogistics.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(data.logistics_state)) {
                data.logistics_state = "无法获取物流状态";
            }
            if (TextUtils.isEmpty(data.latest_logistics)) {
                data.latest_logistics = "未查询到物流信息";
            }
            binding.textLogisticsState.setText("物流状态:" + data.logistics_state);
            binding.textLogistics.setText(data.latest_logistics);
            binding.logisticsNo.setText(data.logistics_no);
        }
        //商品信息
        IncludeOrderGoodsBinding goodsBinding = binding.inGoods;
        ImageLoaderManager.getInstance().displayImageForCircle(goodsBinding.imgSellerLogo, data.seller_thumb_image);
        ImageLoaderManager.getInstance().displayImageForRadius(goodsBinding.imgGoodsThum, data.thumb_image, 6);
        goodsBinding.textSellerName.setText(data.seller_name);
        goodsBinding.textGoodsName.setText(data.goods_name);
        goodsBinding.textGoodsNum.setText("x" + data.goods_num);
        goodsBinding.textSpec.setText(data.goods_spec);
        // Old tags are removed first because this method runs on every reload. Without it, each
        // reload would append another copy of the rights tags.
        goodsBinding.flowLayout.removeAllViews();
        if (data.customer_rights_list != null) {
            for (CustomerRightInfo info : data.customer_rights_list) {
                // Each tag is inflated without attaching to a parent and then added to the flow
                // layout by hand, one per rights entry. A null list adds none.
                View itemTag = LayoutInflater.from(this).inflate(R.layout.item_text_span, null, false);
                TextView itemText = itemTag.findViewById(R.id.itemText);
                itemText.setText(info.rights_name);
                goodsBinding.flowLayout.addView(itemTag);
            }
        }
        //支付金额
        binding.textZfMoney.setText("¥ " + data.total_amount);
        binding.textOrderNum.setText(data.order_no);
        // An empty remark is shown as "无", and the same value then fills both remark fields.
        if (data.remark.isEmpty()) {
            data.remark = "无";
        }
        binding.edtRemarks1.setText(data.remark);
        //支付总额
        binding.textPayMoney.setText("¥ " + data.pay_price);
        binding.textOrderNum1.setText(data.order_no);
        binding.edtRemarks.setText(data.remark);
        binding.textFreight.setText(data.freight);
        binding.textFreight.setText(data.freight);
        binding.textCreateTime.setText(data.created_time);
        // Each time row (pay, delivery, receipt) is shown only when its time string is non-empty.
        if (TextUtils.isEmpty(data.pay_time)) {
            binding.llPayTime.setVisibility(View.GONE);
        } else {
            binding.llPayTime.setVisibility(View.VISIBLE);
            binding.textPayTime.setText(data.pay_time);
        }
        if (TextUtils.isEmpty(data.delivery_time)) {
            binding.llDeliveryTime.setVisibility(View.GONE);
        } else {
            binding.llDeliveryTime.setVisibility(View.VISIBLE);
            binding.textDeliveryTime.setText(data.delivery_time);
        }
        if (TextUtils.isEmpty(data.receiving_time)) {
            binding.llReceiveTime.setVisibility(View.GONE);
        } else {
            binding.llReceiveTime.setVisibility(View.VISIBLE);
            binding.textReceiveTime.setText(data.receiving_time);
        }

        binding.textAmountMoney.setText("¥ " + data.goods_price);
        binding.textPayType.setText(data.pay_style);

        // These views are reset to defaults before the status switch, because a reload can move
        // from one status to another and views keep what the last pass set. btnRed and btnBlank
        // are not part of this reset: their visibility comes from the matching case below or stays
        // as it was.
        binding.btnBlank1.setVisibility(View.GONE);
        binding.payAll.setVisibility(View.GONE);
        binding.payPrice.setVisibility(View.GONE);
        binding.clUnpaid.setVisibility(View.GONE);
        binding.btnRecommend.setVisibility(View.GONE);
        binding.linearLayout7.setVisibility(View.VISIBLE);
        binding.llPayType.setVisibility(View.VISIBLE);

        // Only return_type 1, 2 and 4 show the after-sale banner, each with its own label. Any
        // other value hides it, while the status text below is set in every case.
        if (data.return_type == 1) {
            binding.clAfterSale.setVisibility(View.VISIBLE);
            binding.afterSaleState.setText("仅退款");
        } else if (data.return_type == 2) {
            binding.clAfterSale.setVisibility(View.VISIBLE);
            binding.afterSaleState.setText("退货退款");
        } else if (data.return_type == 4) {
            binding.clAfterSale.setVisibility(View.VISIBLE);
            binding.afterSaleState.setText("平台介入");
        } else {
            binding.clAfterSale.setVisibility(View.GONE);
        }
        binding.afterSaleInfo.setText(data.after_sale_status);

        // The order_status codes are described by the inline comments. An unlisted code leaves the
        // defaults set above. The labels set here drive onClick: for example, status 21 sets
        // btnBlank to "申请退款", so a tap on it opens RefundsActivity.
        switch (data.order_status) {
            case 11:
                binding.textView1.setText("待支付");
                binding.textView70.setText("待支付");
                binding.inTitle.textTitle.setText("订单取消");
                binding.llPayType.setVisibility(View.GONE);
                binding.btnRed.setVisibility(View.GONE);
                binding.btnBlank.setText("删除订单");
                break;
            case 30:
                //售后中
                binding.textView1.setText("实付款");
                binding.textView70.setText("实付款");
                binding.inTitle.textTitle.setText("售后中");
                binding.linearLayout7.setVisibility(View.GONE);
                break;
            case 20://待支付
                binding.textView1.setText("待支付");
                binding.textView70.setText("待支付");
                // The payment countdown starts from pay_count_down, and the unpaid area holding
                // its tip is made visible.
                binding.inTitle.textTitle.setText("待支付");
                binding.payAll.setVisibility(View.VISIBLE);
                binding.payPrice.setVisibility(View.VISIBLE);
                binding.payPrice.setText("¥ " + data.total_amount);
                binding.clUnpaid.setVisibility(View.VISIBLE);
                binding.llPayType.setVisibility(View.GONE);
                startDownTimer(data);
                break;
            case 21://待发货
                binding.textView1.setText("实付款");
                binding.textView70.setText("实付款");
                binding.inTitle.textTitle.setText("待发货");
                binding.btnRed.setVisibility(View.GONE);
                binding.btnBlank.setText("申请退款");
                break;
            case 22://待收货
                binding.textView1.setText("实付款");
                binding.textView70.setText("实付款");
                binding.inTitle.textTitle.setText("待收货");
                binding.btnRed.setVisibility(View.VISIBLE);
                binding.btnRed.setText("确认收货");
                binding.btnBlank.setText("延长收货");
                // The extend-receipt button is hidden once is_extended_receipt is 1, so extending
                // is only offered while it isn't.
                if (data.is_extended_receipt == 1) {
                    binding.btnBlank.setVisibility(View.GONE);
                } else {
                    binding.btnBlank.setVisibility(View.VISIBLE);
                }
                // The auto-confirm countdown starts only when the logistics state is exactly
                // "已签收". The placeholder text put in above never matches this.
                if ("已签收".equals(data.logistics_state)) {
                    binding.clUnpaid.setVisibility(View.VISIBLE);
                    startDownTimer(data);
                }
                break;
            case 23://待评价
                binding.textView1.setText("实付款");
                binding.textView70.setText("实付款");
                // is_comment 0 means no review yet, so btnRed is relabelled to review; any other
                // value offers viewing the review instead. btnRed's visibility is not set in the
                // first branch.
                if (data.is_comment == 0) {
                    binding.btnBlank.setVisibility(View.VISIBLE);
                    binding.btnRecommend.setVisibility(View.VISIBLE);
                    binding.btnRed.setText("去评价");
                    binding.btnBlank.setText("申请售后");
                    binding.inTitle.textTitle.setText("待评价");
                } else {
                    binding.btnRed.setVisibility(View.GONE);
                    binding.btnBlank1.setVisibility(View.VISIBLE);
                    binding.btnRecommend.setVisibility(View.VISIBLE);
                    binding.btnBlank.setVisibility(View.VISIBLE);
                    binding.btnBlank.setText("查看评价");
                    binding.btnBlank1.setText("申请售后");
                    binding.inTitle.textTitle.setText("已评价");
                }
                break;
            case 24://已完成
                binding.textView1.setText("实付款");
                binding.textView70.setText("实付款");
                // Same review split as status 23, but here btnBlank is hidden while a review is
                // still owed.
                if (data.is_comment == 0) {
                    binding.btnRed.setText("去评价");
                    binding.btnBlank.setVisibility(View.GONE);
                    binding.btnRecommend.setVisibility(View.VISIBLE);
                    binding.inTitle.textTitle.setText("待评价");
                } else {
                    binding.btnRed.setVisibility(View.GONE);
                    binding.btnBlank.setVisibility(View.VISIBLE);
                    binding.btnBlank.setText("查看评价");
                    binding.btnRecommend.setVisibility(View.VISIBLE);
                    binding.inTitle.textTitle.setText("已完成");
                }
                break;
            case 31://订单关闭
                binding.textView1.setText("实付款");
                binding.textView70.setText("实付款");
                binding.inTitle.textTitle.setText("订单关闭");
                binding.btnRed.setVisibility(View.GONE);
                binding.btnBlank.setText("删除订单");
                break;
        }

        // The listener is set again on each reload, so it uses the latest data. Chat opens only
        // when seller_chat_no is non-empty; otherwise the tap does nothing. A null seller name is
        // sent as "".
        binding.inTitle.imgRight.setOnClickListener(v -> {
            String seller_chat_no = data.seller_chat_no;
            String seller_name = data.seller_name == null ? "" : data.seller_name;
            if (seller_chat_no != null && !seller_chat_no.isEmpty()) {
                ChatOrderInfo info = new ChatOrderInfo();
                info.orderId = order_id;
                info.orderNo = data.order_no;
                info.goodsNum = data.goods_num + "";
                info.goodsPrice = data.pay_price;
                info.createdTime = data.created_time;
                info.goodsName = data.goods_name;
                info.goodsTmg = data.thumb_image;
                info.chatUseerName = seller_name;
                chatManager.getInstance().toChatDetail(this, seller_chat_no, 0, info);
            }
        });
        // Tapping the banner asks for the after-sale record, and getApplyDetailSucces then chooses
        // which page to open.
        binding.clAfterSale.setOnClickListener(v -> presenter.getApplyDetailData(return_id, 0));
    }

    private void startDownTimer(OrderDetail.OrderDetailInfo info) {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // Both source values are in seconds. Status 20 counts down the payment window; every other
        // caller counts down to automatic receipt. For example, 3725 seconds becomes a 3,725,000
        // ms timer that ticks once per second.
        long time = info.order_status == 20 ? info.pay_count_down : info.auto_receiving_time;
        timer = new CountDownTimer(time * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Splits the remaining time into whole days plus leftover hours, minutes and
                // seconds. For example, 93,784,000 ms gives toDays 1; hours 26 − 24 = 2; minutes
                // 1563 − 1560 = 3; seconds 93784 − 93780 = 4.
                long day = TimeUnit.MILLISECONDS.toDays(millisUntilFinished);
                long hour = TimeUnit.MILLISECONDS.toHours(millisUntilFinished) - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millisUntilFinished));
                long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished));
                long second = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished));
                if (info.order_status == 20) {
                    // The hours part is shown only when it is non-zero, so under an hour the tip
                    // reads just minutes and seconds.
                    if (hour > 0) {
                        binding.textTip.setText("若您在" + hour + "小时" + minutes + "分" + second + "秒内尚未支付，订单将被取消");
                    } else {
                        binding.textTip.setText("若您在" + minutes + "分" + second + "秒内尚未支付，订单将被取消");
                    }
                } else {
                    // With at least a day left, only days and hours are shown, for example
                    // "还剩1天2小时自动确认收货". Under a day, hours, minutes and seconds are shown.
                    if (day > 0) {
                        binding.textTip.setText("还剩" + day + "天" + hour + "小时自动确认收货");
                    } else {
                        binding.textTip.setText("还剩" + hour + "小时" + minutes + "分" + second + "秒自动确认收货");
                    }
                }
            }

            @Override
            public void onFinish() {
                // The status is the one captured when the timer started. When the payment window
                // runs out the order is cancelled; otherwise receipt is confirmed. Either success
                // callback then reloads the detail.
                if (info.order_status == 20) {
                    presenter.cancelOrder(order_id);
                } else {
                    presenter.confirmReceipt(order_id);
                }
            }
        };
        timer.start();
    }

    /**
     * The order-list page callback has nothing to do on a single-order page.
     */
    @Override
    public void getDataSucces(int pageIndex, List<OrderInfo> dataList) {

    }

    @Override
    public void remmmendReasonSucces(ArrayList<Entity> dataList, String reasonName, int type) {
        // Adds an "其他" choice with id "0" to the end of the received list before showing it. The
        // list passed in is changed in place.
        Entity entity = new Entity();
        entity.name = "其他";
        entity.id = "0";
        dataList.add(entity);
        // recommend_type is parsed from the text stored by getDetailSucces, and -1 is passed when
        // it is null.
        recmmentdPopupWindow.setData(dataList, reasonName, recommend_type == null ? -1 : Integer.parseInt(recommend_type), recommend_rate);
        recmmentdPopupWindow.show(binding.getRoot());
    }

    /**
     * Part of the recommend chain: btnRecommend requests reasons, the popup shows them, its start
     * listener calls handleRemmend, and the returned id here requests a poster that
     * sharePosterSucces shows at the bottom.
     */
    @Override
    public void remmmendSucces(String id) {
        presenter.sharePoster(id);
    }

    @Override
    public void sharePosterSucces(sharePosterInfo.poster data) {
        posterPopupWindow.setData(data);
        posterPopupWindow.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void cancelSucces() {
        // Reloads the detail so the page reflects the cancelled order.
        presenter.handleDetail(order_id);
    }

    @Override
    public void deleteSucces() {
        // A deleted order has nothing left to show, so the page closes.
        finish();
    }

    @Override
    public void extendReceiptSucces() {
        // Reloading after extending hides the extend button once is_extended_receipt comes back as
        // 1.
        presenter.handleDetail(order_id);
    }

    @Override
    public void receiptSucces() {
        // Reloading after confirmation moves the page to the next status's layout.
        presenter.handleDetail(order_id);
    }

    @Override
    public void logisticsSucces(LogisticsResult.logisticsInfo list, String state) {
        // Hands the fetched track and its state to the logistics detail page.
        LogisticDetailActivity.toLogisticDetailActivity(getActivity(), list, state);
    }

    @Override
    public void finishLoad() {
        dissLoad();
    }

    @Override
    public void getApplyDetailSucces(ApplyHistoryResult.HistoryResult result, int returnType) {
        // Open the after-sale page that matches the return type and its current status
        int type = result.return_info.return_type;
        // Which status field applies depends on the return type: 1 uses refund_status, 2 uses
        // refund_return_status, and any other type uses intervene_status. For example, type 2 with
        // state 22 opens WaitingComeActivity. A state not listed in its branch opens nothing.
        int state = type == 1 ? result.return_info.refund_status : (type == 2 ? result.return_info.refund_return_status : result.return_info.intervene_status);
        // For refund-only requests, state 20 opens the details page, and 10, 21 and 22 all open
        // the refund-complete page.
        if (type == 1) {
            if (state == 20) {
                AfterSaleDetailsActivity.toAfterSaleDetails(getActivity(), return_id, type, state);
            } else if (state == 21) {
                RefundCompleteActivity.toRefundComplete(getActivity(), return_id, type, state);
            } else if (state == 10) {
                RefundCompleteActivity.toRefundComplete(getActivity(), return_id, type, state);
            } else if (state == 22) {
                RefundCompleteActivity.toRefundComplete(getActivity(), return_id, type, state);
            }
        } else if (type == 2) {
            if (state == 20) {
                AfterSaleDetailsActivity.toAfterSaleDetails(getActivity(), return_id, type, state);
            } else if (state == 10) {
                AfterSaleDetailsActivity.toAfterSaleDetails(getActivity(), return_id, type, state);
            } else if (state == 21) {
                AfterSaleProgressActivity.toAfterSaleProgress(getActivity(), return_id, type);
            } else if (state == 22) {
                WaitingComeActivity.toWaitingCome(getActivity(), return_id, type);
            } else if (state == 23) {
                ExchangeLogisticsActivity.toExchangeLogistics(getActivity(), return_id, type, state);
            } else if (state == 24) {
                AfterSaleDetailsActivity.toAfterSaleDetails(getActivity(), return_id, type, state);
            } else if (state == 25) {
                AfterSaleDetailsActivity.toAfterSaleDetails(getActivity(), return_id, type, state);
            }
        } else {
            // For other return types, states 10 and 20 open the platform page with the state.
            // State 21 opens a completion or progress page with a fixed status argument of 1.
            if (state == 20) {
                PlatformDetailActivity.toPlatformDetail(getActivity(), return_id, state);
            } else if (state == 10) {
                PlatformDetailActivity.toPlatformDetail(getActivity(), return_id, state);
            } else if (state == 21) {
                if (type == 1) {
                    RefundCompleteActivity.toRefundComplete(getActivity(), return_id, type, 1);
                } else {
                    AfterSaleProgressActivity.toAfterSaleProgress(getActivity(), return_id, 1);
                }
            }
        }
    }

    @Override
    protected void initLayout(Bundle savedInstanceState) {
        // Every other method reaches views through binding, so it has to exist before initView or
        // any presenter callback uses it.
        binding = ActivityOrderDetail2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected orderListConstract.IorderListPersenter initPresenter() {
        // A new presenter is made for each activity instance.
        return new orderListPersenter();
    }

    @Override
    public void initView() {
        // Reads the id that start() put in, and every presenter call below sends it.
        order_id = getIntent().getStringExtra("orderId");
        TitleUtil.setTitle(this, binding.inTitle, "", true, "");
        binding.inTitle.getRoot().setBackgroundResource(R.color.bg_f2f2f6);
        binding.inTitle.imgRight.setVisibility(View.VISIBLE);
        binding.inTitle.imgRight.setImageResource(R.mipmap.ic_customer_service);
        recmmentdPopupWindow = new HomeRecmmentdPopupWindow(getActivity());
        // For popup type 0 the chosen name goes in the third argument and the fourth is "". For
        // any other type the third is "0" and the name moves to the fourth.
        recmmentdPopupWindow.setStartListener((name, id, type, remark) -> {
            if (type == 0) {
                presenter.handleRemmend(remark, id, name, "");
            } else {
                presenter.handleRemmend(remark, id, "0", name);
            }
        });
        posterPopupWindow = new SharePosterPopupWindow(getActivity());
        // Share type 0 calls wxShare with the poster bitmap; any other type calls pyqShare.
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
        // The countdown area starts hidden. getDetailSucces shows it only for unpaid orders, or
        // for signed-for deliveries awaiting receipt.
        binding.clUnpaid.setVisibility(View.GONE);
        // Every tappable view here routes to the single onClick below, which tells them apart by
        // view id.
        binding.btnBlank.setOnClickListener(this);
        binding.btnBlank1.setOnClickListener(this);
        binding.btnRecommend.setOnClickListener(this);
        binding.btnRed.setOnClickListener(this);
        binding.llManaer.setOnClickListener(this);
        binding.clLogistics.setOnClickListener(this);
        binding.imgCopy.setOnClickListener(this);
        binding.imgCopy1.setOnClickListener(this);
        binding.logisticsNo.setOnClickListener(this);
        binding.copyLogistics.setOnClickListener(this);

        binding.inGoods.imgGoodsThum.setOnClickListener(this);
        binding.inGoods.imgSellerLogo.setOnClickListener(this);
        binding.inGoods.textSellerName.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A repeated tap on the same view within the fast-click window is dropped, so a double tap
        // cannot send the same request twice.
        if (ClickUtils.isFastDoubleClick(v.getId())) return;
        switch (v.getId()) {
            case R.id.btn_blank:
            case R.id.btn_blank1:
                // Both generic buttons act on their visible label, so each string here must match
                // exactly the text set in getDetailSucces. A label with no match does nothing.
                String blank = ((TextView) v).getText().toString();
                if (blank.equals("取消订单")) {
                    presenter.showCancelHintDialog(order_id);
                } else if (blank.equals("申请售后")) {
                    ApplyAfterSalesActivity.ApplyAfterSales(getActivity(), order_id);
                } else if (blank.equals("申请退款")) {
                    RefundsActivity.toRefunds(getActivity(), order_id, "", 2, "订单");
                } else if (blank.equals("查看评价")) {
                    CommentListActivity.toCommentList(this, goods_id);
                } else if (blank.equals("延长收货")) {
                    presenter.extendReceipt(order_id);
                } else if (blank.equals("售后详情")) {
                    presenter.getApplyDetailData(return_id, 0);
                } else if (blank.equals("删除订单")) {
                    presenter.showDeletHintDialog(order_id);
                }
                break;
            case R.id.btn_red:
                // btnRed is read from the binding and also dispatched by its label. The three
                // actions are resuming payment with pay_no, reviewing, and confirming receipt
                // after a dialog.
                String red = binding.btnRed.getText().toString();
                if (red.equals("继续支付")) {
                    PayConfirmActivity.toPayConfirmActivity(getActivity(), pay_no);
                } else if (red.equals("去评价")) {
                    CommentActivity.toCommentActivity(getActivity(), order_id, reasons_name);
                } else if (red.equals("确认收货")) {
                    presenter.showReceiptHintDialog(order_id);
                }
                break;
            case R.id.btn_recommend:
                // goods_id is sent as text, with -1 as the second argument. The reasons come back
                // in remmmendReasonSucces.
                presenter.handleRemmmendReason(goods_id + "", -1);
                break;
            case R.id.cl_logistics:
                // A track is only requested when the detail flagged it as viewable. Otherwise a
                // toast says the parcel has not been collected yet.
                if (can_logistics_map == 1) {
                    presenter.logisticsInfo(order_id, "1", thumb_image);
                } else {
                    toastInfo("该订单暂未揽收，揽收后即可查看轨迹");
                }
                break;
            case R.id.logistics_no:
            case R.id.copy_logistics:
                // copyStr reports success as a boolean, and the toast shows the matching result.
                if (presenter.copyStr(logistics_no)) {
                    toastInfo("复制成功");
                } else {
                    toastInfo("复制失败");
                }
                break;
            case R.id.img_copy:
            case R.id.img_copy1:
                if (presenter.copyStr(order_no)) {
                    toastInfo("复制成功");
                } else {
                    toastInfo("复制失败");
                }
                break;
            case R.id.ll_manaer:
                // Toggles between the overview and the full details. When going back to the
                // overview the arrow rotates 180→0, and when expanding it rotates 0→180, each over
                // 500 ms. The label always names the next action.
                if (binding.clOverview.getVisibility() == View.GONE) {
                    ObjectAnimator animator = ObjectAnimator.ofFloat(binding.imgArrow, "rotation", 180, 0);
                    animator.setDuration(500);
                    animator.start();
                    binding.clOverview.setVisibility(View.VISIBLE);
                    binding.clDetails.setVisibility(View.GONE);
                    binding.textPageState.setText("展开更多");
                } else {
                    ObjectAnimator animator = ObjectAnimator.ofFloat(binding.imgArrow, "rotation", 0, 180);
                    animator.setDuration(500);
                    animator.start();
                    binding.clOverview.setVisibility(View.GONE);
                    binding.clDetails.setVisibility(View.VISIBLE);
                    binding.textPageState.setText("收回");
                }
                break;
            case R.id.img_goods_thum:
                // Opens the goods page with the ids cached from the last detail.
                GoodsInfoActivity.toGoodsInfoActivity(this, goods_id, recommend_id);
                break;
            case R.id.img_seller_logo:
            case R.id.text_seller_name:
                // The seller logo and the seller name open the same seller page.
                SellerInfoActivity.start(this, seller_id);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is cancelled here so that no tick or onFinish touches the views or the
        // presenter after the page is destroyed.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
