/*
 * Shows an after-sale request at its return-shipping step and lets the user choose a courier
 * pickup (a date and a time slot) or mailing the item back with a tracking number. initView reads
 * return_id and afterSaleType from the launching intent, wires every control, then asks the
 * presenter for the request detail and the pickup courier list. The presenter answers through the
 * ...Succes callbacks, which fill in the addresses, the order card, the countdown and the courier
 * lists. The two checkboxes set logistics_typ, and the submit button reads it to pick which
 * presenter call to make. logisticsInfo from the detail response is shared by both address
 * displays and supplies the pickup address_id, and each successful submit opens the next screen
 * and finishes this one.
 */
package com.talravik.timevessel.activity.AfterSale;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.View;

import com.ly.lib_image_loader.ImageLoaderManager;
import com.ly.ui_libs.PopupWindow.LogisticsPopWindow;
import com.orhanobut.logger.Logger;
import com.talravik.baselibs.baseActivity;
import com.talravik.baselibs.model.LogisticsInfo;
import com.talravik.baselibs.utils.OnMultiClickListener;
import com.talravik.baselibs.utils.TimeUtils;
import com.talravik.mylibrary.chatManager;
import com.talravik.mylibrary.entity.ChatOrderInfo;
import com.talravik.timevessel.R;
import com.talravik.timevessel.Utils.TitleUtil;
import com.talravik.timevessel.activity.AddressManagerActivity;
import com.talravik.timevessel.databinding.ActivityAfterSaleProgressBinding;
import com.talravik.timevessel.databinding.InOrderGoodsBinding;
import com.talravik.timevessel.model.AddressInfo;
import com.talravik.timevessel.model.ApplyHistoryResult;
import com.talravik.timevessel.model.LogisticsResult;
import com.talravik.timevessel.mvp.contract.AfterSalesConstact;
import com.talravik.timevessel.mvp.presenter.AfterSaleDetailsPresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Implements the apply-details view so the presenter returned by initPresenter can report results
 * back through the callback methods below.
 */
public class AfterSaleProgressActivity extends baseActivity<AfterSalesConstact.IApplyDetailsPersenter> implements AfterSalesConstact.IApplyDetailsView {
    private ActivityAfterSaleProgressBinding binding;
    /**
     * Courier picker for pickup mode, filled from presenter.getLogisticsList(return_id); its
     * selection supplies cp_code to submitPickupInfo.
     */
    private LogisticsPopWindow popWindow;
    /**
     * Courier picker for mail-back mode, filled from presenter.getLogisticsList2(); its selection
     * supplies cp_code to logisticsNum.
     */
    private LogisticsPopWindow popWindow2;
    /**
     * Local copy of the pickup courier list; while it is empty, tapping the company field fetches
     * instead of opening the popup.
     */
    private List<LogisticsInfo> logisticsInfos;
    private List<LogisticsInfo> logisticsInfos2;
    /**
     * -1 until a checkbox is checked; submit treats every value other than 0, including -1, as the
     * mail-back path.
     */
    private int logistics_typ = -1;
    /**
     * Defaults match the initially checked today button and the morning slot; these strings are
     * sent unchanged to submitPickupInfo.
     */
    private String date_pickup = "今天";
    private String start_time = "9:00";
    private String end_time = "12:00";
    private String return_id;
    /**
     * Null until getApplyDetailDataSucces runs, so the pickup submit and the address result
     * handler depend on the detail having loaded.
     */
    private ApplyHistoryResult.LogisticsInfo logisticsInfo;
    /**
     * Started by the detail callback and cancelled in onDestroy.
     */
    private CountDownTimer timer;
    /**
     * Defaults to 1 when the extra is missing, and then neither step list below is set.
     */
    private int afterSaleType;

    @Override
    protected void initLayout(Bundle savedInstanceState) {
        binding = ActivityAfterSaleProgressBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected AfterSalesConstact.IApplyDetailsPersenter initPresenter() {
        return new AfterSaleDetailsPresenter();
    }

    @Override
    public void initView() {
        afterSaleType = getIntent().getIntExtra("afterSaleType", 1);
        return_id = getIntent().getStringExtra("return_id");
        TitleUtil.setTitle(this, binding.inTop, "售后详情", true, "");
        logisticsInfos = new ArrayList<>();
        logisticsInfos2 = new ArrayList<>();

        popWindow = new LogisticsPopWindow(this);
        popWindow2 = new LogisticsPopWindow(this);
        // Copies the chosen courier name into the field on dismiss; submit later compares that
        // text with the placeholder to decide whether a courier was picked.
        popWindow.setOnDismissListener(() -> {
            if (popWindow.getSelected_cp() != null)
                binding.textLogisticsCompany.setText(popWindow.getSelected_cp().cp_name);
        });
        popWindow2.setOnDismissListener(() -> {
            if (popWindow2.getSelected_cp() != null)
                binding.editLogisticsCompany.setText(popWindow2.getSelected_cp().cp_name);
        });

        binding.textSaleState.setText("商家已同意");
        // Type 3 gets five steps including merchant shipping, type 2 gets four without it; any
        // other type keeps the step view's existing steps.
        if (afterSaleType == 3) {
            String[] strings2 = {"申请", "商家审核", "物流", "商家发货", "完成"};
            binding.stepState.setSteps(Arrays.asList(strings2));
        } else if (afterSaleType == 2) {
            // 没有商家发货
            String[] strings2 = {"申请", "商家审核", "物流", "完成"};
            binding.stepState.setSteps(Arrays.asList(strings2));
        }
        binding.stepState.selectedStep(2);
        // The first tap with an empty list only starts a fetch and logisticsListSucces does not
        // open the popup, so a second tap is needed to show it.
        binding.textLogisticsCompany.setOnClickListener(v -> {
            if (logisticsInfos.size() == 0) {
                presenter.getLogisticsList(return_id);
            } else {
                popWindow.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
            }
        });

        // Unlike the pickup field, the fetch triggered here opens its popup as soon as
        // logisticsList2Succes arrives.
        binding.editLogisticsCompany.setOnClickListener(v -> {
            if (logisticsInfos2.size() == 0) {
                presenter.getLogisticsList2();
            } else {
                popWindow2.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
            }
        });

        // Rows and boxes both force exactly one of the two options on; the change listeners below
        // then switch the layout.
        binding.clSm.setOnClickListener(v -> {
            binding.checkSm.setChecked(true);
            binding.checkJh.setChecked(false);
        });
        binding.clJh.setOnClickListener(v -> {
            binding.checkSm.setChecked(false);
            binding.checkJh.setChecked(true);
        });
        binding.checkSm.setOnClickListener(v -> {
            binding.checkSm.setChecked(true);
            binding.checkJh.setChecked(false);
        });
        binding.checkJh.setOnClickListener(v -> {
            binding.checkSm.setChecked(false);
            binding.checkJh.setChecked(true);
        });

        // 上门取件
        binding.checkSm.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Pickup mode shows the time slots, hides the courier-entry block, sets logistics_typ
            // to 0 and shows the user's delivery address together with the arrow that enables the
            // address picker.
            if (isChecked) {
                binding.llTime.setVisibility(View.VISIBLE);
                binding.clLogistics.setVisibility(View.GONE);
                logistics_typ = 0;
                binding.textView44.setText("取件地址");
                if (logisticsInfo != null) {
                    binding.consigneeName.setText(logisticsInfo.delivery_info.contact_name);
                    binding.consigneePhone.setText(logisticsInfo.delivery_info.contact_phone);
                    binding.textAddress.setText(logisticsInfo.delivery_info.province_name + " " + logisticsInfo.delivery_info.city_name + " " +
                            logisticsInfo.delivery_info.area_name + " " + logisticsInfo.delivery_info.detail_address);
                }
                binding.imgGo.setVisibility(View.VISIBLE);
            }
        });
        // 寄回物流
        binding.checkJh.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Mail-back mode shows the return address and hides the arrow, which makes taps on
            // view40 do nothing.
            if (isChecked) {
                binding.llTime.setVisibility(View.GONE);
                binding.clLogistics.setVisibility(View.VISIBLE);
                logistics_typ = 1;
                binding.textView44.setText("退货地址");
                if (logisticsInfo != null) {
                    binding.consigneeName.setText(logisticsInfo.receiver_name);
                    binding.consigneePhone.setText(logisticsInfo.receiver_mobile);
                    binding.textAddress.setText(logisticsInfo.receiver_detail_address);
                }
                binding.imgGo.setVisibility(View.GONE);
            }
        });

        // 选择地址
        binding.view40.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The arrow's visibility acts as the switch, so the address picker only opens in
                // pickup mode.
                if (binding.imgGo.getVisibility() == View.VISIBLE)
                    AddressManagerActivity.toAddressManager(AfterSaleProgressActivity.this, 1);
            }
        });
        // 取消申请
        binding.btnCancel.setOnClickListener(v -> {
            presenter.cancelAfterSale(return_id);
        });

        binding.btnSubmit.setOnClickListener(v -> {
            if (logistics_typ == 0) {
                //上门取件
                if (binding.textLogisticsCompany.getText().toString().equals("请选择物流公司")) {
                    toastInfo("请选择物流公司");
                    return;
                }

                // For today a slot is accepted only before its end hour: at 13:30 hour is 13, so
                // the 12:00-19:00 slot submits (13 < 19) while the 9:00-12:00 slot is refused (13
                // >= 12).
                Calendar now = Calendar.getInstance();
                now.setTime(new Date());
                int hour = now.get(Calendar.HOUR_OF_DAY);
                if (date_pickup.equals("今天")) {
                    if (end_time.equals("12:00")) {
                        //当前时间比选中的时间早，可以提交
                        if (hour < 12) {
                            // address_id comes from logisticsInfo.delivery_info, which is either
                            // the detail response's value or the address chosen in
                            // onActivityResult.
                            presenter.submitPickupInfo(return_id, popWindow.getSelected_cp().cp_code, date_pickup, start_time, end_time, logisticsInfo.delivery_info.address_id);
                        } else {
                            toastInfo("当前时间已超过选择的最大时间");
                        }
                    } else {
                        if (hour < 19) {
                            presenter.submitPickupInfo(return_id, popWindow.getSelected_cp().cp_code, date_pickup, start_time, end_time, logisticsInfo.delivery_info.address_id);
                        } else {
                            toastInfo("当前时间已超过选择的最大时间");
                        }

                    }
                } else {
                    // 明天，后天直接提交
                    presenter.submitPickupInfo(return_id, popWindow.getSelected_cp().cp_code, date_pickup, start_time, end_time, logisticsInfo.delivery_info.address_id);
                }

            } else {
                // 寄回物流
                String logistics_no = binding.editLogisticsNo.getText().toString();
                // The tracking number is checked before the courier, so with both missing only the
                // number prompt appears.
                if (logistics_no.isEmpty()) {
                    toastInfo("请输入物流单号");
                    return;
                }

                if (binding.editLogisticsCompany.getText().toString().equals("请选择物流公司")) {
                    toastInfo("请选择物流公司");
                    return;
                }
                Logger.i("cp_code=======" + popWindow2.getSelected_cp().cp_code);
                presenter.logisticsNum(return_id, logistics_no, popWindow2.getSelected_cp().cp_code);
            }
        });


        // 获取当前时间
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH counts from 0, hence the +1 for display.
        int mMonth = calendar.get(Calendar.MONTH) + 1;
        int mDay = calendar.get(Calendar.DAY_OF_MONTH);

        binding.rbToday.setText(mMonth + "月" + mDay + "日（今天）");
        // Checked before the group listener is attached, so the listener does not fire here and
        // the slot checks are called directly on the next two lines.
        binding.rbToday.setChecked(true);
        setTimeCanSelect();
        setTimeCanSelect6();
        // Tomorrow and the day after are labelled from TimeUtils with offsets 1 and 2.
        binding.rbTomorrow.setText(TimeUtils.getOldDate_Month(1) + "月" + TimeUtils.getOldDate_Day(1) + "日（明天）");
        binding.rbBackstage.setText(TimeUtils.getOldDate_Month(2) + "月" + TimeUtils.getOldDate_Day(2) + "日（后天）");
        binding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // resetRB re-enables and grays both slot tiles, and for today the two checks then
            // disable any slot already past; start_time and end_time keep their previous values.
            resetRB();
            switch (checkedId) {
                case R.id.rb_today:
                    date_pickup = "今天";
                    setTimeCanSelect();
                    setTimeCanSelect6();
                    break;
                case R.id.rb_tomorrow:
                    date_pickup = "明天";
                    break;
                case R.id.rb_backstage:
                    date_pickup = "后天";
                    break;
            }
        });

        // A disabled tile receives no clicks, so a passed morning slot cannot be chosen here.
        binding.textTimeMorning.setOnClickListener(v -> {
            binding.textTimeMorning.setBackgroundResource(R.drawable.shape_blue_k_6);
            binding.textTimeMorning.setTextColor(getResources().getColor(R.color.text_blue_3478f6));

            binding.textTimeAfternoon.setBackgroundResource(R.drawable.shape_gray_k_6);
            binding.textTimeAfternoon.setTextColor(getResources().getColor(R.color.text_gray_666666));

            start_time = "9:00";
            end_time = "12:00";
        });

        binding.textTimeAfternoon.setOnClickListener(v -> {
            // Only restyles the morning tile if it is enabled, so a passed morning tile keeps its
            // greyed look.
            if (binding.textTimeMorning.isEnabled()) {
                binding.textTimeMorning.setBackgroundResource(R.drawable.shape_gray_k_6);
                binding.textTimeMorning.setTextColor(getResources().getColor(R.color.text_gray_666666));
            }

            binding.textTimeAfternoon.setBackgroundResource(R.drawable.shape_blue_k_6);
            binding.textTimeAfternoon.setTextColor(getResources().getColor(R.color.text_blue_3478f6));

            start_time = "12:00";
            end_time = "19:00";
        });

        // Requests the pickup courier list at startup as well, so the first tap on the company
        // field can usually open the popup directly.
        presenter.getApplyDetailData(return_id);
        presenter.getLogisticsList(return_id);
    }

    private void resetRB() {
        binding.textTimeMorning.setEnabled(true);
        binding.textTimeMorning.setBackgroundResource(R.drawable.shape_gray_k_6);
        binding.textTimeMorning.setTextColor(getResources().getColor(R.color.text_gray_666666));

        binding.textTimeAfternoon.setEnabled(true);
        binding.textTimeAfternoon.setBackgroundResource(R.drawable.shape_gray_k_6);
        binding.textTimeAfternoon.setTextColor(getResources().getColor(R.color.text_gray_666666));
    }

    /**
     * Disables the morning tile from 12:00, the same cut-off the submit check uses with hour < 12.
     */
    private void setTimeCanSelect() {
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTime(new Date());
        int hour = calendar2.get(Calendar.HOUR_OF_DAY);
        if (hour >= 12) {
            binding.textTimeMorning.setEnabled(false);
            binding.textTimeMorning.setBackgroundResource(R.drawable.shape_888888_k_5);
            binding.textTimeMorning.setTextColor(getResources().getColor(R.color.text_gray_888888));
            binding.textTimeMorning.setText("9:00-12:00\n（时段已过）");
        }
    }

    /**
     * Disables the afternoon tile from 19:00, matching the submit check hour < 19.
     */
    private void setTimeCanSelect6() {
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTime(new Date());
        int hour = calendar2.get(Calendar.HOUR_OF_DAY);
        if (hour >= 19) {
            binding.textTimeAfternoon.setEnabled(false);
            binding.textTimeAfternoon.setBackgroundResource(R.drawable.shape_888888_k_5);
            binding.textTimeAfternoon.setTextColor(getResources().getColor(R.color.text_gray_888888));
            binding.textTimeAfternoon.setText("12:00-19:00\n（时段已过）");
        }
    }

    @Override
    public void getApplyDetailDataSucces(ApplyHistoryResult.HistoryResult data) {
        // return_info.time is in seconds; e.g. 90061 s becomes 90061000 ms and the first tick
        // shows 1天1小时1分1秒 (86400 + 3600 + 60 + 1).
        long millis = data.return_info.time * 1000L;
        timer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished);
                // Each unit subtracts the whole larger units already counted, leaving only the
                // remainder for its own field.
                long hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
                        - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millisUntilFinished));
                long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                        - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished));
                long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
                        - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished));

                binding.textTime.setText(days + "天" + hours + "小时" + minutes + "分" + seconds + "秒");
            }

            @Override
            public void onFinish() {
            }
        }.start();
        logisticsInfo = data.logistics_info;
        // Starts with the return address, matching mail-back mode.
        binding.consigneeName.setText(data.logistics_info.receiver_name);
        binding.consigneePhone.setText(data.logistics_info.receiver_mobile);
        binding.textAddress.setText(data.logistics_info.receiver_detail_address);
        // When pickup is already checked, toggling it off and on fires its listener again so the
        // delivery address from the newly stored logisticsInfo replaces the return address.
        if (binding.checkSm.isChecked()) {
            binding.checkSm.setChecked(false);
            binding.checkSm.setChecked(true);
        }
        binding.textOrderNo.setText("订单号：" + data.order_info.order_no);
        // Opens the seller chat, carrying the order summary, only when seller_chat_no is
        // non-empty; a null seller name is sent as an empty string.
        binding.inGoods.llConsult.setOnClickListener(v -> {
            String curSellerCode = data.order_info.seller_chat_no;
            String sellerName = data.order_info.seller_name == null ? "" : data.order_info.seller_name;
            if (curSellerCode != null && !curSellerCode.isEmpty()) {
                ChatOrderInfo chatOrderInfo = new ChatOrderInfo();
                chatOrderInfo.orderId = data.order_info.order_id;
                chatOrderInfo.orderNo = data.order_info.order_no;
                chatOrderInfo.goodsNum = "" + data.order_info.goods_num;
                chatOrderInfo.goodsPrice = data.order_info.goods_price;
                chatOrderInfo.createdTime = data.order_info.created_time;
                chatOrderInfo.goodsName = data.order_info.goods_name;
                chatOrderInfo.goodsTmg = data.order_info.thumb_image;
                chatOrderInfo.chatUseerName = sellerName;
                chatManager.getInstance().toChatDetail(this, curSellerCode, 0, chatOrderInfo);
            }
        });
        setGoodsInfo(binding.inGoods, data.order_info);
    }

    /**
     * Fills the included goods card with image, name, spec, quantity and the two-size price.
     */
    private void setGoodsInfo(InOrderGoodsBinding inOrderGoodsBinding, ApplyHistoryResult.OrderInfo order_info) {
        ImageLoaderManager.getInstance().displayImageForRadius(inOrderGoodsBinding.imgGoodsThumb, order_info.thumb_image, 10f);
        inOrderGoodsBinding.tvGoodsName.setText(order_info.goods_name);
        inOrderGoodsBinding.tvSpec.setText(order_info.goods_spec);
        inOrderGoodsBinding.tvGoodsNum.setText("x" + order_info.goods_num);

        // The part of goods_price before its decimal point is drawn at 19sp, and the point and
        // the decimals at 10sp; a price without a point is all 19sp. For example, in "128.00",
        // "128" is large and ".00" is small.
        SpannableString spannableString = new SpannableString(order_info.goods_price);
        int dot = order_info.goods_price.contains(".") ? order_info.goods_price.indexOf('.') : order_info.goods_price.length();
        spannableString.setSpan(new AbsoluteSizeSpan(19, true), 0, dot, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(10, true), dot, order_info.goods_price.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        inOrderGoodsBinding.tvPrice.setText(spannableString);
    }

    @Override
    public void cancelSucces() {
        // Reached after presenter.cancelAfterSale succeeds, and closes this screen.
        toastInfo("撤销成功");
        finish();
    }

    @Override
    public void logisticsSucces(LogisticsResult.logisticsInfo company) {

    }

    @Override
    public void reApplySucces() {

    }

    @Override
    public void logisticsNumSucces() {
        toastInfo("提交成功");
        // Passes return_id, afterSaleType and 5 to the logistics screen, then closes this one so
        // Back does not return here.
        ExchangeLogisticsActivity.toExchangeLogistics(getActivity(), return_id, afterSaleType, 5);
        finish();
    }

    @Override
    public void submitPickupSucces() {
        // After a pickup is booked, hands return_id and afterSaleType to the waiting screen and
        // closes this one.
        WaitingComeActivity.toWaitingCome(this, return_id, afterSaleType);
        finish();
    }

    @Override
    public void logisticsListSucces(List<LogisticsInfo> data) {
        // Replacing the list rather than appending keeps repeated fetches from duplicating
        // couriers.
        logisticsInfos.clear();
        logisticsInfos.addAll(data);
        popWindow.setData(data);

        // Restores the field text if the popup already reports a selection after receiving new
        // data.
        if (popWindow.getSelected_cp() != null)
            binding.textLogisticsCompany.setText(popWindow.getSelected_cp().cp_name);
    }

    @Override
    public void logisticsList2Succes(List<LogisticsInfo> data) {
        logisticsInfos2.clear();
        logisticsInfos2.addAll(data);
        popWindow2.setData(data);
        // Opens the popup right away, since this callback only follows a tap on the mail-back
        // company field.
        popWindow2.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            // Cancelling stops onTick from writing into the binding after the screen is gone.
            timer.cancel();
            timer = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result code of 100 on request 100 is handled; the chosen address replaces
        // delivery_info, so a later pickup submit sends its address_id, and the text joins city
        // name and detail with no separator.
        if (resultCode == 100) {
            if (requestCode == 100) {
                AddressInfo addressModel = (AddressInfo) data.getSerializableExtra("result");
                if (addressModel != null) {
                    logisticsInfo.delivery_info = addressModel;
                    binding.consigneeName.setText(addressModel.contact_name);
                    binding.consigneePhone.setText(addressModel.contact_phone);
                    binding.textAddress.setText(addressModel.addressCityName + addressModel.detail_address);
                }
            }
        }

    }

    /**
     * Starts this screen with the two extras that initView reads; afterSaleType picks the step
     * list.
     */
    public static void toAfterSaleProgress(Activity activity, String return_id, int afterSaleType) {
        Intent intent = new Intent(activity, AfterSaleProgressActivity.class);
        intent.putExtra("return_id", return_id);
        intent.putExtra("afterSaleType", afterSaleType);
        activity.startActivity(intent);
    }
}
