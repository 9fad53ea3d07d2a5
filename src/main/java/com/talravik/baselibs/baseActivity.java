/*
 * Serves as the view side of each screen's presenter. The loading dialog is created once and
 * reused, and the three toast kinds share one short toast. Permission results go through
 * EasyPermissions, and a grant ends in requestPermissionSuccess, which subclasses override.
 */
package com.talravik.baselibs;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.talravik.baselibs.mvp.IBasePresenter;
import com.talravik.baselibs.mvp.IBaseView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Base of the MVP screens. onCreate runs initLayout (which sets the content view), creates and
 * attaches the presenter, then calls initView; onDestroy detaches it. A screen that declares
 * EventBus @Subscribe methods is registered after initView and unregistered on destroy.
 */
public abstract class baseActivity<P extends IBasePresenter> extends AppCompatActivity
        implements IBaseView, EasyPermissions.PermissionCallbacks {

    /**
     * This field is null until initPresenter returns. initPresenter must not return null, because
     * attech and detech are called on the result without a check.
     */
    protected P presenter;
    /**
     * Created by the first showLoad and reused by later calls, so a screen never holds more than
     * one loading dialog.
     */
    private ProgressDialog loadDialog;
    /**
     * Records whether register ran, so onDestroy unregisters only a screen that was registered.
     */
    private boolean subscribed;

    protected abstract void initLayout(Bundle savedInstanceState);

    protected abstract P initPresenter();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view is set before the presenter is attached and before initView runs.
        initLayout(savedInstanceState);
        presenter = initPresenter();
        presenter.attech(this);
        initView();
        // EventBus's register throws for a class with no @Subscribe methods, so registration
        // happens only when the scan below finds one.
        if (hasSubscribeMethods()) {
            EventBus.getDefault().register(this);
            subscribed = true;
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed here so it does not outlive the activity's window.
        dissLoad();
        if (subscribed) {
            EventBus.getDefault().unregister(this);
        }
        presenter.detech();
        super.onDestroy();
    }

    private boolean hasSubscribeMethods() {
        // The scan walks from the runtime class up to baseActivity, which it excludes. For a class
        // A that extends B, which extends baseActivity, with @Subscribe declared only in B, the
        // scan checks A and then finds B. getDeclaredMethods also covers private methods.
        for (Class<?> c = getClass(); c != baseActivity.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.isAnnotationPresent(Subscribe.class)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showLoad(String message, boolean isCancel) {
        if (loadDialog == null) {
            loadDialog = new ProgressDialog(this);
        }
        // Each call replaces the message and cancel setting, so one dialog can be reused for
        // different tasks.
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
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void toastInfo(String info) {
        Toast.makeText(this, info, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void toastSuccess(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * A failed load ends the loading indicator; screens add their error view.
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
        // EasyPermissions splits the results into granted and denied lists and reports them to
        // this activity through the two callbacks below.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        requestPermissionSuccess();
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
    }
}
