/*
 * Two static launchers for image pickers; each opens a picker from the given Activity, and the
 * chosen images come back through that Activity's onActivityResult under reqeustCode.
 */
package com.talravik.timevessel.Utils;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;

import com.mx.imgpicker.builder.MXPickerBuilder;
import com.mx.imgpicker.models.MXPickerType;
import com.talravik.timevessel.R;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

public class ImgUtils {

    public static void takePhoto(Activity context, int maxSize, int reqeustCode) {
        // Matisse picker limited to images, with numbered selection of up to maxSize items, a
        // camera option that saves through the given FileProvider authority, and no preview
        // screen.
        Matisse.from(context)
                .choose(MimeType.ofImage())
                .countable(true)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.talravik.timevessel.fileprovider"))
                .maxSelectable(maxSize)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .theme(R.style.Matisse_write)
                .imageEngine(new GlideEngine())
                .showPreview(false)
                .forResult(reqeustCode);
    }

    /**
     * 含压缩功能的图片选择器
     */
    public static void takeMXPhoto(Activity context, int maxSize, int reqeustCode) {
        // MXPicker variant with the camera enabled and its compression threshold set through
        // setCompressIgnoreSize; the intent is built first, then launched.
        Intent intent = new MXPickerBuilder()
                .setMaxSize(maxSize)
                .setType(MXPickerType.Image)
                .setCameraEnable(true)
                .setCompressIgnoreSize(5000)
                .createIntent(context);
        context.startActivityForResult(intent, reqeustCode);
    }

}
