package com.talravik.baselibs.db;

import android.content.Context;

/**
 * Start-up hook for the local database. The app defines no greenDAO entities, so there is no
 * database to open and nothing is done here.
 */
public class GreendaoHelper {

    /**
     * Does nothing with context; calling it any number of times has no effect.
     */
    public static void initGreendao(Context context) {
    }
}
