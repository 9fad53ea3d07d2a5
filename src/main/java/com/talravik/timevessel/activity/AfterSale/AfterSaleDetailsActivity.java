/*
 * Shows one after-sale request and lets the user cancel it, reapply or contact the seller.
 * initView reads the request id, type and status from the launching Intent, fills in the step bar
 * and the parts of the screen that depend on status, then asks the presenter for the details. The
 * presenter answers through getApplyDetailDataSucces, which fills in the order and goods views,
 * sets up the seller chat link and starts a countdown. When the countdown ends, the screen moves
 * on to another one, chosen by type. Cancel and reapply results come back through cancelSucces and
 * reApplySucces, and two EventBus events close the screen.
 */
package com.talravik.timevessel.activity.AfterSale;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import com.ly.lib_image_loader.ImageLoaderManager;
import com.talravik.baselibs.baseActivity;
import com.talravik.baselibs.model.LogisticsInfo;
import com.talravik.mylibrary.chatManager;
import com.talravik.mylibrary.entity.ChatOrderInfo;
import com.talravik.timevessel.Utils.TitleUtil;
import com.talravik.timevessel.activity.BillActivity;
import com.talravik.timevessel.databinding.ActivityAfterSaleDetailsBinding;
import com.talravik.timevessel.model.ApplyHistoryResult;
import com.talravik.timevessel.model.ApplyPlatformEvent;
import com.talravik.timevessel.model.LogisticsResult;
import com.talravik.timevessel.model.btnReapplyEvent;
import com.talravik.timevessel.mvp.contract.AfterSalesConstact;
import com.talravik.timevessel.mvp.presenter.AfterSaleDetailsPresenter;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AfterSaleDetailsActivity extends baseActivity<AfterSalesConstact.IApplyDetailsPersenter> implements AfterSalesConstact.IApplyDetailsView {
    private ActivityAfterSaleDetailsBinding binding;
    /**
     * Falls back to 1 when the Intent has no extra; 1, 2 and 3 pick the step labels and title in
     * initView, and 2 and 3 also decide which screen onFinish opens.
     */
    private int afterSaleType;//售后类型
    private String return_id;
    /**
     * Created only when the returned time is positive, and cancelled in onDestroy so it cannot
     * fire after the screen is gone.
     */
    private CountDownTimer timer;
    /**
     * Falls back to 0; only 10, 24 and 25 change the status views, and 25 also changes what
     * btnCancel does.
     */
    private int return_status;//售后状态
    /**
     * Stays null until getApplyDetailDataSucces sets it, and the reapply button passes whatever it
     * holds at click time.
     */
    private String order_id;
    @Override
    protected void initLayout(Bundle savedInstanceState) {
        binding =  ActivityAfterSaleDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected AfterSalesConstact.IApplyDetailsPersenter initPresenter() {
        return new AfterSaleDetailsPresenter();
    }
    @Override
    public void initView() {
        afterSaleType = getIntent().getIntExtra("afterSaleType",1);
        return_id = getIntent().getStringExtra("return_id");
        return_status = getIntent().getIntExtra("return_status",0);
        // The label lists differ in length (4 steps for type 1, 5 for types 2 and 3), and
        // selectedStep below indexes into them; a type outside 1 to 3 gets no title and no steps.
        switch (afterSaleType){
            case 1://仅退款
                TitleUtil.setTitle(this,binding.inTop,"退款",true,"");
                String[] steps = new String[]{"申请","商家审核","待退款","完成"};
                binding.stepState.setSteps(Arrays.asList(steps));
                binding.groupHc.setVisibility(View.GONE);
                break;
            case 2://退货退款
                TitleUtil.setTitle(this,binding.inTop,"退款退货",true,"");
                String[] steps1 = new String[]{"申请","商家审核","物流","待退款","完成"};
                binding.stepState.setSteps(Arrays.asList(steps1));
                binding.groupHc.setVisibility(View.GONE);
                break;
            case 3://换货
                TitleUtil.setTitle(this,binding.inTop,"换货",true,"");
                String[] steps2= new String[]{"申请","商家审核","物流","商家发货","完成"};
                binding.stepState.setSteps(Arrays.asList(steps2));
                binding.groupHc.setVisibility(View.VISIBLE);
                break;
        }

        // Refused state: hides the countdown and btnCancel, and shows btnCancelA together with
        // btnReapply instead.
        if (return_status == 10){
            binding.stepState.selectedStep(2);//审核失败
            binding.stepState.setIsrefuse(true);
            binding.textSaleState.setText("商家已拒绝");
            binding.textTime.setVisibility(View.GONE);
            binding.btnCancel.setVisibility(View.GONE);
            binding.btnCancelA.setVisibility(View.VISIBLE);
            binding.btnReapply.setVisibility(View.VISIBLE);
            binding.textRemark.setText("请于商家协商后再次提交");
            binding.textState.setText("已拒绝");
        }else if (return_status == 24){
            binding.stepState.selectedStep(4);//待退款
            binding.textSaleState.setText("商家确定收货");
            binding.btnCancel.setVisibility(View.GONE);
            binding.textTime.setVisibility(View.GONE);
            binding.textRemark.setText("等待商家打款");
            binding.textState.setText("待打款");
        }else if (return_status == 25){
            binding.stepState.selectedStep(5);//已完成
            binding.textSaleState.setText("已退款");
            binding.textTime.setVisibility(View.GONE);
            binding.textRemark.setText("金额安支付方式原路返回");
            binding.btnCancel.setVisibility(View.VISIBLE);
            binding.btnCancel.setText("查看账户明细");
            binding.textState.setText("完成");
        }
        // The same button opens the bill screen once status is 25, because its text was changed
        // above; otherwise it cancels the request, and success arrives in cancelSucces.
        binding.btnCancel.setOnClickListener(v->{
            if (return_status == 25){
                BillActivity.toBillActivity(this);
            }else {
                presenter.cancelAfterSale(return_id);
            }

        });

        // Only visible in the refused state, where btnCancel is hidden.
        binding.btnCancelA.setOnClickListener(v->{
            presenter.cancelAfterSale(return_id);
        });

        binding.btnReapply.setOnClickListener(v->{
            ApplyPlatformActivity.toPlatformDetail(this,order_id);
        });
        // Called last so the binding and listeners exist before the presenter's callback writes
        // into them.
        presenter.getApplyDetailData(return_id);
    }
/**
 * Closes this screen when a btnReapplyEvent is delivered.
 */
@Subscribe
    public void btnReapplySuccec(btnReapplyEvent e){
        finish();
    }
    @Override
    public void getApplyDetailDataSucces(ApplyHistoryResult.HistoryResult result) {
        // time is in seconds; zero or a negative value means no timer is made. Example: 90061
        // becomes 90,061,000 ms and the first tick shows 1天1小时1分1秒.
        if (result.return_info.time > 0){
            long millisInFuture = result.return_info.time * 1000L;
            timer = new CountDownTimer(millisInFuture,1000L) {

                @Override
                public void onTick(long millisUntilFinished) {
                    // Each unit takes away what the larger unit already counted, e.g. hours =
                    // total hours − days×24, so every field stays within its own range.
                    long days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished);
                    long hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished)  - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millisUntilFinished));
                    long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished));
                    long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished));
                    binding.textTime.setText(days + "天" + hours + "小时"+minutes+"分"+seconds+"秒");
                }
                @Override
                public void onFinish() {
                    // Types 2 and 3 go to the progress screen; any other type goes to the
                    // refund-complete screen with status 1. This screen closes in both cases.
                    if (afterSaleType == 2 || afterSaleType == 3){
                        AfterSaleProgressActivity.toAfterSaleProgress(AfterSaleDetailsActivity.this,return_id,afterSaleType);
                    }else {
                        RefundCompleteActivity.toRefundComplete(AfterSaleDetailsActivity.this,return_id,afterSaleType,1);
                    }
                    finish();
                }
            };
            // For a refused request the timer is built but never started, and textTime is already
            // hidden.
            if (return_status != 10){
                timer.start();
            }
        }
        binding.refundMoney.setText("¥ "+result.return_info.returns_amount);
        order_id = result.order_info.order_id;
        // The listener captures result, so a click uses the data from this callback; it does
        // nothing when seller_chat_no is null or empty, and a null seller name becomes "".
        binding.textServer.setOnClickListener(v->{
                    String seller_chat_no = result.order_info.seller_chat_no;
                    String name = result.order_info.seller_name == null ?"":result.order_info.seller_name;
                    if (seller_chat_no!= null && !seller_chat_no.isEmpty()){
                        ChatOrderInfo info = new ChatOrderInfo();
                        info.orderId = result.order_info.order_id;
                        info.orderNo = result.order_info.order_no;
                        info.goodsNum = result.order_info.goods_num+"";
                        info.goodsPrice = result.order_info.goods_price;
                        info.createdTime = result.order_info.created_time;
                        info.goodsName = result.order_info.goods_name;
                        info.goodsTmg = result.order_info.thumb_image;
                        info.chatUseerName = name;
                        chatManager.getInstance().toChatDetail(this,seller_chat_no,0,info);
                    }
                }
        );
        binding.textOrderNo.setText(result.order_info.order_no);
        ImageLoaderManager.getInstance().displayImageForRadius(binding.imgGoodsThumb,result.order_info.thumb_image,10);
        binding.textGoodsName.setText(result.order_info.goods_name);
        binding.textGoodsParam.setText(result.order_info.goods_spec);
        binding.textGoodsNum.setText("x"+result.order_info.goods_num);
        // A non-empty refusal description replaces the remark that initView set from the status.
        if (!result.return_info.refuse_desc.isEmpty()){
            binding.textRemark.setText(result.return_info.refuse_desc);
        }
        // Only exchanges fill in the replacement goods block, and its quantity reuses the order's
        // goods_num.
        if (afterSaleType == 3){
            ImageLoaderManager.getInstance().displayImageForRadius(binding.imgGoodsHc,result.return_info.thumb_image,10);
            binding.textGoodsHcName.setText(result.return_info.goods_name);
            binding.textGoodsHcParam.setText(result.return_info.change_goods_spec);
            binding.textGoodsHcNum.setText("x"+result.order_info.goods_num);
        }
    }

    @Override
    public void cancelSucces() {
        // Shows a toast confirming the cancellation, then closes this screen.
        toastInfo("撤销成功");
        finish();
    }

    //重新申请
    @Override
    public void reApplySucces() {
        // Opens this screen again for the same request with status 0, so none of the status
        // branches in initView apply, then closes the current one.
        AfterSaleDetailsActivity.toAfterSaleDetails(this,""+return_id,afterSaleType,0);
        finish();
    }

    /**
     * MAIN_ORDERED delivers on the main thread and queues behind work already posted there, so
     * finish runs on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void applyPlatformEvent(ApplyPlatformEvent e){
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this cancel, a running timer could still call onFinish and open another screen
        // after this one is destroyed.
        if (timer != null){
            timer.cancel();
            timer = null;
        }
    }

    /**
     * The extra keys must match the ones initView reads; return_id goes in as a String, and type
     * and status as ints.
     */
    public static void toAfterSaleDetails(Activity activity,String return_id,int afterSaleType,int return_status){
        Intent intent = new Intent(activity,AfterSaleDetailsActivity.class);
        intent.putExtra("return_id",return_id);
        intent.putExtra("afterSaleType",afterSaleType);
        intent.putExtra("return_status",return_status);
        activity.startActivity(intent);
    }

    /**
     * Logistics callbacks are required by the shared view interface, but this screen makes no
     * logistics requests.
     */
    @Override
    public void logisticsListSucces(List<LogisticsInfo> infos) {

    }

    @Override
    public void logisticsNumSucces() {

    }

    @Override
    public void submitPickupSucces() {

    }

    @Override
    public void logisticsList2Succes(List<LogisticsInfo> infos) {

    }

    @Override
    public void logisticsSucces(LogisticsResult.logisticsInfo infos) {

    }
}
