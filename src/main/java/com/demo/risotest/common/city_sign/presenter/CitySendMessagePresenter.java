/*
 * Posts the caller's JSON to /ep/api/register, the same endpoint as CityGetMessagePresenter,
 * parsing the reply as GusetInfo. It reports only the reply's message and whether its code was
 * zero. onStart and onFinsh show and dismiss the optional dialog. onFailed only shows a toast, so
 * the listener hears nothing about transport errors.
 */
package com.demo.risotest.common.city_sign.presenter;

import android.app.Dialog;
import android.content.Context;

import com.demo.risotest.common.bean.GusetInfo;
import com.demo.risotest.common.common.ToastUtil;
import com.demo.risotest.common.network.HttpBaseParser;
import com.demo.risotest.common.network.HttpResponseExecuter;
import com.demo.risotest.common.network.HttpUtils;
import com.demo.risotest.common.network.RequestInformation;

import org.json.JSONObject;

public class CitySendMessagePresenter implements HttpResponseExecuter {

	private Context mContext;
	private Dialog mDialog;
	/**
	 * Request id, matched in onSuccess and onFinsh.
	 */
	private int SEND_MESSAGE_ID = 1;
	private OnGetMessageListener mOnGetMessageListener;

	public CitySendMessagePresenter(Context context, Dialog dialog, OnGetMessageListener onGetMessageListener) {
		this.mContext = context;
		this.mDialog = dialog;
		this.mOnGetMessageListener = onGetMessageListener;
	}

	@Override
	public void onStart(int id) {
		if (mDialog != null) {
			mDialog.show();
		}
	}

	@Override
	public void onSuccess(int id, HttpBaseParser data) {
		if (id == SEND_MESSAGE_ID) {
			if (null != data && null != mOnGetMessageListener) {
				// For example, code 0 passes the message with true and code 5 passes it with
				// false; data.message is passed either way.
				mOnGetMessageListener.onGetMessage(data.message, data.code == 0);
			}
		}
	}

	@Override
	public void onFailed(int id, Throwable error, int errorId, String errorStrs) {
		// Only a non-null error string is shown as a toast.
		if (null != errorStrs) {
			ToastUtil.show(mContext, errorStrs);
		}
	}

	@Override
	public void onAuthFailed(int id, HttpBaseParser data) {

	}

	@Override
	public void onFinsh(int id) {
		if (id == SEND_MESSAGE_ID) {
			if (null != mDialog) {
				mDialog.dismiss();
			}
		}
	}

	public void sendMessage(JSONObject jsonObject) {
		RequestInformation requestInformation = new RequestInformation(SEND_MESSAGE_ID, this, new HttpBaseParser(),
				jsonObject, "/ep/api/register");
		HttpUtils.request(mContext, requestInformation, GusetInfo.class);
	}

	public interface OnGetMessageListener {
		void onGetMessage(String message, boolean isSuccess);
	}

}
