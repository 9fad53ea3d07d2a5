/*
 * Lists goods for one category: handlerDataList loads the first page for a type_id and sort_type.
 * refresh and loadMore take no arguments, so the category and sort order are not passed again. The
 * view gets each ArrayList batch with total_page and a separate finishLoad signal.
 */
package com.talravik.timevessel.mvp.contract;

import com.talravik.baselibs.mvp.IBasePresenter;
import com.talravik.baselibs.mvp.IBaseView;
import com.talravik.timevessel.model.GoodsInfo;

import java.util.ArrayList;

public interface TypeGoodsContract {
     interface ItypeGoodsView extends IBaseView {
        void getDatasucces(ArrayList<GoodsInfo> goodsInfoEntityArrayList, int total_page);
        void finishLoad();
    }

     interface ItypeGoodsPersenter extends IBasePresenter {
        /**
         * 获取商品列表第一页数据
         */
         void handlerDataList(String type_id,String sort_type);

        //刷新数据
        void refresh();
        void loadMore();
    }
}
