/*
 * Blank check in which whitespace-only text, and "null" in any case after trimming, also count as
 * empty.
 */
package com.demo.risotest.common.uitls;

public class StringUtils {

    /**
     * @return true 表示为空：null、空串或 "null"
     */
    public static boolean checkNull(String str) {
        return str == null || str.trim().length() == 0 || "null".equalsIgnoreCase(str.trim());
    }
}
