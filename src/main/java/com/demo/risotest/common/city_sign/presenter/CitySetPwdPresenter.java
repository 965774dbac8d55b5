/*
 * Sends a password request to /ep/api/edit_pwd and reduces the reply to a message plus a success
 * flag. sendPassword names this object as the response handler, so the network layer calls
 * onStart, then onSuccess or onFailed, then onFinsh. onStart shows the optional dialog and onFinsh
 * dismisses it. Only a parsed response reaches the listener: code 0 gives isSuccess true and any
 * other code gives false, both with the server message. Transport failures are only toasted and
 * are never passed to the listener.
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

import org.json.JSONObject;

public class CitySetPwdPresenter implements HttpResponseExecuter {

    private Context mContext;
    private Dialog mDialog;
    private OnSetPwdListener mOnSetPwdListener;
    private int SET_PASSWORD_ID = 1;

    public CitySetPwdPresenter(Context context, Dialog dialog, OnSetPwdListener onGetPwdListener) {
        this.mContext = context;
        this.mDialog = dialog;
        this.mOnSetPwdListener = onGetPwdListener;
    }

    @Override
    public void onStart(int actionId) {
        if (null != mDialog) {
            mDialog.show();
        }
    }

    @Override
    public void onSuccess(int actionId, HttpBaseParser baseParser) {
        // The parsed SetPasswordInfo body is never read here; only message and code are used. For
        // example, code 3 with message "m" becomes onGetPassword("m", false).
        if (actionId == SET_PASSWORD_ID && null != baseParser && null != mOnSetPwdListener) {
            mOnSetPwdListener.onGetPassword(baseParser.message, baseParser.code == 0 ? true : false);
        }
    }

    @Override
    public void onFailed(int actionId, Throwable e, int code, String result) {
        // A failure with a null result shows nothing at all.
        if (null != result) {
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

    /**
     * 给用户发送密码
     */
    public void sendPassword(JSONObject object) {
        RequestInformation req = new RequestInformation(SET_PASSWORD_ID, this, new HttpBaseParser(),
                object, "/ep/api/edit_pwd");
        req.needLogin=true;
        HttpUtils.request(mContext, req, SetPasswordInfo.class);
    }

    public interface OnSetPwdListener {
        void onGetPassword(String message, boolean isSuccess);
    }
}
