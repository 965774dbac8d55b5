/*
 * A spinner dialog with no title and a transparent window, so only the progress bar shows, and
 * outside touches do not close it.
 */
package com.demo.risotest.common.uitls;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * 请求中的加载框：透明背景上的一个转圈
 */
public class CommonLoading extends Dialog {

    public CommonLoading(Context context) {
        super(context);
        // Must come before setContentView, because window features are fixed once content is
        // added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(new ProgressBar(context));
        setCanceledOnTouchOutside(false);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
