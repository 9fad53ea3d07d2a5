/*
 * Form for adding or editing a shipping address, in edit mode when the intent carries an
 * AddressInfo under "data", whose fields, id and region codes are prefilled. The region is picked
 * in three levels through AddressPopWindow: opening it loads provinces with parent "100000",
 * choosing a province requests cities (type 1), choosing a city requests areas (type 2), and
 * getAddressSucces routes each list into the popup by that type. Save checks three text fields,
 * then calls addAddress or editAddress depending on whether an id is held; on success an empty
 * AddressInfo is posted on EventBus and the screen closes.
 */
package com.talravik.timevessel.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;

import androidx.core.content.ContextCompat;

import com.ly.ui_libs.PopupWindow.AddressPopWindow;
import com.talravik.baselibs.baseActivity;
import com.talravik.baselibs.model.AddressItem;
import com.talravik.timevessel.R;
import com.talravik.timevessel.Utils.TitleUtil;
import com.talravik.timevessel.databinding.ActivityAddressAddBinding;
import com.talravik.timevessel.model.AddressInfo;
import com.talravik.timevessel.mvp.contract.addressAddConstract;
import com.talravik.timevessel.mvp.presenter.AddressAddPerenter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddressAddActivity extends baseActivity<addressAddConstract.IaddressAddPersenter> implements addressAddConstract.IaddressAddView {
    private ActivityAddressAddBinding binding;
    /**
     * Empty means a new address; a non-empty id sends the save through editAddress.
     */
    private String addressId = "";
    /**
     * Start at 0 and are replaced only by the edit prefill or a final popup selection; they are
     * sent as decimal strings on save.
     */
    private long province_code, city_code, area_code;
    private AddressPopWindow popWindow;

    @Override
    protected void initLayout(Bundle savedInstanceState) {
        binding = ActivityAddressAddBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected addressAddConstract.IaddressAddPersenter initPresenter() {
        return new AddressAddPerenter();
    }

    @Override
    public void saveAddressSucces() {
        EventBus.getDefault().post(new AddressInfo());
        finish();
    }

    @Override
    public void getAddressSucces(List<AddressItem> items, int type) {
        // Type 0 fills provinces, 1 cities, and any other value areas, matching the type arguments
        // passed to getAddress in this class.
        if (type == 0)
            popWindow.setProvinces(items);
        else if (type == 1)
            popWindow.setCitys(items);
        else
            popWindow.setAreas(items);
    }

    @Override
    public void initView() {
        AddressInfo info = (AddressInfo) getIntent().getSerializableExtra("data");
        if (info != null) {
            TitleUtil.setTitle(this, binding.inTop, "编辑收货地址", true, "");
            addressId = info.address_id;
            // Region codes arrive as strings and must be numeric, since Long.parseLong throws
            // NumberFormatException otherwise.
            province_code = Long.parseLong(info.province_code);
            city_code = Long.parseLong(info.city_code);
            area_code = Long.parseLong(info.area_code);
            String valueOf = info.province_name + "  " + info.city_name + "  " + info.area_name;
            binding.edtAddrCity.setText(valueOf);
            binding.edtUserName.setText(info.contact_name);
            binding.edtPhoneNum.setText(info.contact_phone);
            binding.edtAddrDetail.setText(info.detail_address);
            // Only the exact string "1" turns the switch on, matching the "1"/"0" sent on save.
            binding.switchDefault.setChecked(info.is_default.equals("1"));
        } else {
            TitleUtil.setTitle(this, binding.inTop, "新增收货地址", true, "");
        }
        binding.inTop.getRoot().setBackgroundColor(Color.parseColor("#f2f2f6"));
        // One popup per screen, so lists it has loaded survive closing and reopening it.
        popWindow = new AddressPopWindow(this);
        popWindow.setSelectListener(new AddressPopWindow.addressSelectListener() {
            @Override
            public void OnProvinceSelected(String id) {
                presenter.getAddress(id, 1);
            }

            @Override
            public void OnCitySelected(String id) {
                presenter.getAddress(id, 2);
            }

            @Override
            public void onSelected(long province, long city, long area, String address) {
                province_code = province;
                city_code = city;
                area_code = area;
                binding.edtAddrCity.setText(address);
            }
        });

        binding.edtUserName.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus)
                binding.viewLine1.setBackgroundColor(ContextCompat.getColor(AddressAddActivity.this, R.color.black));
            else
                binding.viewLine1.setBackgroundColor(ContextCompat.getColor(AddressAddActivity.this, R.color.bg_f1f1f1));
        });
        binding.edtPhoneNum.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus)
                binding.viewLine2.setBackgroundColor(ContextCompat.getColor(AddressAddActivity.this, R.color.black));
            else
                binding.viewLine2.setBackgroundColor(ContextCompat.getColor(AddressAddActivity.this, R.color.bg_f1f1f1));
        });

        binding.edtAddrCity.setOnClickListener(v -> {
            popWindow.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
            // The popup is shown first and provinces load into it; they are requested only while
            // it has none, so reopening reuses the loaded list.
            if (popWindow.getProvinces() == null || popWindow.getProvinces().size() == 0)
                presenter.getAddress("100000", 0);
        });

        binding.btnSave.setOnClickListener(v -> {
            String userName = binding.edtUserName.getText().toString().trim();
            String phone = binding.edtPhoneNum.getText().toString().trim();
            String address = binding.edtAddrDetail.getText().toString().trim();
            if (userName.isEmpty()) {
                toastInfo("请填写收货人姓名");
                return;
            }
            if (phone.isEmpty()) {
                toastInfo("请填写收货人电话");
                return;
            }
            if (address.isEmpty()) {
                toastInfo("请填写收货详细地址");
                return;
            }
            // The switch state is sent as "1" or "0"; the region codes are not checked here.
            if (addressId.isEmpty())
                presenter.addAddress(userName, phone, "" + province_code, "" + city_code, "" + area_code,
                        address, binding.switchDefault.isChecked() ? "1" : "0");
            else
                presenter.editAddress(addressId, userName, phone, "" + province_code, "" + city_code, "" + area_code,
                        address, binding.switchDefault.isChecked() ? "1" : "0");

        });
    }

    /**
     * A null info opens an empty form in add mode.
     */
    public static void toAddAddress(Activity mActivity, AddressInfo info) {
        Intent intent = new Intent(mActivity, AddressAddActivity.class);
        if (info != null)
            intent.putExtra("data", info);
        mActivity.startActivity(intent);
    }
}
