/*
 * Tests the FLAG_DEBUGGABLE bit of the application info, so the answer depends on how the package
 * was built.
 */
package com.demo.risotest.common.uitls;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public class AppUtils {

    /**
     * @return 应用是否以 debuggable 方式构建
     */
    public static boolean isDebugMode(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
