/*
 * Binds a search-result view to the base presenter lifecycle and makes no requests of its own;
 * attech defers to the base class, and detech also logs a debug line after unbinding.
 */
package com.talravik.timevessel.mvp.presenter;

import android.util.Log;

import com.talravik.baselibs.mvp.IBaseView;
import com.talravik.baselibs.mvp.basePresenter;
import com.talravik.timevessel.mvp.contract.searchResultContract;

public class searchResultPersenter extends basePresenter<searchResultContract.ISearchResultView> implements searchResultContract.ISearchResultPersenter{
    @Override
    public void attech(IBaseView baseView) {
        super.attech(baseView);
    }

    @Override
    public void detech() {
        super.detech();
        Log.d("==========", "detech: 解除绑定，释放内存");
    }
}
