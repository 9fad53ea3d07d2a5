/*
 * View contract the presenter drives: it exposes the Activity for permission checks, shows loading
 * and toasts, and receives the permission-granted callback.
 */
package com.talravik.baselibs.mvp;

import android.app.Activity;

public interface IBaseView {

	void initView();

	Activity getActivity();

	void showLoad(String message, boolean isCancel);

	void dissLoad();

	void toastError(String error);

	void toastInfo(String info);

	void toastSuccess(String msg);

	void showError();

	void requestPermissionSuccess();


}
