/*
 * Pairs a presenter that loads data and user info, including a lookup by imId, with a view told
 * through succes with a String and through getUserInfoSucces.
 */
package com.talravik.timevessel.mvp.contract;

import com.talravik.baselibs.mvp.IBasePresenter;
import com.talravik.baselibs.mvp.IBaseView;

public interface mainContract {
    interface IMainPersenter extends IBasePresenter {
        void handlerData();
        void getUserInfo();
        void getUserInfoForRongYun(String imId);
    }
    interface IMainView extends IBaseView {
        void succes(String baseInfo);
        void getUserInfoSucces();
    }
}
