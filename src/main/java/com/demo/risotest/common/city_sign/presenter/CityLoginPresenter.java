/*
 * Logs in by posting the caller's JSON to /ep/api/login.do and parsing the reply as GusetInfo.
 * login marks the request as not needing login, and this object then receives the
 * HttpResponseExecuter callbacks, showing the optional dialog in onStart and dismissing it in
 * onFinsh. On a zero reply code, the whole GusetInfo is written as JSON to shared preferences
 * under the same CJUrlManager keys the forget and register presenters use. Other codes and
 * transport errors go to onGetMemberFailded.
 */
package com.demo.risotest.common.city_sign.presenter;

import android.app.Dialog;
import android.content.Context;

import com.demo.risotest.common.bean.GusetInfo;
import com.demo.risotest.common.common.ToastUtil;
import com.demo.risotest.common.common.city_comm_city.JackJsonUtils;
import com.demo.risotest.common.network.HttpBaseParser;
import com.demo.risotest.common.network.HttpResponseExecuter;
import com.demo.risotest.common.network.HttpUtils;
import com.demo.risotest.common.network.RequestInformation;
import com.demo.risotest.common.uitls.CJUrlManager;
import com.demo.risotest.common.uitls.SharedPreferenceUtils;

import org.json.JSONObject;

public class CityLoginPresenter implements HttpResponseExecuter {

	private Context mContext;
	private Dialog mDialog;
	/**
	 * Request id, matched in onSuccess and onFinsh.
	 */
	private int LOGIN_ID = 1;
	private OnGetMemberListener mOnGetMemberListener;

	public CityLoginPresenter(Context context, Dialog dialog, OnGetMemberListener onGetMemberSuccess) {
		this.mContext = context;
		this.mDialog = dialog;
		this.mOnGetMemberListener = onGetMemberSuccess;
	}

	@Override
	public void onStart(int id) {
		if (mDialog != null) {
			mDialog.show();
		}
	}

	@Override
	public void onSuccess(int id, HttpBaseParser data) {
		GusetInfo gusetInfo = (GusetInfo) data.date;
		if (id == LOGIN_ID) {
			if (null != data) {
				// The reply is stored before the listener call, so a listener that reads shared
				// preferences already sees the new user data.
				if (data.code == 0) {
					SharedPreferenceUtils.setStringDataIntoSP(CJUrlManager.getuserinfo, CJUrlManager.GETUSERINFO,
							JackJsonUtils.toJson(gusetInfo));
					if (null != mOnGetMemberListener) {
						mOnGetMemberListener.onGetMemberSuccess(gusetInfo);
					}
				} else {
					// Prefers the parsed body's returnMsg; with no parsed body, data.message is
					// passed.
					mOnGetMemberListener.onGetMemberFailded(gusetInfo != null ? gusetInfo.getReturnMsg() : data.message);
				}
			}
		}
	}

	@Override
	public void onFailed(int id, Throwable error, int errorId, String errorStrs) {
		// A null errorStrs skips both the listener and the toast.
		if (null != errorStrs) {
			mOnGetMemberListener.onGetMemberFailded(errorStrs);
			ToastUtil.show(mContext, errorStrs);
		}
	}

	@Override
	public void onAuthFailed(int id, HttpBaseParser data) {

	}

	@Override
	public void onFinsh(int id) {
		if (id == LOGIN_ID) {
			if (null != mDialog) {
				mDialog.dismiss();
			}
		}
	}

	public void login(JSONObject jsonObject) {
		RequestInformation requestInformation = new RequestInformation(LOGIN_ID, this, new HttpBaseParser(),
				jsonObject, "/ep/api/login.do");
		// needLogin is cleared for this request only; the other presenters leave it at its
		// default.
		requestInformation.needLogin = false;
		HttpUtils.request(mContext, requestInformation, GusetInfo.class);
	}

	public interface OnGetMemberListener {
		void onGetMemberSuccess(GusetInfo gusetInfo);

		void onGetMemberFailded(String errorInfo);
	}
}
