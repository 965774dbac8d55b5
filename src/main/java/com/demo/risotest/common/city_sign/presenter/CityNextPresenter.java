/*
 * Reports a request's outcome to OnNextPageListener as the reply message plus a success flag,
 * where code zero means success. It only handles HttpResponseExecuter callbacks. onStart and
 * onFinsh show and dismiss the optional dialog, and onFailed shows a toast without telling the
 * listener.
 */
package com.demo.risotest.common.city_sign.presenter;

import android.app.Dialog;
import android.content.Context;

import com.demo.risotest.common.common.ToastUtil;
import com.demo.risotest.common.network.HttpBaseParser;
import com.demo.risotest.common.network.HttpResponseExecuter;

import org.json.JSONObject;

public class CityNextPresenter implements HttpResponseExecuter {

	/**
	 * Request id, matched in onSuccess and onFinsh.
	 */
	private int NEXT_PAGE_ID = 1;

	private Context mContext;
	private Dialog mDialog;

	private OnNextPageListener mOnNextPageListener;

	public CityNextPresenter(Context context, Dialog dialog, OnNextPageListener onNextPageListener) {
		this.mContext = context;
		this.mDialog = dialog;
		this.mOnNextPageListener = onNextPageListener;

	}

	@Override
	public void onStart(int id) {
		if (mDialog != null) {
			mDialog.show();
		}

	}

	public void jumpToRest(JSONObject jsonObject) {

	}

	@Override
	public void onSuccess(int id, HttpBaseParser data) {
		if (id == NEXT_PAGE_ID) {
			if (null != data && null != mOnNextPageListener) {
				// Code 0 yields the message with true; any other code yields the same message with
				// false.
				mOnNextPageListener.onNextPagListener(data.message, data.code == 0);
			}
		}
	}

	@Override
	public void onFailed(int id, Throwable error, int errorId, String errorStrs) {
		// Transport errors only show a toast and the listener hears nothing, so callers cannot
		// rely on it to learn of failures.
		if (null != errorStrs) {
			ToastUtil.show(mContext, errorStrs);
		}
	}

	@Override
	public void onAuthFailed(int id, HttpBaseParser data) {

	}

	@Override
	public void onFinsh(int id) {
		if (id == NEXT_PAGE_ID) {
			if (null != mDialog) {
				mDialog.dismiss();
			}
		}
	}

	public interface OnNextPageListener {
		void onNextPagListener(String message, boolean isSuccess);
	}
}
