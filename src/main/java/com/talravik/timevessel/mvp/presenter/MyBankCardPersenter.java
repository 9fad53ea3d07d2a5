/*
 * Drives the bank-card screen: it loads the list of banks and the user's saved cards, sends the
 * binding SMS code, adds a card after local checks, and deletes a card. Each handler sends one
 * RequestCenter request and handles the reply in an anonymous DisposeDataListener. That listener
 * returns early if the view has detached, hides the loader, then either calls the matching success
 * method on the view or toasts the server's msg. Only a code of 1000 counts as success. Bank and
 * card lists arrive as typed results, while the send, add and delete replies are parsed from their
 * string form as JSON.
 */
package com.talravik.timevessel.mvp.presenter;

import com.ly.lib_network.exception.OkHttpException;
import com.ly.lib_network.listener.DisposeDataListener;
import com.talravik.baselibs.mvp.basePresenter;
import com.talravik.timevessel.Utils.StringUtils;
import com.talravik.timevessel.http.RequestCenter;
import com.talravik.timevessel.model.BankCardListResult;
import com.talravik.timevessel.model.BankListResult;
import com.talravik.timevessel.mvp.contract.BankCardContract;

import org.json.JSONException;
import org.json.JSONObject;

public class MyBankCardPersenter extends basePresenter<BankCardContract.IMyBankCardView> implements BankCardContract.IBankCardPersenter{


    @Override
    public void handlerBankNameList() {
        getView().showLoad("", true);
        RequestCenter.getBankList(new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                // getView() is null once the view has detached while the request was in flight, so
                // every callback checks it before touching the UI.
                if (getView()==null){return;}
                getView().dissLoad();
                // The cast requires getBankList to deliver a BankListResult; any other type throws
                // ClassCastException here.
                BankListResult bankListResult = (BankListResult) responseObj;
                if (bankListResult.code ==1000){
                    getView().bankNameSucces(bankListResult.data);
                }else{
                    getView().toastInfo(bankListResult.msg);
                }
            }

            @Override
            public void onFailure(OkHttpException reasonObj) {
                // On transport failure only the loader is hidden; no message reaches the user.
                if (getView()==null){return;}
                getView().dissLoad();
            }
        });
    }

    @Override
    public void handlerBankCardList() {
        RequestCenter.getCardList(new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                if (getView()==null){return;}
                getView().dissLoad();
                BankCardListResult cardListResult = (BankCardListResult) responseObj;
                if(cardListResult.code==1000){
                    // Only the list field inside data is handed to the view, not the whole data
                    // object.
                    getView().succes(cardListResult.data.list);
                }else{
                    getView().toastInfo(cardListResult.msg);
                }
            }

            @Override
            public void onFailure(OkHttpException reasonObj) {
                if (getView()==null){return;}
                getView().dissLoad();
            }
        });
    }

    @Override
    public void handlerDeleteBankCard(String id) {
            getView().showLoad("", true);
            RequestCenter.removeCard(new DisposeDataListener() {
                @Override
                public void onSuccess(Object responseObj) {
                    if (getView()==null){return;}
                    getView().dissLoad();
                    try {
                        // The reply is parsed from its toString() text; a missing code gives 0
                        // from optInt and so takes the failure branch.
                        JSONObject object = new JSONObject(responseObj.toString());
                        if(object.optInt("code")==1000){
                            getView().deleteCardSucces();
                        }else{
                            getView().toastInfo(object.optString("msg"));
                        }
                    } catch (JSONException e) {
                        // A malformed reply is only logged, so the view gets neither a success
                        // call nor a toast; the loader was already hidden above.
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(OkHttpException reasonObj) {
                    if (getView()==null){return;}
                    getView().dissLoad();
                }
            },id);
    }

    @Override
    public void handlerSendCode(String phoneNum) {
        // isEmpty throws NullPointerException on a null argument, so callers must pass at least an
        // empty string; an empty number toasts a prompt and sends no request.
        if (phoneNum.isEmpty()){
            getView().toastInfo("请输入银行预留手机号");
            return;
        }
        getView().showLoad("",true);
        RequestCenter.sendBindBankCode(new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                if (getView()==null){return;}
                getView().dissLoad();
                try {
                    JSONObject object = new JSONObject(responseObj.toString());
                    if(object.optInt("code")==1000){
                        getView().SendCodeSucces();
                    }else{
                        getView().toastInfo(object.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }

            @Override
            public void onFailure(OkHttpException reasonObj) {
                if (getView()==null){return;}
                getView().dissLoad();
            }
        },phoneNum);

    }

    @Override
    public void handlerAddBankCardList(String name , String bankId,String cardNum, String phone, String phoneCode) {
        // Checks run in the order name, card number, Luhn check, phone, code; the first failing
        // check toasts its own prompt and returns, so only one message shows. bankId is not
        // checked.
        if (name.isEmpty()){
            getView().toastInfo("请填写持卡人姓名");
            return;
        }
        if (cardNum.isEmpty()){
            getView().toastInfo("请填写银行卡号");
            return;
        }

        // matchLuhn runs only after the emptiness check, so it never receives an empty card number
        // from here.
        if (!StringUtils.matchLuhn(cardNum)){
            getView().toastInfo("请填写正确的银行卡号");
            return;
        }

        if (phone.isEmpty()){
            getView().toastInfo("请填写银行预留手机号");
            return;
        }
        if (phoneCode.isEmpty()){
            getView().toastInfo("请填写验证码");
            return;
        }

        getView().showLoad("",true);
        RequestCenter.AddBankCardList(new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                if (getView()==null){return;}
                getView().dissLoad();
                try {
                    JSONObject object = new JSONObject(responseObj.toString());
                    if (object.optInt("code")==1000){
                        getView().addCardSucces();
                    }else{
                        getView().toastInfo(object.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(OkHttpException reasonObj) {
                if (getView()==null){return;}
                getView().dissLoad();
            }
        }, name, bankId, cardNum, phone,phoneCode);
    }
}
