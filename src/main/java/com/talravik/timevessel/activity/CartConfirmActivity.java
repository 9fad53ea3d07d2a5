/*
 * Confirms an order before it is placed. The Intent's "bundle" extra decides the source:
 * order_source 1 is a single-item purchase carrying goods id, count, spec and recommender, and any
 * other value is a cart purchase carrying cart ids. handlertlement fetches the settlement.
 * getDataSucces fills the grouped goods list, collects the buyable items, and shows the price,
 * item count and address. A new address chosen in AddressManagerActivity comes back through
 * onActivityResult and triggers a fresh settlement with that address. Submit sends the buyable
 * items as JSON to createOrder.
 */
package com.talravik.timevessel.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.talravik.baselibs.baseActivity;
import com.talravik.timevessel.Utils.TitleUtil;
import com.talravik.timevessel.adapter.CartConfirmExpandAdapter;
import com.talravik.timevessel.databinding.ActivityCartConfirmBinding;
import com.talravik.timevessel.model.AddressInfo;
import com.talravik.timevessel.model.CartChildInfo;
import com.talravik.timevessel.model.CartConfirm;
import com.talravik.timevessel.model.PayParamInfo;
import com.talravik.timevessel.model.UserDetail;
import com.talravik.timevessel.mvp.contract.CartConfirmConstract;
import com.talravik.timevessel.mvp.presenter.CartConfirmPersenter;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CartConfirmActivity extends baseActivity<CartConfirmConstract.ICartConfirmPersenter> implements CartConfirmConstract.ICartConfirmView {

    private ActivityCartConfirmBinding binding;
    /**
     * Starts empty and is set by setAddress. It is sent with every settlement and order request.
     */
    private String address_id = "";
    private int order_source;
    /**
     * Set only for cart purchases, when order_source is not 1.
     */
    private String cart_ids;
    /**
     * goods_id, goods_num and goods_spec are set only when order_source is 1.
     */
    private String goods_id;
    private String goods_num;
    private String goods_spec;
    /**
     * For a single-item purchase this is replaced by the bundle value, which is null when the
     * "recommend_id" key is absent.
     */
    private String recommend_user_id = "";
    /**
     * Holds only children with can_buy == 1, and is rebuilt on each settlement response. Submit
     * serializes exactly this list.
     */
    private List<CartChildInfo> item;


    @Override
    protected void initLayout(Bundle savedInstanceState) {
        binding = ActivityCartConfirmBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected CartConfirmConstract.ICartConfirmPersenter initPresenter() {
        return new CartConfirmPersenter();
    }


    @Override
    public void initView() {
        TitleUtil.setTitle(this, binding.include, "确认订单", true, "");
        item = new ArrayList<>();

        // The screen must be started through toCartConfirmActivity; otherwise the bundle is null
        // and the next line fails.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        order_source = bundle.getInt("order_source");
        if (order_source == 1) {
            //单独购买
            goods_id = bundle.getString("goods_id");
            goods_num = bundle.getString("goods_num");
            goods_spec = bundle.getString("goods_spec");
            recommend_user_id = bundle.getString("recommend_id");
            // The first settlement is sent with an empty address_id, because no address has been
            // shown yet.
            presenter.handlertlement(order_source, goods_id, goods_num, goods_spec, recommend_user_id, address_id);
        } else {
            //购物车购买
            cart_ids = bundle.getString("cart_ids");
            presenter.handlertlement(order_source, cart_ids, address_id);
        }

        binding.view11.setOnClickListener(v -> {
            // Opens the address manager. A chosen address returns through onActivityResult.
            AddressManagerActivity.toAddressManager(CartConfirmActivity.this, 1);
        });

        binding.expandList.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);//子视图优先获取焦点
        binding.expandList.setFocusable(false);//自己不能获取焦点

        binding.textSubmit.setOnClickListener(v -> {
            // Does nothing when no item is buyable.
            if (item.size() == 0) return;
            Gson gson = new Gson();
            String carts = gson.toJson(item);
            presenter.createOrder(address_id, carts, order_source, recommend_user_id);
            // Posts an empty UserDetail right after the order request is sent, without waiting for
            // its result.
            EventBus.getDefault().post(new UserDetail());
        });
    }

    @Override
    public void getDataSucces(CartConfirm.CartConfirmInfo record) {
        // Each settlement response replaces the adapter with one built from the new goods_info.
        binding.expandList.setAdapter(new CartConfirmExpandAdapter(record.goods_info));
        binding.expandList.setGroupIndicator(null);//去掉默认带的箭头
        binding.expandList.setOnGroupClickListener((parent, v, groupPosition, id) -> {
            return true;//禁止分组点击事件
        });
        item.clear();
        // Expands every group so all children are visible. The same pass gathers the buyable
        // children.
        for (int i = 0; i < record.goods_info.size(); i++) {
            binding.expandList.expandGroup(i);
            List<CartChildInfo> cartChildInfos = record.goods_info.get(i).item;
            for (CartChildInfo cartChildInfo : cartChildInfos) {
                if (cartChildInfo.can_buy == 1) {
                    item.add(cartChildInfo);
                }
            }
        }

        // Splits the price at its first dot. For "12.50", "12" is drawn at 19dp and ".50" at 10dp.
        // A price without a dot is shown unstyled.
        if (record.pay_price.contains(".")) {
            SpannableString spannableString = new SpannableString(record.pay_price);
            spannableString.setSpan(new AbsoluteSizeSpan(19, true), 0, record.pay_price.indexOf('.'), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(10, true), record.pay_price.indexOf('.'), record.pay_price.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.textPrice.setText(spannableString);
        } else {
            binding.textPrice.setText(record.pay_price);
        }

        binding.textAllNum.setText("共" + record.total_num + "件");
        // An address counts as present only when both address_info and its address_id are
        // non-null.
        if (record.address_info != null && record.address_info.address_id != null) {
            //有地址
            binding.group.setVisibility(View.VISIBLE);
            binding.textAddAddress.setVisibility(View.GONE);
            setAddress(record.address_info);
        } else {
            //无地址
            binding.group.setVisibility(View.GONE);
            binding.textAddAddress.setVisibility(View.VISIBLE);
        }
    }

    private void setAddress(AddressInfo address_info) {
        // Joins province, city and area with two spaces between them.
        address_info.addressCityName = address_info.province_name + "  " + address_info.city_name + "  " + address_info.area_name;
        address_id = address_info.address_id;
        // A null is_default is treated as "1", so the default badge is shown.
        if (address_info.is_default == null) address_info.is_default = "1";
        if (address_info.is_default.equals("1")) {
            binding.textIsMoren.setVisibility(View.VISIBLE);
        } else {
            binding.textIsMoren.setVisibility(View.GONE);
        }
        binding.tvName.setText(address_info.contact_name);
        binding.textPhoneNum.setText(address_info.contact_phone);
        if (address_info.addressCityName == null) address_info.addressCityName = "";
        // The detail address is appended straight after the city line, with no separator.
        binding.textAddress.setText(address_info.addressCityName + address_info.detail_address);
    }

    @Override
    public void getPayInfoSucces(long orderId, String str) {

    }

    @Override
    public void getPayInfoerror() {

    }

    @Override
    public void aliPay(String orderId, String orderStr) {

    }

    @Override
    public void wxPay(PayParamInfo.PayParam param,String id) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only request code 100 with result code 100. The chosen AddressInfo arrives as
        // the serializable "result" extra.
        switch (requestCode) {
            case 100:
                switch (resultCode) {
                    case 100:
                        AddressInfo addressInfo = (AddressInfo) data.getSerializableExtra("result");
                        binding.group.setVisibility(View.VISIBLE);
                        binding.textAddAddress.setVisibility(View.GONE);
                        setAddress(addressInfo);
                        address_id = addressInfo.address_id;
                        // Re-runs the settlement for the same source with the new address_id, so
                        // the price and address shown reflect it.
                        if (order_source == 1) {
                            presenter.handlertlement(order_source, goods_id, goods_num, goods_spec, recommend_user_id, address_id);
                        } else {
                            presenter.handlertlement(order_source, cart_ids, address_id);
                        }
                        break;
                }
                break;
        }
    }

    /**
     * When a PayResp is delivered on the main thread, the screen closes whatever the payment
     * outcome.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payResult(PayResp resp){
        finish();
    }

    /**
     * Wraps the bundle under the key "bundle", which initView reads back.
     */
    public static void toCartConfirmActivity(Activity context,Bundle bundle) {
        Intent intent = new Intent(context, CartConfirmActivity.class);
        intent.putExtra("bundle", bundle);
        context.startActivity(intent);
    }
}
