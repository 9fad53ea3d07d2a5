/*
 * Builds an exchange request for one order's goods. The goods record arrives serialized in the
 * intent, and the user picks a reason and a replacement spec from bottom pop-ups and a quantity
 * between 1 and the ordered count. Each pop-up is created on its row's first tap from data the
 * presenter returns through getReasonSucces or goodsSpecSucces, then reused on later taps so the
 * selection is kept. Submit checks both selections, sends the request, and on success opens the
 * after-sale details and closes this screen.
 */
package com.talravik.timevessel.activity.AfterSale;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;

import com.ly.ui_libs.PopupWindow.RefundGoodsParamWindow;
import com.ly.ui_libs.PopupWindow.RefundReasonPopWindow;
import com.ly.ui_libs.entity.Entity;
import com.talravik.baselibs.baseActivity;
import com.talravik.mylibrary.chatManager;
import com.talravik.mylibrary.entity.ChatOrderInfo;
import com.talravik.timevessel.Utils.TitleUtil;
import com.talravik.timevessel.databinding.ActivityExchangeBinding;
import com.talravik.timevessel.model.AfterSalesResult;
import com.talravik.timevessel.model.GoodsSpecInfo;
import com.talravik.timevessel.model.saveImageResult;
import com.talravik.timevessel.mvp.contract.AfterSalesConstact;
import com.talravik.timevessel.mvp.presenter.AfterSalesPersenter;

import java.util.ArrayList;
import java.util.List;

public class ExchangeActivity extends baseActivity<AfterSalesConstact.IAfterSalesPersenter> implements AfterSalesConstact.IAfterSalesView {

    private ActivityExchangeBinding binding;
    /**
     * Set in initView from the intent and read later by goodsSpecSucces and every click handler.
     */
    private AfterSalesResult.GoodsInfo goodsInfo;

    @Override
    protected void initLayout(Bundle savedInstanceState) {
        binding = ActivityExchangeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected AfterSalesConstact.IAfterSalesPersenter initPresenter() {
        return new AfterSalesPersenter();
    }

    /**
     * Stays null until the presenter's reason data arrives; null sends the next row tap to the
     * presenter instead of reshowing a window.
     */
    private RefundReasonPopWindow reasonPopWindow;
    private RefundGoodsParamWindow paramWindow;

    @Override
    public void ApplyAfterSaleSucces(String key) {
        // Opens the details for the returned key with the values 3 and 0, then closes this screen.
        AfterSaleDetailsActivity.toAfterSaleDetails(this,key,3,0);
        finish();
    }

    @Override
    public void getReasonSucces(ArrayList<Entity> res_entity) {
        reasonPopWindow = new RefundReasonPopWindow(this);
        reasonPopWindow.setTitle("换货原因");
        reasonPopWindow.setData(res_entity);
        reasonPopWindow.showAtLocation(binding.getRoot(), Gravity.BOTTOM,0,0);
        // The reason label changes only when a reason has been selected; dismissing with no choice
        // keeps the old text.
        reasonPopWindow.setOnDismissListener(() -> {
            if (reasonPopWindow.getSelect_entity() != null) {
                binding.textReason.setText(reasonPopWindow.getSelect_entity().name);
            }
        });
    }

    @Override
    public void getDataSucces(AfterSalesResult.GoodsInfo goodsInfo) {

    }

    @Override
    public void goodsSpecSucces(GoodsSpecInfo.HomeGoodsSpec entity) {
        paramWindow = new RefundGoodsParamWindow(this);
        // Price and thumbnail come from the order's goods record; the selectable specs come from
        // the presenter's response.
        paramWindow.setData(goodsInfo.goods_price,entity.goods_spec,goodsInfo.thumb_image);
        paramWindow.setOnDismissListener(() -> {
            // The goods label is replaced with the window's spec name on every dismiss.
            binding.textGoods.setText(paramWindow.getSpecName());
        });
        paramWindow.showAtLocation(binding.getRoot(), Gravity.BOTTOM,0,0);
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
        goodsInfo = (AfterSalesResult.GoodsInfo) getIntent().getSerializableExtra("GoodsInfo");
        TitleUtil.setTitle(this, binding.inTop, "申请售后" ,true,"");
        // A null order number shows as the prefix with nothing after it.
        binding.textOrderNo.setText("订单号：" + (null ==goodsInfo.order_no?"":goodsInfo.order_no));
        presenter.setGoodsInfo(binding.inGoods,goodsInfo);

        binding.llReason.setOnClickListener(v -> {
            if (reasonPopWindow != null) {
                reasonPopWindow.showAtLocation(binding.getRoot(), Gravity.BOTTOM,0,0);
            } else {
                // First tap only: getReasonSucces builds and shows the window when the reasons
                // arrive.
                presenter.handlerReason();
            }
        });

        binding.llGoods.setOnClickListener(v -> {
            if (paramWindow != null) {
                paramWindow.showAtLocation(binding.getRoot(), Gravity.BOTTOM,0,0);
            } else {
                // First tap only: goodsSpecSucces builds and shows the spec window for this goods
                // id.
                presenter.handleGoodsSpec(goodsInfo.goods_id);
            }
        });

        binding.btnSubmit.setOnClickListener(v -> {
            // Both a chosen reason and a chosen spec are required; a window that was never built
            // counts as no choice.
            if (reasonPopWindow == null || reasonPopWindow.getSelect_entity() == null) {
                toastInfo("请选择换货理由");
                return;
            }
            if (paramWindow == null || paramWindow.getSpecID() == null) {
                toastInfo("请选择换成商品");
                return;
            }

            // Sends the order id as text, the fixed values "3" and "0", an empty image list, empty
            // text, the chosen spec id and the quantity shown by the stepper.
            presenter.handleApplyAfterSale(""+goodsInfo.order_id,"3",
                    reasonPopWindow.getSelect_entity().id,"0",new ArrayList<>(),
                    "",paramWindow.getSpecID(),binding.tvRefundNum.getText().toString());
        });

        binding.tvNumAdd.setOnClickListener(v->{
            // The stepper keeps the count between 1 and the ordered goods_num. For example, with
            // goods_num 3, a display of 3 ignores add and a display of 1 ignores subtract.
            int num = Integer.parseInt(binding.tvRefundNum.getText().toString());
            if (num < goodsInfo.goods_num) {
                num += 1;
                binding.tvRefundNum.setText(""+num);
            }
        });
        binding.tvNumSub.setOnClickListener(v->{
            int num = Integer.parseInt(binding.tvRefundNum.getText().toString());
            if (num > 1) {
                num -= 1;
                binding.tvRefundNum.setText(""+num);
            }
        });

        binding.inGoods.llConsult.setOnClickListener(v -> {
            //联系卖家
            String user_code = goodsInfo.seller_chat_no;
            String userName = "";
            if (goodsInfo.seller_name != null) {
                userName = goodsInfo.seller_name;
            }
            // The same seller-chat rule as the other screens applies: no chat number means no
            // action, and the card uses pay_price and created_time.
            if (user_code != null && !user_code.isEmpty()) {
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
                manager.toChatDetail(ExchangeActivity.this,user_code,0, chatOrderInfo);
            }
        });
    }

    /**
     * Stores the goods record under "GoodsInfo", the key initView reads with getSerializableExtra.
     */
    public static void toExchange(Activity activity, AfterSalesResult.GoodsInfo goodsInfo){
        Intent intent = new Intent(activity,ExchangeActivity.class);
        intent.putExtra("GoodsInfo",goodsInfo);
        activity.startActivity(intent);
    }
}
