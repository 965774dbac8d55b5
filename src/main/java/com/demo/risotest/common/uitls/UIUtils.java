/*
 * Toggles dark status-bar icons by three separate routes and also sets the status-bar colour. The
 * two vendor-specific methods reach hidden fields or methods by reflection and report false on any
 * failure, such as a missing class, field or method. The platform method needs API 23. Each of the
 * three returns true only when its own route was applied.
 */
package com.demo.risotest.common.uitls;

import android.app.Activity;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 状态栏工具：深色状态栏文字（魅族、小米、原生 6.0+）与状态栏颜色
 */
public class UIUtils {

    /**
     * 魅族 Flyme：通过 WindowManager.LayoutParams 的私有标志设置深色文字
     */
    public static boolean FlymeSetStatusBarLightMode(Window window, boolean dark) {
        if (window == null) {
            return false;
        }
        try {
            WindowManager.LayoutParams lp = window.getAttributes();
            Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
            darkFlag.setAccessible(true);
            meizuFlags.setAccessible(true);
            // The flag is a static field, so it is read with a null receiver; the bit is then ORed
            // into or masked out of the window's flag field, and setAttributes applies the change.
            int bit = darkFlag.getInt(null);
            int value = meizuFlags.getInt(lp);
            meizuFlags.setInt(lp, dark ? value | bit : value & ~bit);
            window.setAttributes(lp);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 小米 MIUI：通过 Window.setExtraFlags 设置深色文字
     */
    public static boolean MIUISetStatusBarLightMode(Window window, boolean dark) {
        if (window == null) {
            return false;
        }
        try {
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            int darkModeFlag = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(layoutParams);
            Method setExtraFlags = window.getClass().getMethod("setExtraFlags", int.class, int.class);
            setExtraFlags.invoke(window, dark ? darkModeFlag : 0, darkModeFlag);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 原生 Android 6.0 及以上
     */
    public static boolean setAndroidOsSetStatusBarLightMode(Window window, boolean dark) {
        // The light-status-bar flag exists only from API 23, so on older versions the method
        // reports false and changes nothing.
        if (window == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        // Other system UI flags already set on the decor view are kept; only the light-status-bar
        // bit changes.
        decor.setSystemUiVisibility(dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        return true;
    }

    public static void setWhiteBarColor(Window window, Activity activity, int colorRes) {
        // setStatusBarColor exists from API 21 and takes effect only when the window draws system
        // bar backgrounds, hence the flag first; on older versions nothing happens.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(activity, colorRes));
        }
    }
}
