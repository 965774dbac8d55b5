/*
 * Sends a password-edit request to /ep/api/edit_pwd and reports the result to a listener.
 * setPassword names this object as the response handler, so the network layer calls onStart, then
 * onSuccess or onFailed, then onFinsh. The optional progress dialog is shown in onStart and
 * dismissed in onFinsh. A parsed response with code 0 goes to onGetSetPasswordSuccess, and any
 * other code goes to onGetSetPasswordFailed with the server message.
 */
package com.demo.risotest.common.city_sign.presenter;

import android.app.Dialog;
import android.content.Context;

import com.demo.risotest.common.city_sign.entity.SetPasswordInfo;
import com.demo.risotest.common.common.ToastUtil;
import com.demo.risotest.common.network.HttpBaseParser;
import com.demo.risotest.common.network.HttpResponseExecuter;
import com.demo.risotest.common.network.HttpUtils;
import com.demo.risotest.common.network.RequestInformation;

import org.json.JSONException;
import org.json.JSONObject;

public class CitySetPasswordPresenter implements HttpResponseExecuter {
    private Context mContext;
    private Dialog mDialog;
    private OnGetSetPasswordListener mOnGetSetPasswordListener;
    /**
     * Action id given to the request and checked again in onSuccess and onFinsh; the value only
     * has to match across those three places.
     */
    private int SET_PASSWORD_ID = 1;

    public CitySetPasswordPresenter(Context context, Dialog dialog, OnGetSetPasswordListener onGetSetPasswordListener) {
        this.mContext = context;
        this.mDialog = dialog;
        this.mOnGetSetPasswordListener = onGetSetPasswordListener;
    }

    /**
     * 修改密码
     */
    public void setPassword(JSONObject object) throws JSONException {
        // SetPasswordInfo.class must agree with the cast in onSuccess, which reads baseParser.date
        // as a SetPasswordInfo.
        RequestInformation req = new RequestInformation(SET_PASSWORD_ID, this, new HttpBaseParser(),
               object, "/ep/api/edit_pwd");
        req.needLogin=true;
        HttpUtils.request(mContext, req, SetPasswordInfo.class);
    }

    @Override
    public void onStart(int actionId) {
        if (null != mDialog) {
            mDialog.show();
        }
    }

    @Override
    public void onSuccess(int actionId, HttpBaseParser baseParser) {
        // Callbacks for any other action id, or that arrive with no parser, are ignored.
        if (actionId == SET_PASSWORD_ID && null != baseParser) {
            SetPasswordInfo info = (SetPasswordInfo) baseParser.date;
            if (null != mOnGetSetPasswordListener) {
                if (baseParser.code == 0){
                    mOnGetSetPasswordListener.onGetSetPasswordSuccess(info);
                }else {
                    mOnGetSetPasswordListener.onGetSetPasswordFailed(baseParser.message);
                }
            }
        }
    }

    @Override
    public void onFailed(int actionId, Throwable e, int code, String result) {
        // A null result is dropped without notifying anyone; otherwise the listener gets the
        // failure text and the same text is shown as a toast.
        if (null != result) {
            if (null != mOnGetSetPasswordListener) {
                mOnGetSetPasswordListener.onGetSetPasswordFailed(result);
            }
            ToastUtil.show(mContext, result);
        }
    }

    @Override
    public void onFinsh(int actionId) {
        if (actionId == SET_PASSWORD_ID && null != mDialog) {
            mDialog.dismiss();
        }
    }

    @Override
    public void onAuthFailed(int actionId, HttpBaseParser baseParser) {

    }

    public interface OnGetSetPasswordListener {
        void onGetSetPasswordSuccess(SetPasswordInfo info);

        void onGetSetPasswordFailed(String msg);
    }
}
