/*
 * Shows the after-sales choice screen for one order. It reads the order id and an optional mode
 * from the launching intent and asks the presenter to load that order's goods. When the goods
 * arrive through getDataSucces, it fills in the order number and goods block and connects each
 * option row to the screen that handles it. The other view callbacks are left empty here, and an
 * applyAfterSaleEvent delivered to the subscriber closes the screen.
 */
package com.talravik.timevessel.activity.AfterSale;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ly.ui_libs.entity.Entity;
import com.talravik.baselibs.baseActivity;
import com.talravik.mylibrary.chatManager;
import com.talravik.mylibrary.entity.ChatOrderInfo;
import com.talravik.timevessel.Utils.TitleUtil;
import com.talravik.timevessel.databinding.ActivityApplyAfterSalesBinding;
import com.talravik.timevessel.model.AfterSalesResult;
import com.talravik.timevessel.model.GoodsSpecInfo;
import com.talravik.timevessel.model.applyAfterSaleEvent;
import com.talravik.timevessel.model.saveImageResult;
import com.talravik.timevessel.mvp.contract.AfterSalesConstact;
import com.talravik.timevessel.mvp.presenter.AfterSalesPersenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class ApplyAfterSalesActivity extends baseActivity<AfterSalesConstact.IAfterSalesPersenter> implements AfterSalesConstact.IAfterSalesView {

    private ActivityApplyAfterSalesBinding binding;

    /**
     * Launches with only the order id, so initView reads the absent type as 0 and leaves every
     * option row visible.
     */
    public static void ApplyAfterSales(Activity activity,String orderId){
        Intent intent = new Intent(activity,ApplyAfterSalesActivity.class);
        intent.putExtra("orderId",orderId);
        activity.startActivity(intent);
    }

    /**
     * A type of 1 makes initView hide the llRefunds row; any other value leaves all rows shown.
     */
    public static void ApplyAfterSales(Activity activity,String orderId,int type){
        Intent intent = new Intent(activity,ApplyAfterSalesActivity.class);
        intent.putExtra("orderId",orderId);
        intent.putExtra("type",type);
        activity.startActivity(intent);
    }

    @Override
    protected void initLayout(Bundle savedInstanceState) {
        binding = ActivityApplyAfterSalesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected AfterSalesConstact.IAfterSalesPersenter initPresenter() {
        return new AfterSalesPersenter();
    }

    @Override
    public void ApplyAfterSaleSucces(String key) {

    }

    @Override
    public void getReasonSucces(ArrayList<Entity> res_entity) {

    }

    /**
     * The option rows and the consult button get their click handlers only here, so until the
     * goods data arrives this class has set no handler on them.
     */
    @Override
    public void getDataSucces(AfterSalesResult.GoodsInfo goodsInfo) {

        binding.textOrderNo.setText("订单号："+goodsInfo.order_no);
        presenter.setGoodsInfo(binding.inGoods,goodsInfo);
        binding.llExchange.setOnClickListener(v -> {
            ExchangeActivity.toExchange(this,goodsInfo);
        });

        binding.llRefunds.setOnClickListener(v -> {
            // Both refund rows open RefundsActivity for the same order with an empty second
            // argument; only the mode differs, 1 here and 2 for llRefundsOnly.
            RefundsActivity.toRefunds(this,goodsInfo.order_id,"",1,"申请售后");
        });

        binding.llRefundsOnly.setOnClickListener(v -> {
            RefundsActivity.toRefunds(this,goodsInfo.order_id,"",2,"申请售后");
        });

        binding.llPlantform.setOnClickListener(v -> {
            ApplyPlatformActivity.toPlatformDetail(this,goodsInfo.order_id);
        });

        binding.inGoods.llConsult.setOnClickListener(v -> {
            //联系卖家
            String user_code = goodsInfo.seller_chat_no;
            // A null seller name is passed to the chat as an empty string rather than null.
            String userName = "";
            if (goodsInfo.seller_name != null) {
                userName = goodsInfo.seller_name;
            }
            // A missing or empty seller chat number makes the tap do nothing at all.
            if (user_code != null && !user_code.isEmpty()) {
                // The chat opens with an order card built from this goods record, using pay_price
                // as the price and created_time as the time.
                ChatOrderInfo chatOrderInfo = new ChatOrderInfo();
                chatOrderInfo.orderId = goodsInfo.order_id;
                chatOrderInfo.orderNo = goodsInfo.order_no;
                chatOrderInfo.goodsNum = goodsInfo.goods_num+"";
                chatOrderInfo.goodsPrice = goodsInfo.pay_price;
                chatOrderInfo.createdTime = goodsInfo.created_time;
                chatOrderInfo.goodsName = goodsInfo.goods_name;
                chatOrderInfo.goodsTmg = goodsInfo.thumb_image;
                chatOrderInfo.chatUseerName = userName;
                chatManager manager = chatManager.getInstance();
                manager.toChatDetail(ApplyAfterSalesActivity.this,user_code,0, chatOrderInfo);
            }
        });
    }

    @Override
    public void goodsSpecSucces(GoodsSpecInfo.HomeGoodsSpec entity) {

    }

    @Override
    public void saveImageSucces(List<saveImageResult.saveImage> images) {

    }

    @Override
    public void updateApplyInfoSucces(String key) {

    }

    @Override
    public void applyPlatformSucces(String key) {

    }

    @Override
    public void initView() {
        TitleUtil.setTitleBlue(this, binding.inTop, "申请售后" ,"订单");
        String orderID =  getIntent().getStringExtra("orderId");
        // Defaults to 0 when the intent has no type, as with the one-argument launcher.
        int type = getIntent().getIntExtra("type",0);
        if(type == 1) {
            binding.llRefunds.setVisibility(View.GONE);
        }
        // Starts the goods load whose answer lands in getDataSucces.
        presenter.handlerData(orderID);
    }

    @Subscribe
    public void applyAfterSaleSuccesEvent(applyAfterSaleEvent event){
        finish();
    }
}
