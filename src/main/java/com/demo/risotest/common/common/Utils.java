/*
 * Keeps one process-wide click timestamp, written through its static setter.
 */
package com.demo.risotest.common.common;

public class Utils {

    /** 上一次点击的时间，用于防止重复点击 */
    private static long lastClickTime;

    public static void setLastClickTime(long time) {
        lastClickTime = time;
    }
}
