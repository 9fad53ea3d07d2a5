/*
 * Declares a presenter and view around CartInfo.Cart data. The presenter loads, refreshes, changes
 * goods quantities, deletes entries, fetches invalid goods and runs a countdown timer. The view
 * hears each outcome through its own callback, such as goodsNumberSucces, getCartInvalidSucces or
 * countDownTimerFinish.
 */
package com.talravik.timevessel.mvp.contract;

import com.talravik.baselibs.mvp.IBasePresenter;
import com.talravik.baselibs.mvp.IBaseView;
import com.talravik.timevessel.model.CartInfo;
import com.talravik.timevessel.model.CartInvalidInfo;

public interface cartContract {
    interface ICartPersenter extends IBasePresenter {
        void handlerData();
        void setCountDownTimer(int type);
        void changeState();
        /**
         * position and mount come back in goodsNumberSucces, where cartProductId is an int rather
         * than the String used here.
         */
        void handlerGoodsNumber(int position,String cartProductId,int skuId,int mount);
        void refresh();
        void removeCountDownTimer();
        /**
         * getState is the only presenter member here that returns a value; changeState pairs with
         * the view's managerStateChanged.
         */
        int getState();
        void deletedGoods(String cartProductIds);
        void getCartInvalidGoods();
    }
    interface ICartView extends IBaseView {
        void succes(CartInfo.Cart cart);
        void managerStateChanged();
        void countDownTimerFinish();
        void loaded();
        void goodsNumberSucces(int position,int mount,int cartProductId);
        void getCartInvalidSucces(CartInvalidInfo.CartInvalid invalid);
    }
}
