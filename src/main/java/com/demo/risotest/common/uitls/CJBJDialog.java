/*
 * Builds a custom dialog with a title, an optional message and up to two buttons. The Builder
 * collects the texts, listeners and message gravity, and create() inflates the dialog_riso
 * data-binding layout, fills it and sets it as the content of a new CJBJDialog. The int overloads
 * resolve string resources through the builder's context. create() does not show the dialog; the
 * caller must call show() on the result.
 */
package com.demo.risotest.common.uitls;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.demo.risotest.common.R;
import com.demo.risotest.common.databinding.DialogRisoBinding;

public class CJBJDialog extends Dialog {

	/**
	 * create() always uses this constructor, so built dialogs take the R.style.dialog theme.
	 */
	public CJBJDialog(Context context) {
		super(context, R.style.dialog);
	}

	public CJBJDialog(Context context, int themeResId) {
		super(context, themeResId);
	}

	public static class Builder {
		private Context context;
		private String message;
		private String title;
		private String positiveButtonText;
		private String negativeButtonText;
		/**
		 * Used only when a message is present; otherwise the message view is hidden and the
		 * gravity is ignored.
		 */
		private int msgGravity = Gravity.CENTER;

		public Builder(Context context) {
			this.context = context;
		}

		private DialogInterface.OnClickListener positiveButtonClickListener;
		private DialogInterface.OnClickListener negativeButtonClickListener;

		public Builder setTitle(String title) {
			this.title = title;
			return this;
		}

		/**
		 * The resource is resolved right away, so whichever setTitle call runs last decides the
		 * title.
		 */
		public Builder setTitle(int title) {
			this.title = context.getString(title);
			return this;
		}

		public Builder setMessage(String message) {
			this.message = message;
			return this;
		}

		public Builder setMessage(int message) {
			this.message = context.getString(message);
			return this;
		}

		public Builder setMsgGravity(int gravity) {
			msgGravity = gravity;
			return this;
		}

		public Builder setPositiveButton(String positiveButtonText,
										 DialogInterface.OnClickListener listener) {
			this.positiveButtonText = positiveButtonText;
			this.positiveButtonClickListener = listener;
			return this;
		}

		public Builder setPositiveButton(int positiveButtonText,
										 DialogInterface.OnClickListener listener) {
			this.positiveButtonText = context
					.getString(positiveButtonText);
			this.positiveButtonClickListener = listener;
			return this;
		}


		public Builder setNegativeButton(String negativeButtonText,
										 DialogInterface.OnClickListener listener) {
			this.negativeButtonText = negativeButtonText;
			this.negativeButtonClickListener = listener;
			return this;
		}


		public Builder setNegativeButton(int negativeButtonText,
										 DialogInterface.OnClickListener listener) {
			this.negativeButtonText = context
					.getString(negativeButtonText);
			this.negativeButtonClickListener = listener;
			return this;
		}

		public CJBJDialog create() {
			LayoutInflater inflater = LayoutInflater.from(context);
			// Final so the click listeners below can pass this same dialog to the caller's
			// listeners.
			final CJBJDialog dialog = new CJBJDialog(context);

			DialogRisoBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_riso, null, true);

			binding.tvTitle.setText(title);
			// A label that StringUtils.checkNull flags hides the button together with the imgLine
			// divider.
			if (StringUtils.checkNull(positiveButtonText)) {
				binding.imgLine.setVisibility(View.GONE);
				binding.tvPositive.setVisibility(View.GONE);
			} else {
				binding.tvPositive.setText(positiveButtonText);
				// If there is a label but no listener, the button is shown but has no click
				// handler here.
				if (positiveButtonClickListener != null) {
					binding.tvPositive.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							// The dialog is not dismissed here; the caller's listener must do that
							// if it wants to.
							positiveButtonClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
						}
					});
				}
			}
			// A missing negative label also hides imgLine, so the divider shows only when both
			// labels are present.
			if (StringUtils.checkNull(negativeButtonText)) {
				binding.imgLine.setVisibility(View.GONE);
				binding.tvNegative.setVisibility(View.GONE);
			} else {
				binding.tvNegative.setText(negativeButtonText);
				if (negativeButtonClickListener != null) {
					binding.tvNegative.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							negativeButtonClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
						}
					});
				}
			}
			if (StringUtils.checkNull(message)) {
				binding.tvMessage.setVisibility(View.GONE);
			} else {
				binding.tvMessage.setText(message);
				binding.tvMessage.setGravity(msgGravity);
			}

			// Lets a long message scroll inside tvMessage instead of stretching the dialog.
			binding.tvMessage.setMovementMethod(ScrollingMovementMethod.getInstance());
			// The content is laid out as MATCH_PARENT in both directions; the dialog theme governs
			// the final window size.
			dialog.setContentView(binding.getRoot(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
					, ViewGroup.LayoutParams.MATCH_PARENT));

			return dialog;
		}
	}
}
