/*
 * Builds CustomDialog instances in two shapes: a one-button dialog and a two-button dialog with
 * cancel and confirm buttons. Every builder sets the title and message, stops outside touches from
 * dismissing the dialog, installs a back-key listener that cancels it, and fills any missing
 * button label with a default text. Overloads with a textGravity argument pass it to the matching
 * CustomDialog constructor, and the others use the constructor without it. None of the builders
 * calls show, so the caller must display the returned dialog.
 */
package com.demo.risotest.common.common;

import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.content.DialogInterface.OnKeyListener;
import android.view.KeyEvent;
import android.view.View;

/**
 * 对话框， 用法同系统dialog一样
 *
 */
public class DialogTools {
	/**
	 * Lazily created sole instance; volatile so the double-checked creation in Instance publishes
	 * a fully constructed object to other threads.
	 */
	private static volatile DialogTools instance;
	/**
	 * Private, so objects come only from Instance.
	 */
	private DialogTools() {
	}
	/**
	 * Checks for null once without locking, then again under the class lock, so concurrent first
	 * calls create only one object. Only the two-button builders need this instance; the
	 * single-button builders are static.
	 */
	public static DialogTools Instance() {
		if(instance == null) {
			synchronized(DialogTools.class) {
				if(instance == null) {
					instance = new DialogTools();
				}
			}
		}
		return instance;    
	}

	/**
	 * @param context
	 * @param title
	 * @param msgId
	 * @param positiveBtnTxt
	 * @return
	 */
	public static CustomDialog getDialogForSingleButton(Context context, String title, String msgId,
			String positiveBtnTxt , OnClickListener onClickListener) {
		// Passes null as the custom view to the builder without textGravity.
		return getDialogForSingleButtonwithCustomView(context, null, title, msgId, positiveBtnTxt,
				onClickListener);
	}
	/**
	 * @param context
	 * @param title
	 * @param msgId
	 * @param positiveBtnTxt
	 * @param textGravity 消息正文的对齐模式
	 * @return
	 */
	public static CustomDialog getDialogForSingleButton(Context context, String title, String msgId,
														String positiveBtnTxt , OnClickListener onClickListener,int textGravity) {
		// Passes null as the custom view to the builder that takes textGravity.
		return getDialogForSingleButtonwithCustomView(context, null, title, msgId, positiveBtnTxt,
				onClickListener,textGravity);
	}

	/**
	 * @param view
	 * @param title
	 * @param msgId
	 * @param positiveBtnTxt
	 * @param onClickListener
	 * @param textGravity 消息正文的对齐模式
	 * @return
	 */
	public static CustomDialog getDialogForSingleButtonwithCustomView(Context context, View view, String title, String msgId,
																	  String positiveBtnTxt , OnClickListener onClickListener,int textGravity) {
		// textGravity goes to the constructor; per the doc it sets the alignment of the message
		// body.
		CustomDialog customDialog = new CustomDialog(context, view, true,textGravity);
		// An outside tap does not dismiss the dialog.
		customDialog.setCanceledOnTouchOutside(false);
		customDialog.setTitle(title);
		customDialog.setMessage(msgId);
		customDialog.setOnKeyListener(new OnKeyListener() {
			@Override
			public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
				boolean backKeyTapped = false; //返回键是否被按下
				// Acts only on the press (ACTION_DOWN) of the back key: it cancels the dialog and
				// returns true to consume the event. The matching ACTION_UP and every other key
				// return false and go on to default handling.
				if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
					dialog.cancel();
					backKeyTapped = true;
				}
				return backKeyTapped;
			}
		});
		// A null listener is replaced by a no-op, so setPositiveButton always receives a listener.
		if(onClickListener == null){
			onClickListener = new OnClickListener(){
				@Override
				public void onClick(DialogInterface dialog, int which) {
				}
			};
		}
		// Only null falls back to the default label; an empty string is used as given.
		if(positiveBtnTxt == null){
			customDialog.setPositiveButton("确定", onClickListener);
		}else{
			customDialog.setPositiveButton(positiveBtnTxt, onClickListener);
		}
		return customDialog;
	}
	public static CustomDialog getDialogForSingleButtonwithCustomView(Context context, View view, String title, String msgId,
			String positiveBtnTxt , OnClickListener onClickListener) {	
		// Same steps as the overload above, but built with the constructor that takes no
		// textGravity.
		CustomDialog customDialog = new CustomDialog(context, view, true);
		customDialog.setCanceledOnTouchOutside(false);
		customDialog.setTitle(title);
		customDialog.setMessage(msgId);
		customDialog.setOnKeyListener(new OnKeyListener() {
			@Override
			public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
				boolean backKeyTapped = false; //返回键是否被按下
				if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
					dialog.cancel();
					backKeyTapped = true;
				}
				return backKeyTapped;
			}
		});
		if(onClickListener == null){
			onClickListener = new OnClickListener(){
				@Override
				public void onClick(DialogInterface dialog, int which) {
				}
			};
		}
		if(positiveBtnTxt == null){
			customDialog.setPositiveButton("确定", onClickListener);
		}else{
			customDialog.setPositiveButton(positiveBtnTxt, onClickListener);
		}
		return customDialog;
	}

	/**
	 * 使用自定义view
	 * @param context
	 * @param view 显示的view
	 * @param title view上方的标题
	 * @param messageStr 显示的提醒信息
	 * @param txtCancelId 左侧按钮 文案的id
	 * @param onClickCancel 左侧按钮 事件
	 * @param txtOKId 右侧按钮 文案的id
	 * @param onClickOK 右侧按钮 事件
	 * @param textGravity 消息正文的对齐模式
	 * @return
	 */
	public CustomDialog getDialogForCustomView(Context context, View view, String title,String messageStr,
											   int txtCancelId, OnClickListener onClickCancel, int txtOKId, OnClickListener onClickOK, int textGravity) {
		// Unlike the single-button builders, these pass null listeners through unchanged.
		CustomDialog customDialog = new CustomDialog(context, view, true,textGravity);
		customDialog.setCanceledOnTouchOutside(false);
		customDialog.setTitle(title);
		customDialog.setMessage(messageStr);
		customDialog.setOnKeyListener(new OnKeyListener() {
			@Override
			public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
				boolean backKeyTapped = false; //返回键是否被按下
				if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
					dialog.cancel();
					backKeyTapped = true;
				}
				return backKeyTapped;
			}
		});
		// Resource id 0 or -1 means no id. For example, txtCancelId 0 gives the default cancel
		// label, while any other value is passed on as a string resource id.
		if (txtCancelId != -1 && txtCancelId != 0) {
			customDialog.setNegativeButton(txtCancelId, onClickCancel);
		}
		else{
			customDialog.setNegativeButton("取消", onClickCancel);
		}
		// Same rule as for the cancel id: 0 or -1 selects the default confirm label.
		if (txtOKId != -1 && txtOKId != 0) {
			customDialog.setPositiveButton(txtOKId, onClickOK);
		}
		else{
			customDialog.setPositiveButton("确定", onClickOK);
		}
		return customDialog;
	}

	public CustomDialog getDialogForCustomView(Context context, View view, String title,String messageStr,
											   int txtCancelId, OnClickListener onClickCancel, int txtOKId, OnClickListener onClickOK) {
		// Same as the previous overload, using the constructor without textGravity.
		CustomDialog customDialog = new CustomDialog(context, view, true);
		customDialog.setCanceledOnTouchOutside(false);
		customDialog.setTitle(title);
		customDialog.setMessage(messageStr);
		customDialog.setOnKeyListener(new OnKeyListener() {
			@Override
			public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
				boolean backKeyTapped = false; //返回键是否被按下
				if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
					dialog.cancel();
					backKeyTapped = true;
				}
				return backKeyTapped;
			}
		});
		if (txtCancelId != -1 && txtCancelId != 0) {
			customDialog.setNegativeButton(txtCancelId, onClickCancel);
		}
		else{
			customDialog.setNegativeButton("取消", onClickCancel);
		}
		if (txtOKId != -1 && txtOKId != 0) {
			customDialog.setPositiveButton(txtOKId, onClickOK);
		}
		else{
			customDialog.setPositiveButton("确定", onClickOK);
		}
		return customDialog;
	}

	/**
	 * Takes label text instead of resource ids.
	 */
	public CustomDialog getDialogForCustomView(Context context, View view, String title,String messageStr,
			String txtCancel, OnClickListener onClickCancel, String txtOK, OnClickListener onClickOK,int textGravity) {
		CustomDialog customDialog = new CustomDialog(context, view, true,textGravity);
		customDialog.setCanceledOnTouchOutside(false);
		customDialog.setTitle(title);
		customDialog.setMessage(messageStr);
		customDialog.setOnKeyListener(new OnKeyListener() {
			@Override
			public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
				boolean backKeyTapped = false; //返回键是否被按下
				if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
					dialog.cancel();
					backKeyTapped = true;
				}
				return backKeyTapped;
			}
		});
		// Falls back to the default label whenever ABTextUtil.isEmpty reports the text empty. The
		// single-button builders fall back only on null.
		if ( ABTextUtil.isEmpty(txtCancel)) {
			customDialog.setNegativeButton("取消", onClickCancel);
		}
		else{
			customDialog.setNegativeButton(txtCancel, onClickCancel);
		}
		if ( ABTextUtil.isEmpty(txtOK)) {
			customDialog.setPositiveButton("确定", onClickOK);
		}
		else{
			customDialog.setPositiveButton(txtOK, onClickOK);
		}
		return customDialog;
	}

	public CustomDialog getDialogForCustomView(Context context, View view, String title,String messageStr,
			String txtCancel, OnClickListener onClickCancel, String txtOK, OnClickListener onClickOK) {
		// Same as the string-label overload above, without textGravity.
		CustomDialog customDialog = new CustomDialog(context, view, true);
		customDialog.setCanceledOnTouchOutside(false);
		customDialog.setTitle(title);
		customDialog.setMessage(messageStr);
		customDialog.setOnKeyListener(new OnKeyListener() {
			@Override
			public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
				boolean backKeyTapped = false; //返回键是否被按下
				if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
					dialog.cancel();
					backKeyTapped = true;
				}
				return backKeyTapped;
			}
		});
		if ( ABTextUtil.isEmpty(txtCancel)) {
			customDialog.setNegativeButton("取消", onClickCancel);
		}
		else{
			customDialog.setNegativeButton(txtCancel, onClickCancel);
		}
		if ( ABTextUtil.isEmpty(txtOK)) {
			customDialog.setPositiveButton("确定", onClickOK);
		}
		else{
			customDialog.setPositiveButton(txtOK, onClickOK);
		}
		return customDialog;
	}
	
}
