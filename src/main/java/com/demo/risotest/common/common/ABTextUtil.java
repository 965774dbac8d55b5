/*
 * Text helpers: isEmpty also treats whitespace-only text and the literal "null" as empty, and
 * dip2px rounds half away from zero, e.g. 3 dp at density 1.5 gives 5 px.
 */
package com.demo.risotest.common.common;

import android.content.Context;

public class ABTextUtil {

    public static boolean isEmpty(String str) {
        return str == null || str.trim().length() == 0 || "null".equals(str);
    }

    public static int dip2px(Context context, int dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + (dp >= 0 ? 0.5f : -0.5f));
    }
}
