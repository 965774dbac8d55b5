/*
 * Sends an edit-password request to /ep/api/edit_pwd and reports success or failure to a listener.
 * setModifyPassword names this object as the response handler, so the network layer calls onStart
 * (show the dialog), then onSuccess or onFailed, then onFinsh (dismiss it). Code 0 delivers the
 * parsed RestPasswordInfo. Any other code delivers an error string, taken from the parsed body
 * when there is one. A network failure that carries text goes both to the listener and to a toast.
 */
package com.demo.risotest.common.city_sign.presenter;

import android.app.Dialog;
import android.content.Context;

import com.demo.risotest.common.city_sign.entity.RestPasswordInfo;
import com.demo.risotest.common.common.ToastUtil;
import com.demo.risotest.common.network.HttpBaseParser;
import com.demo.risotest.common.network.HttpResponseExecuter;
import com.demo.risotest.common.network.HttpUtils;
import com.demo.risotest.common.network.RequestInformation;

import org.json.JSONObject;

public class RestPasswordPresenter implements HttpResponseExecuter {
    private Context mContext;
    private Dialog mDialog;
    private OnGetModifyPasswordListener mOnGetModifyPasswordListener;
    /**
     * Action id shared by the request and by the checks in onSuccess and onFinsh.
     */
    private int MODIFY_PASSWORD_ID = 1;

    public RestPasswordPresenter(Context context, Dialog dialog, OnGetModifyPasswordListener onGetModifyPasswordListener) {
        this.mContext = context;
        this.mDialog = dialog;
        this.mOnGetModifyPasswordListener = onGetModifyPasswordListener;
    }

    @Override
    public void onStart(int actionId) {
        if (null != mDialog) {
            mDialog.show();
        }
    }

    @Override
    public void onSuccess(int actionId, HttpBaseParser baseParser) {
        if (actionId == MODIFY_PASSWORD_ID && null != baseParser) {
            // baseParser.date is cast to the class passed to HttpUtils.request in
            // setModifyPassword.
            RestPasswordInfo info = (RestPasswordInfo) baseParser.date;
            if (null != mOnGetModifyPasswordListener) {
                if (baseParser.code == 0){
                    mOnGetModifyPasswordListener.onGetRestPasswordSuccess(info);
                }else {
                    // The failure text comes from returnMsg in the parsed body, or from
                    // baseParser.message when nothing could be parsed.
                    mOnGetModifyPasswordListener.onGetRestPasswordFailed(info != null ? info.returnMsg : baseParser.message);
                }
            }
        }
    }

    @Override
    public void onFailed(int actionId, Throwable e, int code, String result) {
        // Both result and the listener must be non-null, so without a listener the toast is
        // skipped as well; CitySetPasswordPresenter toasts either way.
        if (null != result && null != mOnGetModifyPasswordListener) {
            mOnGetModifyPasswordListener.onGetRestPasswordFailed(result);
            ToastUtil.show(mContext, result);
        }
    }

    @Override
    public void onFinsh(int actionId) {
        // Dismissal only happens for MODIFY_PASSWORD_ID, the single id this presenter sends.
        if (actionId == MODIFY_PASSWORD_ID && null != mDialog) {
            mDialog.dismiss();
        }
    }

    @Override
    public void onAuthFailed(int actionId, HttpBaseParser baseParser) {

    }

    /**
     * 修改密码
     */
    public void setModifyPassword(JSONObject object) {
        RequestInformation req = new RequestInformation(MODIFY_PASSWORD_ID, this, new HttpBaseParser(),
                object, "/ep/api/edit_pwd");
        req.needLogin=true;
        HttpUtils.request(mContext, req, RestPasswordInfo.class);
    }

    public interface OnGetModifyPasswordListener {
        void onGetRestPasswordSuccess(RestPasswordInfo info);

        void onGetRestPasswordFailed(String msg);
    }
}
