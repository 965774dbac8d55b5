/*
 * Fragment base that forwards show and hide loading calls to its host activity and builds modal
 * CJBJDialog pop-ups with a title, a message and one or two buttons.
 */
package com.demo.risotest.common.common;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.demo.risotest.common.uitls.CJBJDialog;
import com.demo.risotest.common.uitls.CommonLoading;

public class CityBaseFragment extends BaseFragment {

	private CommonLoading loading = null;

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	/**
	 * Casts the host to AbstractBaseActivity, so this throws ClassCastException under any other
	 * activity and NullPointerException when the fragment is detached and getActivity() returns
	 * null.
	 */
	public void showLoading(){
		((AbstractBaseActivity)getActivity()).showLoading();
	}

	public void hideLoading(){
		// loading is dismissed only if it is set; the activity's own indicator is hidden either
		// way.
		if (loading != null){
			loading.dismiss();
		}
		((AbstractBaseActivity)getActivity()).hideLoading();

	}

	public void showDialog(final String title, final String msg, String negativeStr,
						   final android.content.DialogInterface.OnClickListener onNegativeClickListener,
						   String positiveStr,
						   final android.content.DialogInterface.OnClickListener onPositiveClickListener) {
		// Both buttons receive the caller's listeners, and the message is centred.
		final CJBJDialog dialog = new CJBJDialog.Builder(getActivity())
				.setTitle(title).setMessage(msg).setMsgGravity(Gravity.CENTER)
				.setNegativeButton(negativeStr, onNegativeClickListener)
				.setPositiveButton(positiveStr, onPositiveClickListener).create();
		// Touches outside the dialog are ignored, so it stays open until it is dismissed another
		// way, such as by a button.
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}

	//居左
	public void showDialogMsgInLeft(final String title, final String msg,
									String negativeStr, final android.content.DialogInterface.OnClickListener onNegativeClickListener) {
		// Offers only a negative button, with the message left-aligned and vertically centred.
		final CJBJDialog dialog = new CJBJDialog.Builder(getActivity())
				.setTitle(title).setMessage(msg).setMsgGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT)
				.setNegativeButton(negativeStr, onNegativeClickListener)
				.create();
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}

	//居中
	public void showDialogMsgInCenter(final String title, final String msg,
									  String negativeStr, final android.content.DialogInterface.OnClickListener onNegativeClickListener) {
		final CJBJDialog dialog = new CJBJDialog.Builder(getActivity())
				.setTitle(title).setMessage(msg).setMsgGravity(Gravity.CENTER)
				.setNegativeButton(negativeStr, onNegativeClickListener)
				.create();
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}

}
