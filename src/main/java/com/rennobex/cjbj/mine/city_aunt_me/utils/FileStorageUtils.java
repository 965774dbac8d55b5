/*
 * Returns a timestamp-named JPEG path under cjbj/icon in external storage for a camera to write
 * into; the directory is made, the file is not.
 */
package com.rennobex.cjbj.mine.city_aunt_me.utils;

import android.os.Environment;

import java.io.File;

/**
 * 本地文件存放位置：拍照的头像文件放在外部存储的 cjbj/icon 目录下，
 * 该目录由 FileProvider（com.cjbj.fileprovider，res/xml/file_paths.xml 的 external-path）提供给相机
 */
public class FileStorageUtils {
    private static final String ICON_DIR = "cjbj" + File.separator + "icon";

    /**
     * 新建一个拍照用的头像文件（目录不存在时先创建），由相机写入
     */
    public File createIconFile() {
        File dir = new File(Environment.getExternalStorageDirectory(), ICON_DIR);
        dir.mkdirs();
        return new File(dir, "icon_" + System.currentTimeMillis() + ".jpg");
    }
}
