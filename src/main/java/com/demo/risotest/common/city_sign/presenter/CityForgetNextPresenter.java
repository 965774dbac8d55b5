/*
 * Posts the caller's JSON to the /ep/api/forget_code endpoint and turns the reply into
 * OnForgetNextListener calls. gotoNextModify builds a RequestInformation with this object as the
 * HttpResponseExecuter and ModifyInfo as the result class. The callbacks it then receives are each
 * tagged with the request id, and they drive the optional dialog and the listener. When the reply
 * code is zero, the reply's access token is wrapped in a fresh GusetInfo and stored as JSON in
 * shared preferences before the listener hears of success.
 */
package com.demo.risotest.common.city_sign.presenter;

import android.app.Dialog;
import android.content.Context;

import com.demo.risotest.common.bean.GusetInfo;
import com.demo.risotest.common.city_sign.entity.ModifyInfo;
import com.demo.risotest.common.common.ToastUtil;
import com.demo.risotest.common.common.city_comm_city.JackJsonUtils;
import com.demo.risotest.common.network.HttpBaseParser;
import com.demo.risotest.common.network.HttpResponseExecuter;
import com.demo.risotest.common.network.HttpUtils;
import com.demo.risotest.common.network.RequestInformation;
import com.demo.risotest.common.uitls.CJUrlManager;
import com.demo.risotest.common.uitls.SharedPreferenceUtils;

import org.json.JSONObject;

public class CityForgetNextPresenter implements HttpResponseExecuter {
	private Context mContext;
	private Dialog mDialog;
	/**
	 * Request id sent with the request and checked in onSuccess and onFinsh; each presenter makes
	 * one kind of request, so 1 is the only value expected.
	 */
	private int CHECK_FORGET_CODE_ID = 1;
	private OnForgetNextListener mOnForgetNextListener;

	public CityForgetNextPresenter(Context context, Dialog dialog, OnForgetNextListener onForgetNextListener) {
		this.mContext = context;
		this.mDialog = dialog;
		this.mOnForgetNextListener = onForgetNextListener;
	}

	public void gotoNextModify(JSONObject jsonObject) {
		RequestInformation requestInformation = new RequestInformation(CHECK_FORGET_CODE_ID, this, new HttpBaseParser(),
				jsonObject, "/ep/api/forget_code");
		HttpUtils.request(mContext, requestInformation, ModifyInfo.class);
	}

	@Override
	public void onStart(int id) {
		if (mDialog != null) {
			mDialog.show();
		}
	}

	@Override
	public void onSuccess(int id, HttpBaseParser data) {
		if (id == CHECK_FORGET_CODE_ID) {
			if (null != data) {
				ModifyInfo modifyInfo = (ModifyInfo) data.date;
				GusetInfo gusetInfo = new GusetInfo();
				// Only the access token is copied into the new GusetInfo, so the stored JSON
				// carries just that token; a null parsed body stores a null token.
				gusetInfo.setAccessToken(modifyInfo != null ? modifyInfo.getAccessToken() : null);
				if (null != mOnForgetNextListener) {
					// A zero code counts as success. The prefs write sits inside the listener
					// check, so nothing is stored when no listener was given.
					if (data.code == 0) {
						SharedPreferenceUtils.setStringDataIntoSP(CJUrlManager.getuserinfo, CJUrlManager.GETUSERINFO,
								JackJsonUtils.toJson(gusetInfo));
						mOnForgetNextListener.onGoToModifySuccess(modifyInfo);
					} else {
						// Prefers the parsed body's message; for example, code 3 with no parsed
						// body passes data.message instead.
						mOnForgetNextListener.onGoToModifyFaile(modifyInfo != null ? modifyInfo.getReturnMsg() : data.message);
					}
				}
			}
		}
	}

	@Override
	public void onFailed(int id, Throwable error, int errorId, String errorStrs) {
		// When errorStrs is null or no listener is set, nothing happens, not even the toast.
		if (null != errorStrs && null != mOnForgetNextListener) {
			mOnForgetNextListener.onGoToModifyFaile(errorStrs);
			ToastUtil.show(mContext, errorStrs);
		}
	}

	@Override
	public void onAuthFailed(int id, HttpBaseParser data) {

	}

	@Override
	public void onFinsh(int id) {
		// The dialog is dismissed only for this presenter's request id.
		if (id == CHECK_FORGET_CODE_ID) {
			if (null != mDialog) {
				mDialog.dismiss();
			}
		}
	}

	public interface OnForgetNextListener {

		void onGoToModifySuccess(ModifyInfo modifyInfo);

		void onGoToModifyFaile(String errorStrs);

	}

}
