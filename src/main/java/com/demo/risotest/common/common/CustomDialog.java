/*
 * Inflates one fixed layout into a Dialog using the app's dialog style and keeps its title,
 * message and button views for the setters to fill. Title and message hide when given null or
 * empty text. Each button shows only after its setter is called, and the resource-id overloads
 * resolve the string first.
 */
package com.demo.risotest.common.common;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.demo.risotest.common.R;

/**
 * 通用对话框：标题、消息、可选的自定义view，以及左（取消）右（确定）两个按钮，由DialogTools创建。
 * 按钮点击后先回调监听（可为null），再关闭对话框。
 */
public class CustomDialog extends Dialog {

	private TextView tvTitle;
	private TextView tvMessage;
	private TextView btnPositive;
	private TextView btnNegative;

	public CustomDialog(Context context, View view, boolean cancelable) {
		this(context, view, cancelable, Gravity.CENTER);
	}

	/**
	 * @param view 显示在消息下方的自定义view，可为null
	 * @param cancelable 返回键能否取消
	 * @param textGravity 消息正文的对齐模式
	 */
	public CustomDialog(Context context, View view, boolean cancelable, int textGravity) {
		super(context, R.style.dialog);
		// Inflated with no parent, so the layout's root params are dropped; the full-width,
		// wrap-height params passed to setContentView below replace them.
		View root = LayoutInflater.from(context).inflate(R.layout.view_custom_dialog, null);
		tvTitle = root.findViewById(R.id.custom_dialog_title);
		tvMessage = root.findViewById(R.id.custom_dialog_message);
		tvMessage.setGravity(textGravity);
		btnPositive = root.findViewById(R.id.custom_dialog_positive);
		btnNegative = root.findViewById(R.id.custom_dialog_negative);
		// The custom view must not already have a parent, since addView rejects such a child.
		if (view != null) {
			((FrameLayout) root.findViewById(R.id.custom_dialog_content)).addView(view);
		}
		setCancelable(cancelable);
		setContentView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
	}

	/**
	 * This overloads Dialog.setTitle(CharSequence) rather than overriding it; a String argument
	 * picks this one, which fills the layout's title view, not the window title.
	 */
	public void setTitle(String title) {
		tvTitle.setText(title);
		tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
	}

	public void setMessage(String message) {
		tvMessage.setText(message);
		tvMessage.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
	}

	public void setPositiveButton(String text, DialogInterface.OnClickListener listener) {
		setButton(btnPositive, text, listener, DialogInterface.BUTTON_POSITIVE);
	}

	public void setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
		setPositiveButton(getContext().getString(textId), listener);
	}

	public void setNegativeButton(String text, DialogInterface.OnClickListener listener) {
		setButton(btnNegative, text, listener, DialogInterface.BUTTON_NEGATIVE);
	}

	public void setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
		setNegativeButton(getContext().getString(textId), listener);
	}

	private void setButton(TextView button, String text, final DialogInterface.OnClickListener listener,
			final int which) {
		button.setText(text);
		// Calling a setter again replaces that button's text and listener.
		button.setVisibility(View.VISIBLE);
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null) {
					// Passing the dialog and the button constant lets one listener serve both
					// buttons.
					listener.onClick(CustomDialog.this, which);
				}
				dismiss();
			}
		});
	}
}
