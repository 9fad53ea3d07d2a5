package com.talravik.baselibs;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.talravik.baselibs.mvp.IBasePresenter;
import com.talravik.baselibs.mvp.IBaseView;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Base of the MVP fragments. The presenter is created and attached on the first onCreateView,
 * before the view from initLayout is returned, and detached in onDestroy. Subclasses call
 * initView themselves from onViewCreated. getActivity() comes from Fragment. Permission results
 * handed to a fragment (MainActivity hands them to the home tab) end in requestPermissionSuccess
 * once granted, as in baseActivity.
 */
public abstract class baseFragment<P extends IBasePresenter> extends Fragment
        implements IBaseView, EasyPermissions.PermissionCallbacks {

    protected P presenter;
    private ProgressDialog loadDialog;

    protected abstract View initLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    protected abstract P initPresenter();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // onCreateView runs again when the view is rebuilt, such as on return from the back stack.
        // The same presenter is kept across those rebuilds.
        if (presenter == null) {
            presenter = initPresenter();
            presenter.attech(this);
        }
        return initLayout(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        dissLoad();
        // Null if the view was never created.
        if (presenter != null) {
            presenter.detech();
        }
        super.onDestroy();
    }

    @Override
    public void showLoad(String message, boolean isCancel) {
        if (loadDialog == null) {
            // requireContext throws if the fragment is not attached.
            loadDialog = new ProgressDialog(requireContext());
        }
        loadDialog.setMessage(message);
        loadDialog.setCancelable(isCancel);
        loadDialog.show();
    }

    @Override
    public void dissLoad() {
        if (loadDialog != null && loadDialog.isShowing()) {
            loadDialog.dismiss();
        }
    }

    @Override
    public void toastError(String error) {
        toast(error);
    }

    @Override
    public void toastInfo(String info) {
        toast(info);
    }

    @Override
    public void toastSuccess(String msg) {
        toast(msg);
    }

    /**
     * A failed load ends the loading indicator; fragments add their error view.
     */
    @Override
    public void showError() {
        dissLoad();
    }

    @Override
    public void requestPermissionSuccess() {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions reports the result back to this fragment through onPermissionsGranted
        // and onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Runs for any request code, once some permissions are granted.
        requestPermissionSuccess();
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
    }

    private void toast(String text) {
        // After the fragment is detached there is no context, and the message is dropped.
        if (getContext() != null) {
            Toast.makeText(getContext(), text, Toast.LENGTH_SHORT).show();
        }
    }
}
