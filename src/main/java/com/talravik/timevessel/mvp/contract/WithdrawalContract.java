/*
 * Drives withdrawals: it loads the bound account info and the bank card list, submits a withdrawal
 * with a cardId and password, and binds WeChat with a code. Each request has its own view
 * callback; those for the withdrawal and the WeChat binding carry no data.
 */
package com.talravik.timevessel.mvp.contract;

import com.ly.ui_libs.entity.BankCardInfo;
import com.talravik.baselibs.mvp.IBasePresenter;
import com.talravik.baselibs.mvp.IBaseView;
import com.talravik.timevessel.model.BindInfoResult;

import java.util.List;

public interface WithdrawalContract {
    interface IWithdrawalView extends IBaseView {
        @Override
        void initView();
        void bindInfoSucces(BindInfoResult.BindInfo withdrawalInfoEntity);
        void bankCardListSucces(List<BankCardInfo> myBankCardEntities);
        void ApplyWithdrawalSucces();
        void bindWxSucces();
    }
    interface IWithdrawalPersenter extends IBasePresenter {
        //绑定账户信息
        void handlerBindInfo();
        void handlerBankCardList();
        //提交提现申请
        void handlerApplyWithdrawal(String cardId, String password);
        //绑定微信
        void handlerBindtoWX(String code);
    }
}
