/*
 * Shows toasts while guarding against unusable contexts. A null context, or one that
 * CommonFunction reports as finishing, is swapped for the application context from
 * AppApplicationContext. The call is dropped if that context is also null or finishing.
 */
package com.demo.risotest.common.common;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import com.rennobex.supe.hzsdk.AppApplicationContext;

/**
 * 显示toast的工具类
 */
public class ToastUtil {

	public static void show(Context context, String info) {
		// Text longer than 1000 characters is dropped without a toast; a null info still goes on
		// to makeText.
		if (info != null && info.length() > 1000) {
			return;
		}
		if (context == null || CommonFunction.checkActIsFinishing(context)) {// 如果传入的this为null因为已finish
			context = AppApplicationContext.application;
		}
		// Checks again after the swap, since the application context itself may be null or
		// unusable.
		if (context == null || CommonFunction.checkActIsFinishing(context)) {
			return;
		}
		Toast toast = Toast.makeText(context, info, Toast.LENGTH_SHORT);
		// Centers the toast with zero offsets; showShort follows the same rules but keeps the
		// default placement.
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.show();
	}

	public static void show(Context context, int info) {
		// Like the String overload, a null or finishing context falls back to the application
		// context. The toast uses LENGTH_LONG.
		if (context == null || CommonFunction.checkActIsFinishing(context)) {// 如果传入的因为已finish
			context = AppApplicationContext.application;
		}
		if (context == null || CommonFunction.checkActIsFinishing(context)) {
			return;
		}
		Toast.makeText(context, info, Toast.LENGTH_LONG).show();
	}
	
	public static void showShort(Context context, String info) {
		if (info != null && info.length() > 1000) {
			return;
		}
		if (context == null || CommonFunction.checkActIsFinishing(context)) {// 如果传入的this为null因为已finish
			context = AppApplicationContext.application;
		}
		if (context == null || CommonFunction.checkActIsFinishing(context)) {
			return;
		}
		Toast.makeText(context, info, Toast.LENGTH_SHORT).show();
	}

	/**
	 * Skips the finishing check and the length limit and uses the application context directly;
	 * nothing is shown when it is null.
	 */
	public static void showAppContextToast(String info) {
		if(AppApplicationContext.application != null){
			Toast.makeText(AppApplicationContext.application, info, Toast.LENGTH_SHORT).show();
		}
	}
}
