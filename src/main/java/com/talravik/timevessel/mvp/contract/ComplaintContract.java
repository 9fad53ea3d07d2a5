/*
 * Drives a complaint form: the presenter loads the reason list and submits one reason with a list
 * of image paths. reasonSucces delivers the reasons, and complainSucces carries no data.
 */
package com.talravik.timevessel.mvp.contract;

import com.talravik.baselibs.mvp.IBasePresenter;
import com.talravik.baselibs.mvp.IBaseView;
import com.talravik.timevessel.model.ComplaintReasonItem;

import java.util.List;

public interface ComplaintContract {
    interface IComplainView extends IBaseView {
        void reasonSucces(List<ComplaintReasonItem> reasonItems);
        void complainSucces();
    }
    interface IComplaintPersenter extends IBasePresenter {
        void getReasonList();
        void complain(String reason,List<String> path);
    }
}
