/*
 * Drives the search screen's history section. handlerData fetches the search index and hands its
 * data list to the view. setHitory turns a list of history entries into tappable text tags inside
 * a FlowLayout limited to two lines. deleteHitory clears the history on the server and then calls
 * handlerData again, so the view is refreshed from the server rather than changed locally. Both
 * network methods show a loading indicator first, and each of their callbacks returns early when
 * no view is attached, because responses arrive after the request call has returned.
 */
package com.talravik.timevessel.mvp.presenter;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.ly.lib_network.exception.OkHttpException;
import com.ly.lib_network.listener.DisposeDataListener;
import com.ly.ui_libs.views.FlowLayout;
import com.talravik.baselibs.mvp.IBaseView;
import com.talravik.baselibs.mvp.basePresenter;
import com.talravik.timevessel.R;
import com.talravik.timevessel.http.RequestCenter;
import com.talravik.timevessel.model.searchHistoryInfo;
import com.talravik.timevessel.mvp.contract.searchContract;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class searchPersenter extends basePresenter<searchContract.ISearchView> implements searchContract.ISearchPersenter {


    @Override
    public void attech(IBaseView baseView) {
        super.attech(baseView);
    }

    @Override
    public void handlerData() {
        getView().showLoad("", true);
        RequestCenter.getSearchIndex(new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                // A response that arrives when no view is attached is dropped here, before any
                // view method is called.
                if (getView() == null) return;
                getView().dissLoad();
                searchHistoryInfo info = (searchHistoryInfo) responseObj;
                // Only code 1000 passes the data list to the view; any other code shows the
                // server's msg text instead.
                if (info.code == 1000) {
                    getView().succes(info.data);
                } else {
                    getView().toastInfo(info.msg);
                }
            }

            @Override
            public void onFailure(OkHttpException reasonObj) {
                if (getView() == null) return;
                getView().dissLoad();
                getView().toastInfo(reasonObj.getMessage());
            }
        });

    }

    @Override
    public void setHitory(ArrayList<searchHistoryInfo.searchList> data, FlowLayout fllContainer, View.OnClickListener clickListener) {
        // One params object is shared by every tag; its margins and the padding below are raw
        // pixels, while the minimum width is converted from 40dp.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(10, 5, 10, 5);
        // Limits the container to two rows of tags.
        fllContainer.setMaxLine(2);
        // addView appends, so children already in the container stay, and a second call with the
        // same list adds the tags again; an empty list adds nothing.
        for (int j = 0; j < data.size(); j++) {
            TextView htvplay = new TextView(getView().getActivity());
            htvplay.setLayoutParams(layoutParams);
            htvplay.setMinWidth(SizeUtils.dp2px(40));
            htvplay.setGravity(Gravity.CENTER);
            htvplay.setPadding(20, 10, 20, 10);
            htvplay.setText(data.get(j).keyword);
            htvplay.setBackgroundResource(R.drawable.shape_white_radius_20);
            htvplay.setTextSize(13);
            htvplay.setTextColor(getView().getActivity().getResources().getColor(R.color.text_blank_111111));
            // 添加点击事件并把标签加入容器
            htvplay.setOnClickListener(clickListener);
            fllContainer.addView(htvplay);
        }
    }

    @Override
    public void deleteHitory() {
        // On code 1000 the success path does not call dissLoad; it reloads the history through
        // handlerData, which shows and dismisses its own loading indicator.
        getView().showLoad("", true);
        RequestCenter.deleteSearchList(new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                if (getView() == null) return;
                try {
                    // The delete reply is parsed from the response text as a JSONObject; optInt
                    // yields 0 when code is missing, which falls into the else branch and shows
                    // msg.
                    JSONObject jsonObject = new JSONObject(responseObj.toString());
                    if (jsonObject.optInt("code") == 1000) {
                        handlerData();
                    } else {
                        getView().dissLoad();
                        getView().toastInfo(jsonObject.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(OkHttpException reasonObj) {
                if (getView() == null) return;
                getView().dissLoad();
                getView().toastInfo(reasonObj.getMessage());
            }
        });
    }

    @Override
    public void detech() {
        super.detech();
        Log.d("==========", "detech: 解除绑定，释放内存");
    }
}
