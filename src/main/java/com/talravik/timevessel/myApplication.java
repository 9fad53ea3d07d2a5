/*
 * Application class that sets up app-wide pieces: a static block installs the default
 * pull-to-refresh header and footer builders, and onCreate initializes preferences and the
 * GreenDAO database, keeps a list of live activities and watches the whole process's lifecycle.
 * That observer stops StopAppService when the app comes to the foreground and starts it when the
 * app goes to the background.
 */
package com.talravik.timevessel;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.ly.ui_libs.views.MyFooter;
import com.orhanobut.logger.Logger;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talravik.baselibs.db.GreendaoHelper;
import com.talravik.baselibs.utils.SharedPreferencesUtils;
import com.talravik.timevessel.service.StopAppService;

import java.util.ArrayList;
import java.util.List;

public class myApplication extends Application {
    /**
     * Activities currently alive, in creation order; assigned in onCreate and kept current by the
     * callbacks registered there, so it is null before onCreate.
     */
    public List<Activity> activities;
    static {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            // Called for each SmartRefreshLayout without its own header; it sets the layout's
            // primary colors, then returns a new ClassicsHeader.
            layout.setPrimaryColorsId(R.color.bg_f2f2f2, R.color.text_gray_555555);//全局设置主题颜色
            return new ClassicsHeader(context);//指定为经典Header
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
            //使用自定义Footer
            MyFooter myFooter = new MyFooter(context);
            myFooter.setDrawableSize(20);
            return myFooter;
        });
    }
    @Override
    public void onCreate() {
        super.onCreate();
        // Preferences and the database are initialized before any activity is created, so
        // activities can use them in their own onCreate.
        SharedPreferencesUtils.init(this);
        GreendaoHelper.initGreendao(getApplicationContext());
        activities = new ArrayList<>();
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // 页面创建的时候，将其添加到集合中
                activities.add(activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // 页面销毁的时候,从集合中移除
                activities.remove(activity);
            }
        });

        // 注册应用的生命周期
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new ApplicationObserver());
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // System.gc only requests a collection; the VM may ignore it.
        System.gc();
    }
    /**
     * Receives process-wide events from ProcessLifecycleOwner, not per-activity ones: ON_START
     * when the first activity starts, and ON_STOP, after a short delay, when the last one stops.
     */
    class ApplicationObserver implements LifecycleEventObserver {

        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            switch (event) {
                case ON_CREATE:
                    Logger.d("------ON_CREATE");
                    break;
                case ON_START:
                    Logger.i("------ON_START");
                    // Foreground: stops StopAppService; stopService does nothing if it is not
                    // running.
                    Intent stopintent = new Intent(getApplicationContext(), StopAppService.class);
                    stopService(stopintent);
                    break;
                case ON_RESUME:
                    Logger.d("------ON_RESUME");
                    break;
                case ON_PAUSE:
                    Logger.d("------ON_PAUSE");
                    break;
                case ON_STOP: {
                    Logger.d("------ON_STOP");
                    // Background: starts StopAppService, which the next ON_START stops again when
                    // the user returns.
                    Intent intent = new Intent(getApplicationContext(), StopAppService.class);
                    startService(intent);
                    break;
                }
                case ON_DESTROY:
                    Logger.d("------ON_DESTROY");
                    break;
            }
        }

    }
}
