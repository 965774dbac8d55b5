/*
 * Checks a code by posting the caller's JSON to /ep/api/chk_smc_code and parsing the reply as
 * RigisterInfo. goToNextSet starts the request with this object as the HttpResponseExecuter, and
 * onStart and onFinsh show and dismiss the optional dialog around it. On a zero reply code, the
 * reply's access token is wrapped in a fresh GusetInfo and stored as JSON in shared preferences
 * under the keys CityLoginPresenter uses. Only after that is the listener told of success. Nonzero
 * codes and transport errors reach OnGoToSetFaile.
 */
package com.demo.risotest.common.city_sign.presenter;

import android.app.Dialog;
import android.content.Context;

import com.demo.risotest.common.bean.GusetInfo;
import com.demo.risotest.common.city_sign.entity.RigisterInfo;
import com.demo.risotest.common.common.ToastUtil;
import com.demo.risotest.common.common.city_comm_city.JackJsonUtils;
import com.demo.risotest.common.network.HttpBaseParser;
import com.demo.risotest.common.network.HttpResponseExecuter;
import com.demo.risotest.common.network.HttpUtils;
import com.demo.risotest.common.network.RequestInformation;
import com.demo.risotest.common.uitls.CJUrlManager;
import com.demo.risotest.common.uitls.SharedPreferenceUtils;

import org.json.JSONObject;

public class CityRigsterNextPresenter implements HttpResponseExecuter {
	private Context mContext;
	private Dialog mDialog;
	/**
	 * Request id, matched in onSuccess and onFinsh.
	 */
	private int CHECK_CODE_ID = 1;
	private OnGetRigisterNextListener mOnGetRigisterNextListener;

	public CityRigsterNextPresenter(Context context, Dialog dialog, OnGetRigisterNextListener onGetRigisterNextaListener) {
		this.mContext = context;
		this.mDialog = dialog;
		this.mOnGetRigisterNextListener = onGetRigisterNextaListener;
	}

	public void goToNextSet(JSONObject jsonObject) {
		RequestInformation requestInformation = new RequestInformation(CHECK_CODE_ID, this, new HttpBaseParser(),
				jsonObject, "/ep/api/chk_smc_code");
		HttpUtils.request(mContext, requestInformation, RigisterInfo.class);

	}

	@Override
	public void onStart(int id) {
		if (mDialog != null) {
			mDialog.show();
		}

	}

	@Override
	public void onSuccess(int id, HttpBaseParser data) {
		if (id == CHECK_CODE_ID) {
			if (null != data) {
				RigisterInfo rigisterInfo = (RigisterInfo) data.date;
				GusetInfo gusetInfo = new GusetInfo();
				// Only the token is kept and the other GusetInfo fields stay at their defaults; a
				// missing body gives a null token.
				gusetInfo.setAccessToken(rigisterInfo != null ? rigisterInfo.accessToken : null);
				if (null != mOnGetRigisterNextListener) {
					// The prefs write is nested in the listener check, so with no listener nothing
					// is stored.
					if (data.code == 0) {
						SharedPreferenceUtils.setStringDataIntoSP(CJUrlManager.getuserinfo, CJUrlManager.GETUSERINFO,
								JackJsonUtils.toJson(gusetInfo));
						mOnGetRigisterNextListener.OnGoToSetSuccess(rigisterInfo);
					}
					else{
						// Prefers the body's returnMsg; with no parsed body, data.message is
						// passed.
						mOnGetRigisterNextListener.OnGoToSetFaile(rigisterInfo != null ? rigisterInfo.returnMsg : data.message);
					}

				}
			}

		}
	}

	@Override
	public void onFailed(int id, Throwable error, int errorId, String errorStrs) {
		// A null errorStrs skips both the listener and the toast.
		if (null != errorStrs) {
			mOnGetRigisterNextListener.OnGoToSetFaile(errorStrs);
			ToastUtil.show(mContext, errorStrs);
		}
	}

	@Override
	public void onAuthFailed(int id, HttpBaseParser data) {

	}

	@Override
	public void onFinsh(int id) {
		if (id == CHECK_CODE_ID) {
			if (null != mDialog) {
				mDialog.dismiss();
			}
		}
	}

	public interface OnGetRigisterNextListener {
		void OnGoToSetSuccess(RigisterInfo rigisterInfo);

		void OnGoToSetFaile(String errorStrs);
	}

}
