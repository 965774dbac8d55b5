/*
 * Loads album images into an ImageView: the AlbumFile variant forwards its path, a path starting
 * with / becomes a file URI, and anything else is parsed as a URI string.
 */
package com.demo.risotest.common.uitls;

import android.net.Uri;
import android.widget.ImageView;

import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.AlbumLoader;

import java.io.File;

/**
 * 相册框架的图片加载器：本地文件直接显示
 */
public class MediaLoader implements AlbumLoader {

    @Override
    public void load(ImageView imageView, AlbumFile albumFile) {
        load(imageView, albumFile.getPath());
    }

    @Override
    public void load(ImageView imageView, String url) {
        // A null url leaves the view unchanged.
        if (url == null) {
            return;
        }
        imageView.setImageURI(url.startsWith("/") ? Uri.fromFile(new File(url)) : Uri.parse(url));
    }
}
