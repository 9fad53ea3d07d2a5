package com.talravik.baselibs.mvp;

import android.content.Context;

/**
 * Presenter lifecycle: attech binds a view, and detech should be called before that view goes
 * away.
 */
public interface IBasePresenter<V extends IBaseView> {

	void attech(V view);

	/**
	 * 检测权限
	 *
	 * @param permissions
	 * @param requestCode
	 */
	void requestPermission(String[] permissions, int requestCode);

	/**
	 * 检测网络是否链接
	 *
	 * @param context
	 * @return
	 */
	boolean hasNetwork(Context context);

	void detech();
}
