/*
 * Renders a View into an ARGB_8888 bitmap by drawing it onto a Canvas, then writes it out in one
 * of two ways. view2File saves a PNG to a file path. saveImage29 inserts a JPEG into the shared
 * MediaStore images collection. The view must already be laid out with a non-zero size, because
 * Bitmap.createBitmap throws for a width or height of 0.
 */
package com.talravik.baselibs.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class ViewToImgUtils {
    private static final String TAG = "ViewToImgUtils";

    public static File view2File(View view){
        // Target folder is "0" under the app's private files directory, created with mkdirs only
        // when missing. The file is named view_<current millis>.png.
        final String dstPath = view.getContext().getApplicationContext().getFilesDir().getAbsolutePath() + File.separator+"0";
        if(!new File(dstPath).exists()){
            new File(dstPath).mkdirs();
        }
        File dstFile = new File(dstPath, "view_" + System.currentTimeMillis() + ".png");
        return view2File(view,dstFile.getAbsolutePath());
    }

    /**
     * Inserts an empty ContentValues row into external images and streams a quality-90 JPEG into
     * it, with a toast for the outcome. Returns true only when compress succeeds; an IOException
     * falls through to false.
     */
    public static boolean saveImage29(View view) {
        // Bitmap 保存的图片
        Bitmap bitmap = view2Bitmap(view);

        // 1.创建内容解析器
        ContentResolver resolver = view.getContext().getContentResolver();
        // 2.创建要保存的文件的相关信息配置
        ContentValues values = new ContentValues();
        // 3.创建 url，用于标识要保存文件的位置
        Uri insert = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,values);

        // 4.通过 url 得到输出流
        try (OutputStream outputStream = view.getContext().getContentResolver().openOutputStream(insert, "rw")) {
            if(bitmap.compress(Bitmap.CompressFormat.JPEG,90, outputStream)){
                Log.e("保存成功","success");
                Toast.makeText(view.getContext().getApplicationContext(), "保存成功", Toast.LENGTH_SHORT).show();
                return true;
            } else {
                Toast.makeText(view.getContext().getApplicationContext(), "保存失败", Toast.LENGTH_SHORT).show();
                Log.e("保存失败","fail");
                return false;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    public static File view2File(View view,String dstPath){
        Bitmap bitmap = view2Bitmap(view);
        // The PNG is written only when external storage reports MEDIA_MOUNTED, even though the
        // path may be in internal storage. Otherwise the thrown exception is caught and nothing is
        // written.
        try {
            //获取外部存储状态
            String state = Environment.getExternalStorageState();
            //如果状态不是mounted，无法读写
            boolean isHasSDCard = state.equals(Environment.MEDIA_MOUNTED);
            Log.d(TAG, "isHasSDCard: " + isHasSDCard);

            if (isHasSDCard) {//表示SD卡已存在
                FileOutputStream fos = new FileOutputStream(dstPath);
                // PNG is lossless, so Android ignores the quality value of 100.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
                fos.close();
            } else {
                throw new Exception("创建文件失败!");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e(TAG, "dstPath: "+dstPath );
        // The File is built from dstPath in every case, so callers should check exists() when the
        // write may have been skipped or failed.
        return new File(dstPath);
    }


    public static Bitmap view2Bitmap(View view) {
        Bitmap bitmap = Bitmap.createBitmap(
                view.getWidth(),
                view.getHeight(),
                Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        // draw paints the view's current content at its current size; unattached or unmeasured
        // views produce empty or failing bitmaps.
        view.draw(canvas);
        return bitmap;
    }
}
