/*
 * Adds, edits and loads shipping addresses. editAddress takes the same fields as addAddress with
 * address_id in front, and is_default travels as a string flag. getAddress filters by is_default
 * and takes a page number. The view has one saveAddressSucces for both save requests.
 */
package com.talravik.timevessel.mvp.contract;

import com.talravik.baselibs.model.AddressItem;
import com.talravik.baselibs.mvp.IBasePresenter;
import com.talravik.baselibs.mvp.IBaseView;

import java.util.List;

public class addressAddConstract {
    public interface IaddressAddView extends IBaseView {
        void getAddressSucces(List<AddressItem> addressBeans, int total_page);
        void saveAddressSucces();
    }
    public interface IaddressAddPersenter extends IBasePresenter {
        void addAddress(String name,String phone,String province_id,String city_id,String area_id,String address,String is_default);
        void editAddress(String address_id,String link_man,String phone, String province_id, String city_id, String area_id, String detail_address, String is_default) ;
        void getAddress(String is_default,int page);
    }
}
