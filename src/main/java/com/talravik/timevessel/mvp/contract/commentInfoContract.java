/*
 * Declares a presenter and view for a comment list and a single comment's detail. The presenter
 * pages the list by shop id, loads detail by comment id, posts and handles replies, and sets up an
 * MPAndroidChart CombinedChart. The view receives the list with page numbers, the detail and the
 * reply outcomes, and finishLoad.
 */
package com.talravik.timevessel.mvp.contract;

import com.github.mikephil.charting.charts.CombinedChart;
import com.talravik.baselibs.mvp.IBasePresenter;
import com.talravik.baselibs.mvp.IBaseView;
import com.talravik.timevessel.model.CommentDetail;
import com.talravik.timevessel.model.CommentListResult;

public interface commentInfoContract {
    interface IcommentInfoPersenter extends IBasePresenter {
        void handlerCommentList(String shopId);
        void handlerCommentDetail(String commentId);
        void beComment(int type,String commentId,String content);
        void handleBeComment(int type,String commentId,String content);
        void listLoadMore();
        void listRefresh();
        /**
         * initChart takes the chart view itself, so the presenter configures a view object
         * directly.
         */
        void initChart(CombinedChart combinedchart);
    }
    interface IcommentInfoView extends IBaseView {
        /**
         * Carries the total page count alongside the current page.
         */
        void commentListSucces(CommentListResult.CommentList commentList,int allPage,int page);
        void commentDetailSucces(CommentDetail.CommentDetailRes commentDetailRes);
        void beCommentSucces(int type,int position);
        /**
         * Both reply callbacks carry a type and a position, matching the type argument of the
         * presenter requests.
         */
        void handleBeCommentSucces(int type,int position);
        void finishLoad();
    }
}
