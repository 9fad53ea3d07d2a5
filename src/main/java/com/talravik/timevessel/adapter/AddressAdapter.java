/*
 * Binds address entries into list rows, marking the default entry and, while isGuanLi is on,
 * showing a per-row check drawn from selectedAddress. setGuanLi only stores the flag, and edits to
 * the list from getSelectedAddress are not pushed to the screen, so both show only when rows are
 * bound again through convert.
 */
package com.talravik.timevessel.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talravik.timevessel.R;
import com.talravik.timevessel.model.AddressInfo;

import java.util.ArrayList;
import java.util.List;

public class AddressAdapter extends BaseQuickAdapter<AddressInfo, BaseViewHolder> {
    private boolean isGuanLi;
    /**
     * Membership is tested with contains, so it follows AddressInfo's equals; callers add and
     * remove entries through the list handed out by getSelectedAddress.
     */
    private List<AddressInfo> selectedAddress;

    public AddressAdapter(@Nullable List<AddressInfo> data) {
        super(R.layout.item_address, data);
        addChildClickViewIds(R.id.img_edit, R.id.tv_default, R.id.tv_delete, R.id.card_address, R.id.check_address);
        selectedAddress = new ArrayList<>();
    }

    public void setGuanLi(boolean guanLi) {
        isGuanLi = guanLi;
    }

    public boolean isGuanLi() {
        return isGuanLi;
    }

    public List<AddressInfo> getSelectedAddress() {
        return selectedAddress;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, AddressInfo addressInfo) {
        // is_default must be non-null; only the exact string "1" counts, so "1" shows text_moren
        // with the red check and any other value hides text_moren.
        if (addressInfo.is_default.equals("1")) {
            baseViewHolder.setVisible(R.id.text_moren, true);
            baseViewHolder.setImageResource(R.id.check_moren, R.mipmap.ic_checked_yes_red);

        } else {
            baseViewHolder.setImageResource(R.id.check_moren, R.mipmap.ic_check_blank_no);
            baseViewHolder.setGone(R.id.text_moren, true);
        }
        if (isGuanLi) {
            baseViewHolder.setVisible(R.id.check_address, true);
        } else {
            baseViewHolder.setGone(R.id.check_address, true);
        }
        if (selectedAddress.contains(addressInfo)) {
            baseViewHolder.setImageResource(R.id.check_address, R.mipmap.ic_checked_yes_red);
        } else {
            baseViewHolder.setImageResource(R.id.check_address, R.mipmap.ic_check_blank_no);

        }
        // The joined province, city and area are written back onto the model on every bind, so
        // addressCityName holds a value only after the row has been shown.
        addressInfo.addressCityName = addressInfo.province_name + " " + addressInfo.city_name + " "
                + addressInfo.area_name;
        baseViewHolder.setText(R.id.text_address,
                addressInfo.addressCityName + " " + addressInfo.detail_address);
        baseViewHolder.setText(R.id.text_uname, addressInfo.contact_name);
        baseViewHolder.setText(R.id.text_phone, addressInfo.contact_phone);
    }
}
