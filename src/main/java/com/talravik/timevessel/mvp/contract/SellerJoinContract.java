/*
 * Covers two seller sign-up flows. The first sends a code and registers a seller with mobile,
 * code, password and smsNo, loads level and category lists, uploads images with the saved entries
 * returned through updateImgSucces, and sends the seller details with saveData. The second,
 * ISellerJoin3, loads levels and submits an application; its view can show an error message and
 * clear it again.
 */
package com.talravik.timevessel.mvp.contract;

import com.talravik.baselibs.mvp.IBasePresenter;
import com.talravik.baselibs.mvp.IBaseView;
import com.talravik.timevessel.model.PlatformCategoryResult;
import com.talravik.timevessel.model.SellerLevelResult;
import com.talravik.timevessel.model.saveImageResult;

import java.util.List;

public interface SellerJoinContract {
     interface ISellerJoinView extends IBaseView {
        void getSellerLeveSucces(List<SellerLevelResult.SellerLevel> sellerLevelList);
        void getClassfySucces(List<PlatformCategoryResult.Category> categoryList);
        void saveSucces(String Msg);
        void sendCodeSucces();
        void updateImgSucces(List<saveImageResult.saveImage> imageEntityList);
        void showError(String errorMsg);
    }
     interface ISellerJoinPersenter extends IBasePresenter {
        void getSellerLevelList();//获取卖家等级列表
        void getClassfyList();//获取分类列表
        /**
         * image is a list of plain strings here, not the saveImage entries that updateImgSucces
         * delivers.
         */
        void saveData(String realName, String idCode, String
                shopName, String callName, String level, String address, List<String> image, String businessNums);//保存卖家信息
        void registSeller(String mobile, String code, String pwd, String smsNo);
        void sendCode(String mobile);
        void updateImg(List<String> path);
    }
     interface ISellerJoin3View extends IBaseView {
        void getSellerLeveSucces(List<SellerLevelResult.SellerLevel> sellerLevelList);
        void applySellerSucces();
        /**
         * showErrorMsg and dissErrorMsg form a pair, letting the presenter show a message and
         * later clear it.
         */
        void showErrorMsg(String Msg);
        void dissErrorMsg();

    }
     interface ISellerJoin3Persenter extends IBasePresenter {
        void getSellerLevelList();
        /**
         * category_id and level travel as strings, and the application carries both a reason and a
         * separate remark.
         */
        void applySeller(String real_name, String phone, String shop_name, String category_id, String level, String address, String reason,String remark);//提交申请
    }
}
