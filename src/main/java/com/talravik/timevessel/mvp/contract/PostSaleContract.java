/*
 * Loads the post-sale contact page: handlerData takes no arguments, and the view's succes receives
 * a single phone string.
 */
package com.talravik.timevessel.mvp.contract;

import com.talravik.baselibs.mvp.IBasePresenter;
import com.talravik.baselibs.mvp.IBaseView;

public interface PostSaleContract {
    interface IPostSaleView extends IBaseView {
        @Override
        void initView();
        void succes(String phone);
    }

    interface IPostSalePersenter extends IBasePresenter {
        void handlerData();
    }
}
