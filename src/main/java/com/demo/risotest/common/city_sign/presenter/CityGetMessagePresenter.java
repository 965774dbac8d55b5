/*
 * Posts the caller's JSON to /ep/api/register and delivers the reply, parsed as Member, to
 * OnGetMessageListener. sendMessage starts the request with this object as the
 * HttpResponseExecuter. onStart and onFinsh show and dismiss the optional dialog, and onSuccess
 * splits on the reply code. CitySendMessagePresenter posts to the same endpoint but parses the
 * reply as GusetInfo and reports only a message and a flag.
 */
package com.demo.risotest.common.city_sign.presenter;

import android.app.Dialog;
import android.content.Context;

import com.demo.risotest.common.city_sign.entity.Member;
import com.demo.risotest.common.common.ToastUtil;
import com.demo.risotest.common.network.HttpBaseParser;
import com.demo.risotest.common.network.HttpResponseExecuter;
import com.demo.risotest.common.network.HttpUtils;
import com.demo.risotest.common.network.RequestInformation;

import org.json.JSONObject;

public class CityGetMessagePresenter implements HttpResponseExecuter {

	private Context mContext;
	private Dialog mDialog;
	/**
	 * Request id, matched in onSuccess and onFinsh.
	 */
	private int SEND_MESSAGE_ID = 1;
	private OnGetMessageListener mOnGetMessageListener;

	public CityGetMessagePresenter(Context context, Dialog dialog, OnGetMessageListener onGetMessageSuccess) {
		this.mContext = context;
		this.mDialog = dialog;
		this.mOnGetMessageListener = onGetMessageSuccess;
	}

	public void sendMessage(JSONObject jsonObject) {
		RequestInformation requestInformation = new RequestInformation(SEND_MESSAGE_ID, this, new HttpBaseParser(),
				jsonObject, "/ep/api/register");
		HttpUtils.request(mContext, requestInformation, Member.class);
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
			if (null != data) {
				Member memberInfo = (Member) data.date;
				if (null != mOnGetMessageListener) {
					// Zero is success. For example, code 2 with a parsed Member sends its
					// returnMsg, and code 2 with no parsed body sends data.message.
					if (data.code == 0) {
						mOnGetMessageListener.onGetMessageSuccess(memberInfo);
					}
					else{
						mOnGetMessageListener.onGetMessageFailed(memberInfo != null ? memberInfo.returnMsg : data.message);
					}
				}
			}
		}
	}

	@Override
	public void onFailed(int id, Throwable error, int errorId, String errorStrs) {
		// Only a non-null error string reaches the listener and the toast.
		if (null != errorStrs) {
			mOnGetMessageListener.onGetMessageFailed(errorStrs);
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

	public interface OnGetMessageListener {
		void onGetMessageSuccess(Member memberInfo);

		void onGetMessageFailed(String errorStrs);
	}

}
