/*
 * Binds to the after-sale view through the base presenter and logs a line on detach; attech only
 * defers to the base class and handlerData sends no request.
 */
package com.talravik.timevessel.mvp.presenter;

import android.util.Log;

import com.talravik.baselibs.mvp.IBaseView;
import com.talravik.baselibs.mvp.basePresenter;
import com.talravik.timevessel.mvp.contract.PostSaleContract;

public class PostSalePersenter extends basePresenter<PostSaleContract.IPostSaleView> implements PostSaleContract.IPostSalePersenter {
    @Override
    public void attech(IBaseView iBaseView) {
        super.attech(iBaseView);

    }

    @Override
    public void handlerData() {

    }

    @Override
    public void detech() {
        super.detech();
        Log.d("==========", "detech: 解除绑定，释放内存");
    }


}
