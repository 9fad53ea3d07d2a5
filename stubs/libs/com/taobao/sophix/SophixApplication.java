// Stand-in for Sophix's com.taobao.sophix.SophixApplication (Alibaba hot-patch SDK; not served by any Maven
// registry). The application the manifest names. In onCreate (after the subclass's patch setup in
// attachBaseContext) it makes the application class named by the @SophixEntry annotation on one of its
// nested classes, gives it this application's base context and runs its onCreate; onLowMemory is passed on to it
// too. There is no patch to load first.
package com.taobao.sophix;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

import java.lang.reflect.Method;

public class SophixApplication extends Application {
    private Application realApplication;

    public SophixApplication() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Class<?> entry = null;
        for (Class<?> nested : getClass().getDeclaredClasses()) {
            SophixEntry annotation = nested.getAnnotation(SophixEntry.class);
            if (annotation != null) {
                entry = annotation.value();
            }
        }
        if (entry == null) {
            throw new IllegalStateException(getClass().getName() + " has no nested class annotated with @SophixEntry");
        }
        try {
            realApplication = (Application) entry.getDeclaredConstructor().newInstance();
            Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
            attach.setAccessible(true);
            attach.invoke(realApplication, getBaseContext());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot start " + entry.getName(), e);
        }
        realApplication.onCreate();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (realApplication != null) {
            realApplication.onLowMemory();
        }
    }
}
