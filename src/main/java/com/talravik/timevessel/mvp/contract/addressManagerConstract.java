/*
 * Manages the address list: loading it, setting a default, and deleting either one address by id
 * or a batch of AddressInfo items. The view has one deleteSucces for both delete forms.
 */
package com.talravik.timevessel.mvp.contract;

import com.talravik.baselibs.mvp.IBasePresenter;
import com.talravik.baselibs.mvp.IBaseView;
import com.talravik.timevessel.model.AddressInfo;

import java.util.List;

public class addressManagerConstract {
    public interface IAddressManagerView extends IBaseView {
        void getAddressSucces(List<AddressInfo> addressItemList);
        void setDefaultSucces();
        void deleteSucces();
    }
    public interface IAddressManagerPersenter extends IBasePresenter {
        void handlertAddresssList();
        void setDefault(String id);
        void deleteAddress(String id);
        void batchDeleteAddress(List<AddressInfo> items);
    }
}
