/*
 * Edits the user profile: avatar, nickname, phone binding and imprints. uploadImg takes one path,
 * and uploadImgSucces returns that path with the saved entries; edtHeadImg and updateImprint each
 * take a single such entry. deletImprint takes a list position that deletImprintSucces echoes
 * back, so the view can drop that row. bindPhone and fileSaveInfo have no dedicated callback.
 */
package com.talravik.timevessel.mvp.contract;

import com.talravik.baselibs.mvp.IBasePresenter;
import com.talravik.baselibs.mvp.IBaseView;
import com.talravik.timevessel.model.UserImprint;
import com.talravik.timevessel.model.saveImageResult;

import java.util.List;

public interface UserInfoContract {
     interface IUserInfoPersenter extends IBasePresenter {
        void deletImprint(String imprint_id, int position);
        void updateImprint(saveImageResult.saveImage entityList);
        void edtHeadImg(saveImageResult.saveImage entityList);
        void edtNinkName(String nickName);
        void bindPhone(String phone);
        void uploadImg(String path);
        void fileSaveInfo(String content,List<String> path);
    }

     interface IUserInfoView extends IBaseView {
        @Override
        void initView();
        void uploadImgSucces(String path,List<saveImageResult.saveImage> entityList);
        void edtHeadSucces(String avatarUrl);
        void edtNinkNameSucces(String nickName);
        void updateImprintSucces(UserImprint imprint);
        void deletImprintSucces(int position);
    }
}
