/*
 * Loads the list of complaint reasons and submits a complaint with a chosen reason id and image
 * URLs. Both calls show a loading dialog, hide it when the response arrives and show a fixed error
 * toast on network failure. The reason list is cast to a typed ComplaintReasonResult, while the
 * submit response is parsed from raw JSON text. Code 1000 means success in both.
 */
package com.talravik.timevessel.mvp.presenter;

import com.ly.lib_network.exception.OkHttpException;
import com.ly.lib_network.listener.DisposeDataListener;
import com.talravik.baselibs.mvp.basePresenter;
import com.talravik.timevessel.http.RequestCenter;
import com.talravik.timevessel.model.ComplaintReasonResult;
import com.talravik.timevessel.mvp.contract.ComplaintContract;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ComplaintPersenter extends basePresenter<ComplaintContract.IComplainView> implements ComplaintContract.IComplaintPersenter {
    /**
     * 获取投诉原因列表
     */
    @Override
    public void getReasonList() {
        getView().showLoad("",true);
        RequestCenter.complaintReasonList(new DisposeDataListener() {
            @Override
            public void onSuccess(Object reasonObj) {
                if (getView()==null){
                    return;
                }
                getView().dissLoad();
                ComplaintReasonResult reasonResult = (ComplaintReasonResult) reasonObj;
                if (reasonResult.code==1000){
                    // Only reason_list from inside data reaches the view; any other code shows the
                    // server's msg instead.
                    getView().reasonSucces(reasonResult.data.reason_list);
                }else{
                    getView().toastInfo(reasonResult.msg);
                }
            }

            @Override
            public void onFailure(OkHttpException reasonObj) {
                if (getView()==null){
                    return;
                }
                getView().dissLoad();
                getView().toastInfo("请求错误");
            }
        });
    }

    /**
     * 进行投诉
     * @param reason_id
     * @param imgUrl
     */
    @Override
    public void complain(final String reason_id,List<String> imgUrl) {
        getView().showLoad("",true);
        RequestCenter.complaintSeller(new DisposeDataListener() {
            @Override
            public void onSuccess(Object reasonObj) {
                if (getView()==null){
                    return;
                }
                getView().dissLoad();
                try {
                    JSONObject jsonObject = new JSONObject(reasonObj.toString());
                    if (jsonObject.optInt("code")==1000){
                        getView().complainSucces();
                    }else{
                        getView().toastInfo(jsonObject.optString("msg"));
                    }
                } catch (JSONException e) {
                    // A response that is not valid JSON is reported with a parse-error toast; the
                    // dialog was already hidden above.
                    getView().toastInfo("数据解析错误");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(OkHttpException reasonObj) {
                if (getView()==null){
                    return;
                }
                getView().dissLoad();
                getView().toastInfo("请求错误");
            }
        },reason_id,imgUrl);
    }
}
