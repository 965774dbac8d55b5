/*
 * Posts the caller's JSON to /ep/api/forget and reports the ForgetSendMessageInfo reply through
 * OnForgetSendMessageListener. sendMessage builds a RequestInformation with this object as the
 * handler, and the HttpResponseExecuter callbacks do the rest. onStart shows the optional dialog,
 * onSuccess or onFailed tell the listener, and onFinsh dismisses the dialog. Unlike
 * CityForgetNextPresenter, a successful reply stores nothing in shared preferences.
 */
package com.demo.risotest.common.city_sign.presenter;

import android.app.Dialog;
import android.content.Context;

import com.demo.risotest.common.city_sign.entity.ForgetSendMessageInfo;
import com.demo.risotest.common.common.ToastUtil;
import com.demo.risotest.common.network.HttpBaseParser;
import com.demo.risotest.common.network.HttpResponseExecuter;
import com.demo.risotest.common.network.HttpUtils;
import com.demo.risotest.common.network.RequestInformation;

import org.json.JSONObject;

public class CityForgetSendMessagePresenter implements HttpResponseExecuter {
	private Context mContext;
	private Dialog mDialog;
	/**
	 * Request id, matched in onSuccess and onFinsh.
	 */
	private int SEND_FORGET_MESSAGE_ID = 1;
	private OnForgetSendMessageListener mOnForgetSendMessageListener;

	public CityForgetSendMessagePresenter(Context context, Dialog dialog,
			OnForgetSendMessageListener onForgetSendMessageListener) {
		this.mContext = context;
		this.mDialog = dialog;
		this.mOnForgetSendMessageListener = onForgetSendMessageListener;
	}

	public void sendMessage(JSONObject jsonObject) {
		RequestInformation requestInformation = new RequestInformation(SEND_FORGET_MESSAGE_ID, this, new HttpBaseParser(),
				jsonObject, "/ep/api/forget");
		HttpUtils.request(mContext, requestInformation, ForgetSendMessageInfo.class);
	}

	@Override
	public void onStart(int id) {
		if (mDialog != null) {
			mDialog.show();
		}
	}

	@Override
	public void onSuccess(int id, HttpBaseParser data) {
		if (id == SEND_FORGET_MESSAGE_ID) {
			if (null != data) {
				ForgetSendMessageInfo forgetSendMessageInfo = (ForgetSendMessageInfo) data.date;
				if (null != mOnForgetSendMessageListener) {
					// A zero reply code means success and hands over the parsed body, which may be
					// null; any other code is a failure.
					if (data.code == 0) {
						mOnForgetSendMessageListener.onGetForgetSendMessageSuccess(forgetSendMessageInfo);
					} else {
						// The failure text comes from the parsed body if there is one, else from
						// data.message.
						mOnForgetSendMessageListener.onGetForgetSendMessageFaile(forgetSendMessageInfo != null ? forgetSendMessageInfo.getReturnMsg() : data.message);
					}
				}
			}
		}
	}

	@Override
	public void onFailed(int id, Throwable error, int errorId, String errorStrs) {
		// A null errorStrs skips both the listener and the toast; otherwise the listener is told
		// before the toast appears.
		if (null != errorStrs) {
			mOnForgetSendMessageListener.onGetForgetSendMessageFaile(errorStrs);
			ToastUtil.show(mContext, errorStrs);
		}
	}

	@Override
	public void onAuthFailed(int id, HttpBaseParser data) {

	}

	@Override
	public void onFinsh(int id) {
		if (id == SEND_FORGET_MESSAGE_ID) {
			if (null != mDialog) {
				mDialog.dismiss();
			}
		}
	}

	public interface OnForgetSendMessageListener {
		void onGetForgetSendMessageSuccess(ForgetSendMessageInfo forgetSendMessageInfo);

		void onGetForgetSendMessageFaile(String errorStrs);
	}
}
