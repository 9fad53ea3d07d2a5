// Stand-in for Matisse's com.zhihu.matisse.SelectionCreator (not served by any Maven registry): the
// settings of one pick, then forResult to start it. The system picker draws its own grid, so the settings
// of Matisse's own screen (countable, preview, orientation, thumbnail scale, theme, image engine) are
// accepted and have nothing to change.
package com.zhihu.matisse;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.Set;

public final class SelectionCreator {
    private final Matisse matisse;
    private final Set<MimeType> mimeTypes;
    private int maxSelectable = 1;
    private boolean capture;
    private CaptureStrategy captureStrategy;

    SelectionCreator(Matisse matisse, Set<MimeType> mimeTypes) {
        this.matisse = matisse;
        this.mimeTypes = mimeTypes;
    }

    public SelectionCreator countable(boolean countable) {
        return this;
    }

    /** Offers the camera beside the gallery; needs a captureStrategy. */
    public SelectionCreator capture(boolean enable) {
        capture = enable;
        return this;
    }

    public SelectionCreator captureStrategy(CaptureStrategy strategy) {
        captureStrategy = strategy;
        return this;
    }

    public SelectionCreator maxSelectable(int maxSelectable) {
        // Stores any value: the library's maxSelectable throws IllegalArgumentException below one,
        // while here 0 reaches forResult and makes obtainResult return an empty list.
        this.maxSelectable = maxSelectable;
        return this;
    }

    public SelectionCreator restrictOrientation(int orientation) {
        return this;
    }

    /**
     * The scale is dropped without the library's range check, which throws
     * IllegalArgumentException for a value outside (0, 1].
     */
    public SelectionCreator thumbnailScale(float scale) {
        return this;
    }

    public SelectionCreator theme(int themeId) {
        return this;
    }

    public SelectionCreator imageEngine(ImageEngine engine) {
        return this;
    }

    public SelectionCreator showPreview(boolean showPreview) {
        return this;
    }

    public void forResult(int requestCode) {
        String[] types = new String[mimeTypes.size()];
        int i = 0;
        for (MimeType type : mimeTypes) {
            types[i++] = type.mimeTypeName;
        }
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        pick.setType(types.length == 1 ? types[0] : "image/*");
        pick.putExtra(Intent.EXTRA_MIME_TYPES, types);
        if (maxSelectable > 1) {
            pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        Matisse.pendingMaxSelectable = maxSelectable;
        Matisse.pendingCaptureUri = null;
        Intent intent = pick;
        if (capture) {
            Context context = matisse.activity();
            File dir = captureStrategy.isPublic
                    ? context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) : context.getCacheDir();
            Uri output = FileProvider.getUriForFile(context, captureStrategy.authority,
                    new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg"));
            Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            camera.putExtra(MediaStore.EXTRA_OUTPUT, output);
            camera.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Matisse.pendingCaptureUri = output;
            intent = Intent.createChooser(pick, null);
            intent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{camera});
        }
        matisse.startForResult(intent, requestCode);
    }
}
