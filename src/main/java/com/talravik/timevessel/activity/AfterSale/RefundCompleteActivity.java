/*
 * Shows a refund-only after-sale request: the amount, the step progress and a remark, all of which
 * depend on return_status. initView chooses the layout for status 10 (merchant refused), 21
 * (waiting for the refund) or 22 (finished), wires the bill, platform and cancel buttons, and
 * requests the detail. getApplyDetailDataSucces fills in the amount and remembers the order id
 * that the platform button needs. The screen closes after a successful cancel or when an
 * ApplyPlatformEvent arrives.
 */
package com.talravik.timevessel.activity.AfterSale;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.talravik.baselibs.baseActivity;
import com.talravik.baselibs.model.LogisticsInfo;
import com.talravik.timevessel.Utils.TitleUtil;
import com.talravik.timevessel.activity.BillActivity;
import com.talravik.timevessel.databinding.ActivityRefundCompleteBinding;
import com.talravik.timevessel.model.ApplyHistoryResult;
import com.talravik.timevessel.model.ApplyPlatformEvent;
import com.talravik.timevessel.model.LogisticsResult;
import com.talravik.timevessel.mvp.contract.AfterSalesConstact;
import com.talravik.timevessel.mvp.presenter.AfterSaleDetailsPresenter;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RefundCompleteActivity extends baseActivity<AfterSalesConstact.IApplyDetailsPersenter> implements AfterSalesConstact.IApplyDetailsView {

    private ActivityRefundCompleteBinding binding;
    private int afterSaleType;
    private int return_status;
    /**
     * Filled from the detail response and "" until it arrives; it is what the
     * platform-intervention button sends.
     */
    private String order_id = "";
    /**
     * Read from the extra named "order_id"; used for the detail, cancel and reapply calls.
     */
    private String return_id;

    @Override
    protected void initLayout(Bundle savedInstanceState) {
        binding = ActivityRefundCompleteBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected AfterSalesConstact.IApplyDetailsPersenter initPresenter() {
        return new AfterSaleDetailsPresenter();
    }

    @Override
    public void initView() {
        afterSaleType = getIntent().getIntExtra("afterSaleType", 1);
        return_status = getIntent().getIntExtra("return_status", 1);
        return_id = getIntent().getStringExtra("order_id");
        TitleUtil.setTitle(this, binding.inTop, "退款详情", true, "");
        String[] steps = {"申请", "商家审核", "退款中", "完成"};
        binding.stepState.setSteps(Arrays.asList(steps));
        // Any status other than 10, 21 and 22 keeps the layout's default buttons and step.
        if (return_status == 10) {
            //商家已拒绝
            binding.btnAccountDetailed.setVisibility(View.GONE);
            binding.btnReapply.setVisibility(View.VISIBLE);
            binding.btnCancel.setVisibility(View.VISIBLE);
            binding.btnReapply.setText("申请平台介入");
            binding.stepState.selectedStep(2);
            binding.stepState.setIsrefuse(true);
            binding.textSaleState.setText("商家已拒绝");
            binding.textRemark.setText("请于商家协商后再次提交");

        } else if (return_status == 21) {
            //等待商家退款
            binding.stepState.selectedStep(3);
            binding.stepState.setIsrefuse(false);
            binding.textSaleState.setText("等待商家退款");
            binding.textRemark.setText("金额将安支付方式原路返回");
            binding.btnAccountDetailed.setVisibility(View.GONE);
        } else if (return_status == 22) {
            //已完成
            binding.stepState.selectedStep(4);
            binding.stepState.setIsrefuse(false);
            binding.textSaleState.setText("退款已完成");
            binding.btnAccountDetailed.setVisibility(View.VISIBLE);
        }
        //退款账单
        binding.btnAccountDetailed.setOnClickListener(v -> {
            BillActivity.toBillActivity(this);
        });
        //申请平台介入
        binding.btnReapply.setOnClickListener(v -> {
            // Sends the order_id taken from the detail response, not the id read from the intent.
            ApplyPlatformActivity.toPlatformDetail(this, order_id);
        });
        //撤销申请
        binding.btnCancel.setOnClickListener(v -> {
            presenter.cancelAfterSale(return_id);
        });

        presenter.getApplyDetailData(return_id);
    }

    @Override
    public void getApplyDetailDataSucces(ApplyHistoryResult.HistoryResult data) {
        binding.textRefundAmount.setText("￥" + data.return_info.returns_amount);
        if (return_status == 10) {
            // The merchant's refusal reason replaces the default remark only when it is not empty.
            if (!data.return_info.refuse_desc.isEmpty()) {
                binding.textRemark.setText(data.return_info.refuse_desc);
            }
        }
        order_id = data.order_info.order_id;
    }

    @Override
    public void cancelSucces() {
        toastInfo("撤销成功");
        finish();
    }

    @Override
    public void reApplySucces() {
        // After a successful reapply, opens the after-sale detail screen for this id with status 0
        // and closes this one.
        AfterSaleDetailsActivity.toAfterSaleDetails(this, return_id + "", afterSaleType, 0);
        finish();
    }

    @Override
    public void logisticsNumSucces() {

    }

    /**
     * 物流信息
     */
    @Override
    public void logisticsListSucces(List<LogisticsInfo> data) {

    }

    /**
     * 物流信息-状态
     */
    @Override
    public void logisticsList2Succes(List<LogisticsInfo> data) {

    }

    /**
     * 物流详细信息
     */
    @Override
    public void logisticsSucces(LogisticsResult.logisticsInfo data) {

    }

    @Override
    public void submitPickupSucces() {

    }

    /**
     * Closes this screen on the main thread, in posting order, when an ApplyPlatformEvent is
     * posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void applyPlatformEvent(ApplyPlatformEvent event) {
        finish();
    }


    /**
     * The order_id argument is stored under "order_id", which initView keeps as return_id.
     */
    public static void toRefundComplete(Activity mActivity, String order_id, int afterSaleType, int return_status) {
        Intent mIntent = new Intent(mActivity, RefundCompleteActivity.class);
        mIntent.putExtra("order_id", order_id);
        mIntent.putExtra("afterSaleType", afterSaleType);
        mIntent.putExtra("return_status", return_status);
        mActivity.startActivity(mIntent);
    }
}
