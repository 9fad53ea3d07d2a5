/*
 * Declares a presenter and view for posting a comment. The presenter selects images with a count
 * and a minimum, uploads images as base64 strings and submits the comment. The view has callbacks
 * for the saved images and for the finished comment.
 */
package com.talravik.timevessel.mvp.contract;

import com.talravik.baselibs.mvp.IBasePresenter;
import com.talravik.baselibs.mvp.IBaseView;
import com.talravik.timevessel.model.saveImageResult;

import java.util.List;

public interface commentContract {
    interface ICommentPersenter extends IBasePresenter {
        void ImageSelect(int count,int minimum);
        void saveImage(String type,List<String> base64s);
        /**
         * Every field is a String, including score, rating and anonymous, and images is a String
         * array.
         */
        void handlerComment(String orderDetailId,String shopId,String score,String content,String rating,String colorSize,String anonymous,String[] images);
    }
    interface ICommentView extends IBaseView {
        void saveImageSucces(List<saveImageResult.saveImage> saveImages);
        void commentsucces();
    }
}
