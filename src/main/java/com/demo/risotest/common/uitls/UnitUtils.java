/*
 * Converts dp to px with the system density, rounding half up: 10 dp at density 1.5 gives 15.5
 * before truncation, so 15.
 */
package com.demo.risotest.common.uitls;

import android.content.res.Resources;

/**
 * 尺寸换算，按屏幕密度，不需要 Context
 */
public class UnitUtils {

    public static int dip2px(int dp) {
        float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }
}
