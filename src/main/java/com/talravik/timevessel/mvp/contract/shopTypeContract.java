/*
 * Pairs a presenter that loads categories for a shop id with a view that receives the
 * SellerCategoryResult category list and has initView.
 */
package com.talravik.timevessel.mvp.contract;

import com.talravik.baselibs.mvp.IBasePresenter;
import com.talravik.baselibs.mvp.IBaseView;
import com.talravik.timevessel.model.SellerCategoryResult;

import java.util.List;

public interface shopTypeContract {
    interface IshopTypePersenter extends IBasePresenter {
        void handlerData(String shopId);
    }
    interface IshopTypeView extends IBaseView {
        void succes(List<SellerCategoryResult.CategoryList> categoryList);
        void initView();
    }
}
