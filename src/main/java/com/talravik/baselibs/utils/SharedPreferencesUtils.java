/*
 * Static wrapper over one private SharedPreferences file that stores and reads values chosen by
 * their runtime type.
 */
package com.talravik.baselibs.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesUtils {
    private static final String FILE_NAME = "share_date";
    /**
     * Null until init runs, so every other method requires init to have been called first.
     */
    private static SharedPreferences sp;

    /**
     * 初始化
     */
    public static void init(Context context) {
        sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 存入数据
     */
    public static void setParam(String key, Object object){
        // The runtime class name picks the editor method; types other than these five write
        // nothing, yet the commit still runs, and a null object throws NullPointerException here.
        String type = object.getClass().getSimpleName();
        SharedPreferences.Editor editor = sp.edit();
        if ("String".equals(type)) {
            editor.putString(key, (String) object);
        } else if ("Integer".equals(type)) {
            editor.putInt(key, (Integer) object);
        } else if ("Boolean".equals(type)) {
            editor.putBoolean(key, (Boolean) object);
        } else if ("Float".equals(type)) {
            editor.putFloat(key, (Float) object);
        } else if ("Long".equals(type)) {
            editor.putLong(key, (Long) object);
        }
        // commit writes synchronously on the calling thread before returning.
        editor.commit();
    }

    /**
     * 取值
     */
    public static Object getParam(String key, Object defaultObject) {
        // The default's type picks the getter, so callers must pass a default of the type that was
        // stored.
        String type = defaultObject.getClass().getSimpleName();
        if ("String".equals(type)) {
            try {
                return sp.getString(key, (String) defaultObject);
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        } else if ("Integer".equals(type)) {
            try {
                // If the stored value has another type, the getter throws ClassCastException, and
                // the catch returns the zero value of the requested type instead of the caller's
                // default.
                return sp.getInt(key, (Integer) defaultObject);
            } catch (Exception e) {
                e.printStackTrace();
                return 0;
            }
        } else if ("Boolean".equals(type)) {
            try {
                return sp.getBoolean(key, (Boolean) defaultObject);
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        } else if ("Float".equals(type)) {
            try {
                return sp.getFloat(key, (Float) defaultObject);
            } catch (Exception e) {
                e.printStackTrace();
                return 0f;
            }
        } else if ("Long".equals(type)) {
            try {
                return sp.getLong(key, (Long) defaultObject);
            } catch (Exception e) {
                e.printStackTrace();
                return 0l;
            }
        }
        // Reached when the default is not one of the five supported types.
        return null;
    }

    /**
     * 清除所有数据
     */
    public static void clear() {
        // Removes every key in this file, not just those written through setParam.
        sp.edit().clear().commit();
    }

    /**
     * 根据key清除键值对
     */
    public static void clearOnKey(String key)
    {
        SharedPreferences.Editor editor = sp.edit();
        editor.remove(key);
        editor.commit();
    }

}
