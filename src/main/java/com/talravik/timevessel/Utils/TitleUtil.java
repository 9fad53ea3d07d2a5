package com.talravik.timevessel.Utils;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.jaeger.library.StatusBarUtil;
import com.talravik.baselibs.utils.DisplayUtil;
import com.talravik.timevessel.R;
import com.talravik.timevessel.databinding.IncludeTitleBinding;
import com.talravik.timevessel.databinding.IncludeTopLoginBinding;

/**
 * Fills the title bars included in the pages (include_title, include_top_login). The status bar
 * is made transparent and the bar's top view takes its height, so the bar's background also
 * shows behind the status bar.
 */
public class TitleUtil {

    /**
     * Title bar with a centred title, an optional back arrow that closes the page, and an optional
     * right-hand text (hidden when empty; the page sets its click itself).
     */
    public static void setTitle(Activity activity, IncludeTitleBinding title, String titleText, boolean showBack, String rightText) {
        fitStatusBar(activity, title.viewTop);
        title.textTitle.setText(titleText);
        if (showBack) {
            title.imgBack.setVisibility(View.VISIBLE);
            title.imgBack.setOnClickListener(v -> activity.finish());
        } else {
            title.imgBack.setVisibility(View.GONE);
        }
        title.textRight.setText(rightText);
        title.textRight.setVisibility(rightText.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Title bar with a back arrow followed by the name of the page it returns to ("< 我的");
     * both close the page.
     */
    public static void setTitleBlue(Activity activity, IncludeTitleBinding title, String titleText, String backText) {
        fitStatusBar(activity, title.viewTop);
        title.textTitle.setText(titleText);
        title.imgBack.setImageResource(R.mipmap.arrow_back);
        title.imgBack.setVisibility(View.VISIBLE);
        title.textBack.setText(backText);
        title.textBack.setVisibility(View.VISIBLE);
        title.imgBack.setOnClickListener(v -> activity.finish());
        title.textBack.setOnClickListener(v -> activity.finish());
    }

    /**
     * Login-style title bar; the pages set its left and right items themselves.
     */
    public static void setLoginTitle(Activity activity, IncludeTopLoginBinding title) {
        fitStatusBar(activity, title.viewTop);
    }

    private static void fitStatusBar(Activity activity, View viewTop) {
        StatusBarUtil.setTranslucentForImageView(activity, 0, null);
        ViewGroup.LayoutParams params = viewTop.getLayoutParams();
        params.height = DisplayUtil.getStatusBarHeight(activity);
        viewTop.setLayoutParams(params);
    }
}
