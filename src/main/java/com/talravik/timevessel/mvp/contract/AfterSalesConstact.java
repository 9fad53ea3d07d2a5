/*
 * Groups five presenter and view pairs for after-sales work: applying for a return or exchange on
 * one goods item, listing past applications, following one application through cancellation,
 * re-application and pickup logistics, and asking the platform to step in. Every presenter request
 * returns void, so its outcome can only reach the screen through a call on the matching view,
 * whose methods are mostly ...Succes callbacks carrying the loaded data. Images go up in two
 * steps: saveImage takes local file paths, and saveImageSucces hands back
 * saveImageResult.saveImage entries, which is the type applyPlatform expects.
 */
package com.talravik.timevessel.mvp.contract;

import com.ly.ui_libs.entity.Entity;
import com.talravik.baselibs.model.LogisticsInfo;
import com.talravik.baselibs.mvp.IBasePresenter;
import com.talravik.baselibs.mvp.IBaseView;
import com.talravik.timevessel.databinding.InOrderGoodsBinding;
import com.talravik.timevessel.model.AfterSalesResult;
import com.talravik.timevessel.model.ApplyHistoryResult;
import com.talravik.timevessel.model.GoodsSpecInfo;
import com.talravik.timevessel.model.LogisticsResult;
import com.talravik.timevessel.model.OrderInfo;
import com.talravik.timevessel.model.saveImageResult;

import java.util.ArrayList;
import java.util.List;

public interface AfterSalesConstact {
     /**
      * Drives the application form for a single goods item; goodsId is the key shared by the page
      * data, spec and submit requests.
      */
     interface IAfterSalesPersenter extends IBasePresenter {
         //获取页面数据
         void handlerData(String goodsId);
         //获取申请选项
         void handlerReason();
         //获取商品规格
         void handleGoodsSpec(String goodsId);
         /**
          * This is the only request here that receives a layout binding, and it has no matching
          * callback on IAfterSalesView, so the goods info is shown through the binding passed in.
          */
         void setGoodsInfo(InOrderGoodsBinding bind, AfterSalesResult.GoodsInfo goodsInfo);
         //保存图片
         void saveImage(String reason,String type,List<String> paths);
         //申请售后
         void handleApplyAfterSale(String goodsId,String inventoryId,String count,String type,List<String> images,String reason,String remark,String code);
         //更新申请信息
         void updateApplyInfo(String applyId,String goodsId,String inventoryId,String count,List<String> images,String reason,String remark,String code);
        //选取图片
        void ImageSelect(int IMAGE_REQUEST, int imageCount);
        /**
         * imageList has the element type that saveImageSucces delivers, so saveImage has to finish
         * before this call; the matching callback, applyPlatformSucces, carries an application id.
         */
        void applyPlatform(String reason, String type,List<saveImageResult.saveImage> imageList);
    }
     /**
      * ApplyAfterSaleSucces and updateApplyInfoSucces both hand back an applyId string;
      * ImageSelect and setGoodsInfo have no callback here.
      */
     interface IAfterSalesView extends IBaseView {
         @Override
         void initView();
         //获取数据成功
         void getDataSucces(AfterSalesResult.GoodsInfo goodsInfo);
         //提交成功
         void ApplyAfterSaleSucces(String applyId);
         //获取售后原因
         void getReasonSucces(ArrayList<Entity> entity);
         //获取商品规格成功
         void goodsSpecSucces(GoodsSpecInfo.HomeGoodsSpec goodsSpec);
         //保存图片
         void saveImageSucces(List<saveImageResult.saveImage> images);
         //售后信息更新成功
         void updateApplyInfoSucces(String applyId);

         void applyPlatformSucces(String applayId);
    }
     /**
      * Refresh and LoadMore take no arguments, so the caller never passes a page number; the list
      * position lives on the presenter side.
      */
     interface IAfterSaleListPersenter extends IBasePresenter {
         //获取下拉列表信息
         void getAfterSaleList();
         //刷新数据
         void Refresh();
         //加载更多
         void LoadMore();
         //获取详情数据
         void getApplyDetailData(String applyId, int position);
         //删除申请记录
         void showDeletHintDialog(String applyId);
    }

     /**
      * Each batch arrives with the total count, and finishLoad is a separate signal with no data
      * for ending a LoadMore round.
      */
     interface IAfterSaleListView extends IBaseView {
         @Override
         void initView();
         //获取下拉列表成功
         void getAfterSaleListSucces(int total, List<OrderInfo> infoList);
        //获取详情数据成功
        void getApplyDetailSucces(ApplyHistoryResult.HistoryResult historyResult,int type);
        //加载LoadMore
        void finishLoad();
        //删除成功
        void deleteSucces();
    }

     /**
      * Application-level requests are keyed by applyId, while the pickup and logistics requests
      * take waybillNo and backApplyId instead.
      */
     interface IApplyDetailsPersenter extends IBasePresenter{
        //获取详情数据
        void getApplyDetailData(String applyId);
        //取消申请售后
        void cancelAfterSale(String applyId);
        //重新申请售后
        void againApplyAfterSale(String applyId);
        //取消取件申请
        void cancelPickup(String waybillNo,String backApplyId);
        //获取物流列表
        void getLogisticsList(String waybillNo);
        /**
         * Takes no waybill number, unlike getLogisticsList, and answers through its own
         * logisticsList2Succes, so the two lists reach the view separately.
         */
        void getLogisticsList2();
        //物流信息
        void logisticsInfo(String backApplyId, String waybillNo);
        //物流单号
        void logisticsNum(String backApplyId, String applyFrom, String applyTo);

        /**
         * The pickup contact details, date and time are all plain strings; submitPickupSucces
         * carries no data back.
         */
        void submitPickupInfo(String backApplyId, String applyUser, String applyPhone, String applyInfo,String date, String tiem);
    }

     interface IApplyDetailsView extends IBaseView{
        @Override
        void initView();
        //详情数据成功
        void getApplyDetailDataSucces(ApplyHistoryResult.HistoryResult itemInfo);
        //取消申请售后成功
        void cancelSucces();
        //重新申请售后成功
        void reApplySucces();
        //获取物流列表成功
         void logisticsListSucces(List<LogisticsInfo> logisticsList);
        void logisticsList2Succes(List<LogisticsInfo> logisticsList);
        //物流信息成功
         void logisticsSucces(LogisticsResult.logisticsInfo logisticsInfo);
        //物流单号成功
         void logisticsNumSucces();

        void submitPickupSucces();
    }

    /**
     * Platform intervention on an existing application, in the same order as above: pick images,
     * save them, then apply with the saved entries. complementReason takes the same three
     * arguments as applyPlatform.
     */
    interface  IPlatformPersenter extends IBasePresenter {
        //选取图片
        void ImageSelect(int reqType, int maxCount);
        //保存图片
        void saveImage(List<String> paths);
        //申请平台介入
        void applyPlatform(String applyId, String applyInfo,List<saveImageResult.saveImage> imageList);
        void getApplyDetailData(String applyId);

        void cancelPlatform(String applyId);

        void complementReason(String applyId, String applyInfo,List<saveImageResult.saveImage> imageList);
    }

     /**
      * cancelSucces and complementReasonSucces carry no data, so the view only learns that the
      * request completed.
      */
     interface IPlatformView extends IBaseView {
         @Override
         void initView();
         //申请平台介入成功
         void applyPlatformSucces();
        void saveImageSucces(List<saveImageResult.saveImage> imageList);

        void getApplyDetailDataSucces(ApplyHistoryResult.HistoryResult info);

        void cancelSucces();

        void complementReasonSucces();
    }
}
