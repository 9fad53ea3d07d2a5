package com.ly.ui_libs.views;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

/**
 * A SmartRefreshLayout that can start loading the next page ahead of the end of the list,
 * without the content being pulled up to show the footer.
 */
public class PreloadSmartLayout extends SmartRefreshLayout {

    public PreloadSmartLayout(Context context) {
        super(context);
    }

    public PreloadSmartLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Enters the loading state and calls the load-more listener at once, with the content left
     * where it is. Does nothing while refreshing or loading, when load more is disabled, or after
     * setNoMoreData(true). finishLoadMore() ends the loading state as usual.
     */
    public void autoLoadMoreNosense() {
        // State None rules out refreshing, loading and every in-between state, so repeated calls
        // start only one load until finishLoadMore brings the state back to None.
        if (mState == RefreshState.None && isEnableRefreshOrLoadMore(mEnableLoadMore) && !mFooterNoMoreData) {
            // true makes the layout call the load-more listener as well as switch state.
            setStateDirectLoading(true);
        }
    }
}
