/*
 * Submits two content strings with handlerData, and the view's succes carries no data back.
 */
package com.talravik.timevessel.mvp.contract;

import com.talravik.baselibs.mvp.IBasePresenter;
import com.talravik.baselibs.mvp.IBaseView;

public interface bindAlpplyContract {
     interface IBindAlpplyView extends IBaseView {
        void succes();
    }
     interface IBindAlpplyPersenter extends IBasePresenter {
        void handlerData(String content,String conten2);
    }
}
