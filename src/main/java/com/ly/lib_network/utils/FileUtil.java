/*
 * Returns a File for a Uri: a file-scheme Uri maps straight to its path, while a content-scheme
 * Uri is copied into the app cache directory under a generated name, and that copy is returned. A
 * null Uri, any other scheme, or an IOException while opening or copying gives null.
 */
package com.ly.lib_network.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.FileUtils;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileUtil {

    public static File uriToFileApiQ(Uri uri,Context context) {
        File file = null;
        if (uri == null) {
            return file;
        }
        //android10以上转换
        if (uri.getScheme().equals(ContentResolver.SCHEME_FILE)) {
            file = new File(uri.getPath());
        } else if (uri.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {
            //把文件复制到沙盒目录
            ContentResolver contentResolver = context.getContentResolver();
            //获取文件类型
            String mimeTypeForExtension = MimeTypeMap.getSingleton().getExtensionFromMimeType(contentResolver.getType(uri));
            // The name is the current millis plus a rounded offset from 1000 to 2000. For example,
            // millis 5000 and Math.random() 0.25 give 5000 + 1250 = 6250, so with extension jpg
            // the cache file is 6250.jpg.
            String time = (System.currentTimeMillis() + Math.round((Math.random() + 1) * 1000)) + "";
            String name = time + "."+mimeTypeForExtension;

            InputStream is = null;
            try {
                is = contentResolver.openInputStream(uri);
                File cache = new File(context.getCacheDir().getAbsolutePath(), name);
                FileOutputStream fos = new FileOutputStream(cache);
                // android.os.FileUtils.copy exists only from API 29, which is why this path is
                // meant for Android 10 and up.
                FileUtils.copy(is, fos);
                file = cache;
                fos.close();
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return file;
    }

}
