/*
 * Shows a pending pickup for an after-sale return: the sender and receiver details and the booked
 * pickup time, plus a button that cancels the pickup. initView reads return_id from the launching
 * intent, sets up the step bar and asks the presenter for the request's details. Those details
 * arrive in getApplyDetailDataSucces, and a successful cancel lands in cancelSucces, which closes
 * the screen. The other view callbacks take no action here.
 */
package com.talravik.timevessel.activity.AfterSale;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.talravik.baselibs.baseActivity;
import com.talravik.baselibs.model.LogisticsInfo;
import com.talravik.timevessel.Utils.TitleUtil;
import com.talravik.timevessel.databinding.ActivityWaitingComeBinding;
import com.talravik.timevessel.model.ApplyHistoryResult;
import com.talravik.timevessel.model.LogisticsResult;
import com.talravik.timevessel.mvp.contract.AfterSalesConstact;
import com.talravik.timevessel.mvp.presenter.AfterSaleDetailsPresenter;

import java.util.Arrays;
import java.util.List;

/**
 * 等待上门
 */
public class WaitingComeActivity extends baseActivity<AfterSalesConstact.IApplyDetailsPersenter> implements AfterSalesConstact.IApplyDetailsView {
    private ActivityWaitingComeBinding binding;
    /**
     * Identifies the after-sale request for both the details fetch and the cancel call; set from
     * the intent in initView.
     */
    private String return_id;


    @Override
    protected void initLayout(Bundle savedInstanceState) {
        binding = ActivityWaitingComeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected AfterSalesConstact.IApplyDetailsPersenter initPresenter() {
        return new AfterSaleDetailsPresenter();
    }

    @Override
    public void initView() {
        return_id = getIntent().getStringExtra("return_id");
        TitleUtil.setTitle(this, binding.inTop, "售后详情", true, "");
        List<String> steps = Arrays.asList(
                "申请",
                "商家审核",
                "物流",
                "完成");
        binding.stepState.setSteps(steps);
        binding.stepState.selectedStep(3);
        //取消
        binding.btnSubmit.setOnClickListener(v -> {
            // The cancel reason is fixed, so the user is not asked for one.
            presenter.cancelPickup(return_id, "不退了");
        });
        presenter.getApplyDetailData(return_id);
    }

    /**
     * Reached after the presenter's cancelPickup succeeds; closes the screen after the toast.
     */
    @Override
    public void cancelSucces() {
        toastInfo("取消成功");
        finish();
    }

    @Override
    public void reApplySucces() {

    }

    @Override
    public void getApplyDetailDataSucces(ApplyHistoryResult.HistoryResult applyHistoryResult) {
        // Sender fields come from logistics_info.delivery_info and receiver fields from
        // logistics_info itself; the sender address joins province, city, area and detail with
        // single spaces.
        binding.consigneeName.setText("寄件人：" + applyHistoryResult.logistics_info.delivery_info.contact_name);
        binding.consigneePhone.setText(applyHistoryResult.logistics_info.delivery_info.contact_phone);
        binding.textAddress.setText(applyHistoryResult.logistics_info.delivery_info.province_name + " " + applyHistoryResult.logistics_info.delivery_info.city_name + " " + applyHistoryResult.logistics_info.delivery_info.area_name + " " + applyHistoryResult.logistics_info.delivery_info.detail_address);

        binding.addresseeName.setText("收件人：" + applyHistoryResult.logistics_info.receiver_name);
        binding.addresseePhone.setText(applyHistoryResult.logistics_info.receiver_mobile);
        binding.shouAddress.setText(applyHistoryResult.logistics_info.receiver_detail_address);
        //上门时间
        binding.textTime.setText(applyHistoryResult.logistics_info.pickup_time);
    }

    @Override
    public void submitPickupSucces() {

    }

    @Override
    public void logisticsSucces(LogisticsResult.logisticsInfo logisticsInfo) {

    }

    @Override
    public void logisticsList2Succes(List<LogisticsInfo> logisticsList) {

    }

    @Override
    public void logisticsListSucces(List<LogisticsInfo> logisticsInfoList) {

    }

    @Override
    public void logisticsNumSucces() {

    }




    /**
     * Starts the screen for one request; initView reads return_id back from this intent.
     */
    public static void toWaitingCome(Activity activity, String return_id, int afterSaleType) {
        final Intent intent = new Intent(activity, WaitingComeActivity.class);
        intent.putExtra("return_id", return_id);
        intent.putExtra("afterSaleType", afterSaleType);
        activity.startActivity(intent);
    }

}
