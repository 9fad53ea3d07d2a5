// Stand-in for Matisse (com.zhihu.matisse, image picker; not served by any Maven registry).
// Picking is handed to the system: forResult starts ACTION_GET_CONTENT for the chosen image types
// (with a camera choice when capture is on), and obtainResult reads the picked content URIs, or the photo
// just taken, from the result.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class Matisse {
    private final Activity activity;
    private final Fragment fragment;

    /** The most that may be picked, and where the camera writes, for the pick now running. */
    static int pendingMaxSelectable = 1;
    static Uri pendingCaptureUri;

    private Matisse(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity, null);
    }

    public static Matisse from(Fragment fragment) {
        return new Matisse(fragment.requireActivity(), fragment);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        return new SelectionCreator(this, mimeTypes);
    }

    /** The picked images, in the order they were picked, at most maxSelectable of them. */
    public static List<Uri> obtainResult(Intent data) {
        List<Uri> uris = new ArrayList<>();
        if (data != null && data.getClipData() != null) {
            for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                uris.add(data.getClipData().getItemAt(i).getUri());
            }
        } else if (data != null && data.getData() != null) {
            uris.add(data.getData());
        } else if (pendingCaptureUri != null) {
            // The camera answers with no data; the photo is where it was told to write it.
            uris.add(pendingCaptureUri);
        }
        return uris.size() > pendingMaxSelectable ? new ArrayList<>(uris.subList(0, pendingMaxSelectable)) : uris;
    }

    Activity activity() {
        return activity;
    }

    void startForResult(Intent intent, int requestCode) {
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
