/*
 * Builds one Fresco pipeline config lazily and hands the same instance back on every later call;
 * bitmaps decode as RGB_565 and downsampling is on.
 */
package com.demo.risotest.common.uitls;

import android.content.Context;
import android.graphics.Bitmap;

import com.facebook.imagepipeline.core.ImagePipelineConfig;

/**
 * Fresco 的图片管道配置
 */
public class ImagePipelineConfigFactory {

    private static ImagePipelineConfig config;

    public static ImagePipelineConfig getImagePipelineConfig(Context context) {
        // Only the first caller's context is used; contexts passed later are ignored.
        if (config == null) {
            config = ImagePipelineConfig.newBuilder(context)
                    .setBitmapsConfig(Bitmap.Config.RGB_565)
                    .setDownsampleEnabled(true)
                    .build();
        }
        return config;
    }
}
