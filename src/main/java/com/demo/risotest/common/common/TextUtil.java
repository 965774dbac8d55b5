/*
 * Null-tolerant emptiness checks: isEmpty counts whitespace as content, while isBlank trims first,
 * so "  " is blank but not empty.
 */
package com.demo.risotest.common.common;

import java.util.List;

public class TextUtil {

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isBlank(String str) {
        return str == null || str.trim().length() == 0;
    }
}
