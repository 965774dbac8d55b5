/*
 * Static logging entry points with empty bodies: every i, e, v, d, w and output call returns
 * without effect, and isLoggable returns false for any tag.
 */
package com.demo.risotest.common.common;

/**
 * 日志类，日志输出已关闭
 */
public class HZLog {

	private final static int MAX_LINNE_BYTE_NUM = 3000;

	public static void i(String TAG, String message) {
	}

	public static void e(String TAG, String message) {
	}

	public static void v(String TAG, String message) {
	}

	public static void d(String TAG, String message) {
	}

	public static void w(String TAG, String message) {
	}

	public static void output(String TAG, String message) {
	}

	public static boolean isLoggable(String TAG) {
		return false;
	}
}
