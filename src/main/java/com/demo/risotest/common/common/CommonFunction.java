package com.demo.risotest.common.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.demo.risotest.common.R;
import com.rennobex.supe.hzsdk.AppApplicationContext;

import java.lang.reflect.Field;

/**
 * This class implement common method
 *
 */
public class CommonFunction {

	static int TipsNum = 0;
	static float EditNum = -1;

	/**
	 * Writes the private mShowing flag declared on the dialog class's direct superclass. If that
	 * class lacks the field, the exception is printed and the call does nothing.
	 */
	private static void setDialogShowingValue(final DialogInterface dialog,
			final boolean value) {
		try {
			Field field = dialog.getClass().getSuperclass()
					.getDeclaredField("mShowing");
			field.setAccessible(true);
			field.set(dialog, value);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public interface onEditChangeListener {
		public void onChanged(float Num);
	}

	/**
	 * Display progress dialog
	 *
	 * @param context
	 *            The context should be the activity that displays the progress
	 *            dialog
	 * @param title
	 *            The title you wanna display
	 * @param message
	 *            The message you wanna display
	 * @param cancelable
	 *            If the dialog be canceled
	 * @return Progress dialog
	 */
	public static ProgressDialog ShowProgress(Context context,
			CharSequence title, CharSequence message, boolean cancelable) {
		ProgressDialog dialog = new ProgressDialog(context);
		dialog.setTitle(title);
		dialog.setMessage(message);
		dialog.setIndeterminate(false);
		dialog.setCancelable(cancelable);
		dialog.show();
		return dialog;
	}

	/**
	 * Display a common dialog only has an option
	 *
	 * @param context
	 *            The context should be the activity that displays the dialog
	 * @param resID
	 *            The resource ID that contains the context you wanna display
	 */
	public static void ShowDialog(Context context, int resID) {
		// Shows no title and a single "确定" button with no listener.
		Dialog dialog = DialogTools.getDialogForSingleButton(context, null,
				context.getString(resID), "确定", null);
		dialog.show();
	}

	/**
	 * Display a common dialog only has an option
	 *
	 * @param context
	 *            The context should be the activity that displays the dialog
	 * @param Message
	 *            The context you wanna display
	 */
	public static void ShowDialog(Context context, String Message) {
		ShowDialog(context, null, Message);
	}

	/*
	 * 判断activity是否已经销毁
	 */
	public static boolean checkActIsFinishing(Context context){
		// Returns false for null or non-Activity contexts, so false does not mean the context is
		// usable. Callers check for null themselves.
		boolean result = false;
		if(context != null && context instanceof Activity){
			Activity act = (Activity) context;
			result = act.isFinishing();
		}
		return result;
	}
	
	/*
	 * 判断context 是否是未销毁的Activity
	 */
	public static boolean checkActIsActivity(Context context){
		// True only for a non-null Activity that is not finishing.
		boolean result = context != null && context instanceof Activity && !((Activity) context).isFinishing();
		return result;
	}
	/**
	 * Display a common dialog only has an option
	 *
	 * @param context
	 *            The context should be the activity that displays the dialog
	 * @param title
	 *            The title you wanna display
	 * @param Message
	 *            The context you wanna display
	 */
	public static void ShowDialog(Context context, String title, String Message) {
		Dialog dialog = DialogTools.getDialogForSingleButton(context, title,
				Message, "好的", null);
		dialog.show();
	}

	public static final int DIALOG_TYPE_POINT = 1;
	public static final int DIALOG_TYPE_WALLET = 2;
	public static final int DIALOG_TYPE_VALUE_CARD = 3;

	/**
	 * Show dialog contains any view
	 *
	 * @param context
	 *            The context should be the activity that displays the dialog
	 * @param view
	 *            The view contained in dialog
	 * @return The dialog displayed
	 */
	public static Dialog ShowDialog(Context context, View view) {
		// show() runs before setContentView so that the given view replaces the layout the
		// AlertDialog installs when first shown. Any exception is swallowed, and the dialog is
		// still returned, possibly unshown.
		Dialog dialog = new AlertDialog.Builder(context, AlertDialog.THEME_HOLO_LIGHT).create();
		try {
			dialog.show();
			Window window = dialog.getWindow();
			if (window != null) {
				window.setContentView(view);
			}
		} catch (Exception e) {
		}
		return dialog;
	}

	public static Dialog ShowDialogFull(Context context, View view) {
		Dialog dialog = new AlertDialog.Builder(context, AlertDialog.THEME_HOLO_LIGHT).create();
		try {
			dialog.show();
			Window window = dialog.getWindow();
			if (window != null) {
				// Padding is cleared and the size set to MATCH_PARENT before the content is set,
				// so the view fills the whole window.
				window.getDecorView().setPadding(0, 0, 0, 0);// 设置内容view四边的内边距为0，否则，去除dialog的默认padding
				WindowManager.LayoutParams lp = window.getAttributes();
				lp.width = WindowManager.LayoutParams.MATCH_PARENT;// 宽度持平
				lp.height = WindowManager.LayoutParams.MATCH_PARENT;
				window.setAttributes(lp);
				window.setContentView(view);
			}
		} catch (Exception e) {
		}
		return dialog;
	}

	/**
	 * Show a dialog which displays progress
	 *
	 * @param context
	 *            The context should be the activity that displays the dialog
	 * @return The dialog displayed
	 */
	public static Dialog ShowProgressDialog(Context context) {
		return ShowProgressDialog(context, null, true, true);
	}

	/**
	 * Show a dialog which displays progress
	 *
	 * @param context
	 *            The context should be the activity that displays the dialog
	 * @param resID
	 *            The resource ID for message's context
	 * @return The dialog displayed
	 */
	public static Dialog ShowProgressDialog(Context context, int resID) {
		// Checked before getResources() so that a null context returns null instead of throwing.
		if (context == null || checkActIsFinishing(context)) {
			return null;
		}
		return ShowProgressDialog(context, context.getResources()
				.getString(resID), true, true);
	}

	/**
	 * Show a dialog which displays progress
	 *
	 * @param context
	 *            The context should be the activity that displays the dialog
	 * @param Message
	 *            The message's context you want to display
	 * @return The dialog displayed
	 */
	public static Dialog ShowProgressDialog(Context context, String Message) {
		return ShowProgressDialog(context, Message, true, true);
	}

	/**
	 * Show a dialog which displays progress
	 *
	 * @param context
	 *            The context should be the activity that displays the dialog
	 * @param resID
	 *            The resource ID for message's context
	 * @param Cancelable
	 *            If the dialog displayed could be canceled
	 * @return The dialog displayed
	 */
	public static Dialog ShowProgressDialog(Context context, int resID,
			boolean Cancelable) {
		// context must be non-null here, because getResources() is called with no guard.
		return ShowProgressDialog(context, context.getResources()
				.getString(resID), true, Cancelable);
	}

	/**
	 * Show a dialog which displays progress
	 *
	 * @param context
	 *            The context should be the activity that displays the dialog
	 * @param Message
	 *            The message's context you want to display
	 * @param showCloseButton
	 *            If the close button be displayed
	 * @param Cancelable
	 *            If the dialog displayed could be canceled
	 * @return The dialog displayed
	 */
	public static Dialog ShowProgressDialog(Context context, String Message,
			boolean showCloseButton, boolean Cancelable) {
		// Returns null unless context is a live Activity.
		if (context == null || !checkActIsActivity(context)) {
			return null;
		}
		// The dialog is built but not shown, so the caller must call show().
		final Dialog dialog = new Dialog(context, R.style.dialog);
		dialog.setContentView(R.layout.dialog);
		TextView message = dialog.findViewById(R.id.message);
		message.setText(Message);
		View btnClose = dialog.findViewById(R.id.btnCloseDialog);
		dialog.setCancelable(Cancelable);
		if (!showCloseButton)
			btnClose.setVisibility(View.GONE);
		btnClose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Exceptions thrown by dismiss are ignored.
				try {
					dialog.dismiss();
				} catch (Exception e) {
				}
			}
		});

		return dialog;
	}

	/**
	 * Show a dialog which displays progress
	 *
	 * @param context
	 *            The context should be the activity that displays the dialog
	 * @param messageStr
	 *            The message's context you want to display
	 * @param showMessage
	 *            If the message TextView be shown
	 * @return The dialog displayed
	 */
	public static Dialog showProgressDialog(Context context, String messageStr,
			boolean showMessage) {
		// Only a finishing Activity is rejected here, so a non-Activity context passes, unlike the
		// four-argument overload. The dialog is always cancelable, its close button is hidden, and
		// the caller must show it.
		if (context == null || checkActIsFinishing(context)) {
			return null;
		}
		System.gc();
		Dialog progreDialog = new Dialog(context, R.style.dialog);
		progreDialog.setContentView(R.layout.dialog);
		View message = progreDialog.findViewById(R.id.message);
		((TextView) message).setText(messageStr);
		progreDialog.setCancelable(true);
		View close = progreDialog.findViewById(R.id.btnCloseDialog);
		close.setVisibility(View.GONE);

		// The message is recoloured only when showMessage is true. Otherwise its visibility stays
		// as the layout defines it.
		if (showMessage) {
			((TextView) message).setTextColor(context.getResources().getColor(
					R.color.hotel_list_footer_bg));
			message.setVisibility(View.VISIBLE);

		}
		return progreDialog;
	}

	/**
	 * Show a common toast
	 *
	 * @param context
	 *            The context should be the activity that displays the toast
	 * @param resID
	 *            The resource ID for toast's context
	 */
	public static void ShowToast(Context context, int resID) {
		// A null or finishing-Activity context falls back to the application context. The second
		// check returns only when that is also null, since a non-Activity context never counts as
		// finishing.
		if (context == null || checkActIsFinishing(context)) {
			context = AppApplicationContext.application;
		}
		if (context == null || checkActIsFinishing(context)) {
			return;
		}
		Toast.makeText(context, resID, Toast.LENGTH_SHORT).show();
	}

	/**
	 * Show a common toast
	 *
	 * @param context
	 *            The context should be the activity that displays the toast
	 * @param message
	 *            The context you want to display
	 */
	public static void ShowToast(Context context, String message) {
		if (context == null || checkActIsFinishing(context)) {
			context = AppApplicationContext.application;
		}
		if (context == null || checkActIsFinishing(context)) {
			return;
		}
		Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
	}

	/**
	 * Show a common toast
	 *
	 * @param context
	 *            The context should be the activity that displays the toast
	 * @param view
	 *            The view contained in toast
	 */
	public static void ShowToast(Context context, View view) {
		if (context == null || checkActIsFinishing(context)) {
			context = AppApplicationContext.application;
		}
		if (context == null || checkActIsFinishing(context)) {
			return;
		}
		// The text is null, and the custom view set next is what gets displayed.
		Toast newToast = Toast.makeText(context, null, Toast.LENGTH_SHORT);
		newToast.setView(view);
		newToast.show();
	}
}
