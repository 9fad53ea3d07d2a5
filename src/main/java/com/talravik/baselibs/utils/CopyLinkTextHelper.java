/*
 * Keeps one shared helper, made on the first getInstance call, that writes to the clipboard
 * through the application context.
 */
package com.talravik.baselibs.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * Puts text on the system clipboard.
 */
public class CopyLinkTextHelper {

    private static CopyLinkTextHelper instance;
    private final Context context;

    private CopyLinkTextHelper(Context context) {
        // The application context is stored, so the shared instance keeps no reference to the
        // caller's activity.
        this.context = context.getApplicationContext();
    }

    public static CopyLinkTextHelper getInstance(Context context) {
        // Only the first caller's context is used; contexts passed on later calls are ignored.
        if (instance == null) {
            instance = new CopyLinkTextHelper(context);
        }
        return instance;
    }

    public void CopyText(String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Replaces the current clip with this text, under the label "text".
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }
}
