/*
 * Compresses the bitmap once as JPEG at quality 100 and uses those same bytes both for a copy on
 * disk and for the returned Base64 text, so the saved file and the returned data match.
 */
package com.rennobex.cjbj.mine.city_aunt_me.utils;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片工具：头像和自检照片上传前转成 Base64
 */
public class ImageTools {

    /**
     * 把图片按 JPEG 压缩，保存到 path 目录下的 photoName.jpg，并返回压缩后图片的 Base64 文本（不换行）
     *
     * @param bitmap    要上传的图片
     * @param path      保存的目录
     * @param photoName 文件名（不含后缀）
     * @return JPEG 数据的 Base64 文本
     */
    public static String getPhotoBase64(Bitmap bitmap, String path, String photoName) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        byte[] bytes = out.toByteArray();
        // 保存一份到本地；保存失败不影响上传
        File dir = new File(path);
        // Creates the directory if needed; an existing photoName.jpg is overwritten.
        dir.mkdirs();
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(new File(dir, photoName + ".jpg"));
            fos.write(bytes);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // NO_WRAP keeps the text on one line instead of breaking it every 76 characters.
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
