/*
 * Relays the result of a user-info request to a listener, with a dialog shown on start and
 * dismissed when the USERINFO request finishes. Only response callbacks are defined here. A
 * nonzero reply code and a transport error both go to the listener's failure method and are also
 * shown through ToastUtil.
 */
package com.rennobex.cjbj.mine.city_aunt_me.presenter;

import android.app.Dialog;
import android.content.Context;

import com.demo.risotest.common.bean.UserInfo;
import com.demo.risotest.common.common.ToastUtil;
import com.demo.risotest.common.network.HttpBaseParser;
import com.demo.risotest.common.network.HttpResponseExecuter;

public class CityUserInfoPresenter implements HttpResponseExecuter {
    private Context mContext;
    private Dialog  mDialog;
    /**
     * Value 1 must match the id the request was built with, or onSuccess and onFinsh ignore the
     * reply.
     */
    private int     USERINFO = 0X01;

    private OnUserInfoListener mOnUserInfoListener;

    public CityUserInfoPresenter(Context context, Dialog dialog, OnUserInfoListener onUserInfoListener) {
        this.mContext = context;
        this.mDialog = dialog;
        mOnUserInfoListener = onUserInfoListener;
    }

    public interface OnUserInfoListener {
        void onUserInfoSuccess(UserInfo data);

        void onUserInfoFailed(String message);
    }

    @Override
    public void onStart(int requestId) {
        if (mDialog != null) {
            mDialog.show();
        }
    }

    @Override
    public void onSuccess(int requestId, HttpBaseParser httpBaseParser) {
        // Only replies tagged with USERINFO are handled.
        if (USERINFO == requestId && httpBaseParser != null) {
            // Cast before the code is checked, so the reply must have been parsed as UserInfo.
            UserInfo userInfo = (UserInfo) httpBaseParser.date;
            if (mOnUserInfoListener != null) {
                if (httpBaseParser.code == 0) {
                    mOnUserInfoListener.onUserInfoSuccess(userInfo);
                } else {
                    mOnUserInfoListener.onUserInfoFailed(httpBaseParser.message);
                }
                // Because this check is inside the listener null check, a nonzero code shows the
                // toast only when a listener is set; code 0 shows nothing.
                if (httpBaseParser.code != 0){
                    ToastUtil.show(mContext, httpBaseParser.message);
                }
            }
        }
    }

    @Override
    public void onFailed(int requestId, Throwable throwable, int statusCode, String errorStrs) {
        // A null error text skips both the toast and the listener, so that failure is reported
        // nowhere.
        if (errorStrs != null) {
            ToastUtil.show(mContext, errorStrs);
            if (mOnUserInfoListener != null) {
                mOnUserInfoListener.onUserInfoFailed(errorStrs);
            }
        }

    }

    @Override
    public void onFinsh(int requestId) {
        if (USERINFO == requestId && mDialog != null) {
            mDialog.dismiss();
        }
    }

    @Override
    public void onAuthFailed(int requestId, HttpBaseParser httpBaseParser) {

    }

}
