/*
 * Base presenter that holds its view through a weak reference, so the view can be collected while
 * the presenter lives. attech must run before requestPermission, which needs an attached view that
 * is still live.
 */
package com.talravik.baselibs.mvp;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.orhanobut.logger.Logger;

import java.lang.ref.WeakReference;

import pub.devrel.easypermissions.EasyPermissions;

public abstract class basePresenter<V extends IBaseView> implements IBasePresenter {

	WeakReference<V> wView;

	@Override
	public void attech(IBaseView iview) {
		// A second attach is ignored until detech clears the reference.
		if (wView == null) {
			wView = new WeakReference(iview);

		}
	}

	@Override
	public void requestPermission(String[] permissions, int requestCode) {
		if (EasyPermissions.hasPermissions(getView().getActivity(), permissions)) {
			Logger.i("--------已有权限--------");
			getView().requestPermissionSuccess();
		} else {
			Logger.i("--------没有权限--------");
			EasyPermissions.requestPermissions(getView().getActivity(), "为了更好的使用我们的app，需要您同意以下权限!", requestCode, permissions);
		}
	}


	public V getView() {
		// Null before attech, after detech, or once the view has been collected.
		return wView == null ? null : wView.get();
	}

	@Override
	public boolean hasNetwork(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network means no connection, so the method returns false.
		NetworkInfo networkinfo = cm.getActiveNetworkInfo();
		if (networkinfo != null) {
			return networkinfo.isAvailable();
		}
		return false;
	}

	@Override
	public void detech() {
		wView.clear();
		wView = null;
	}
}
