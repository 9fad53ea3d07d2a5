/*
 * Manages bank cards: the presenter lists, adds and deletes cards and loads the bank names, and
 * each request has its own view callback. Adding a card needs a code, which handlerSendCode
 * requests for a mobile number, and succes delivers the whole card list at once.
 */
package com.talravik.timevessel.mvp.contract;

import com.ly.ui_libs.entity.BankCardInfo;
import com.ly.ui_libs.entity.BankInfo;
import com.talravik.baselibs.mvp.IBasePresenter;
import com.talravik.baselibs.mvp.IBaseView;

import java.util.List;

public interface BankCardContract {
    interface IMyBankCardView extends IBaseView {
        @Override
        void initView();
        void succes(List<BankCardInfo> myBankCardEntities);
        void SendCodeSucces();
        void deleteCardSucces();
        void bankNameSucces(List<BankInfo> bankList);
        void addCardSucces();
    }
    interface IBankCardPersenter extends IBasePresenter {
        void handlerBankCardList();
        void handlerAddBankCardList(String cardNum,String bankId,String cardId,String phone,String code);
        void handlerSendCode(String mobile);
        void handlerDeleteBankCard(String cardId);
        void handlerBankNameList();
    }
}
