/*
 * Reads a text file from the app's assets and returns its content as one String. Each line is
 * appended without a separator, which suits JSON but merges lines of any other text.
 */
package com.talravik.baselibs.utils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class assetsUtils {
    public static String getJson(String fileName, Context context) {
        //将json数据变成字符串
        StringBuilder stringBuilder = new StringBuilder();
        try {
            //获取assets资源管理器
            AssetManager assetManager = context.getAssets();
            //通过管理器打开文件并读取
            BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)));
            String line;
            // readLine strips the line terminators, so "{\n\"a\":1\n}" comes back as "{\"a\":1}".
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // After an IOException this returns whatever was read before the failure, which is "" if
        // the open failed.
        return stringBuilder.toString();
    }
}
