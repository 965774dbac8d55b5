/*
 * Fetches user info through a login-required request to the user_info endpoint and reports the
 * result to a listener given at construction. An optional dialog is visible while the request
 * runs. HttpUtils drives the callbacks: onStart shows the dialog, onSuccess or onFailed reports to
 * the listener, and onFinsh dismisses the dialog.
 */
package com.rennobex.cjbj.mine.city_aunt_me.presenter;

import android.app.Dialog;
import android.content.Context;

import com.demo.risotest.common.bean.UserInfo;
import com.demo.risotest.common.common.ToastUtil;
import com.demo.risotest.common.network.HttpBaseParser;
import com.demo.risotest.common.network.HttpResponseExecuter;
import com.demo.risotest.common.network.HttpUtils;
import com.demo.risotest.common.network.RequestInformation;

import org.json.JSONObject;

public class CityAuntMeUserInfoPresenter implements HttpResponseExecuter {

    /**
     * The only request id this class sends; onSuccess and onFinsh act only on this id.
     */
    private int USERINFO = 1;
    private Context mContext;
    private Dialog mDialog;
    private OnGetUserInfoListener mOnGetUserInfoListener;

    public CityAuntMeUserInfoPresenter(Context context, Dialog dialog, OnGetUserInfoListener onGetUserInfoListener) {
        mContext = context;
        mDialog = dialog;
        mOnGetUserInfoListener = onGetUserInfoListener;
    }

    /**
     * 个人信息请求
     *
     * @param json
     */
    public void getUserInfo(JSONObject json) {
        RequestInformation requestInformation = new RequestInformation(
                USERINFO,
                this,
                new HttpBaseParser(),
                json,
                "/ep/api/my/user_info"
        );
        requestInformation.needLogin = true;
        HttpUtils.request(mContext, requestInformation, UserInfo.class);
    }

    @Override
    public void onStart(int requestId) {
        // Shown for any request id but dismissed only for USERINFO. The two pair up
        // only because getUserInfo is the only request this class sends.
        if (mDialog != null)
            mDialog.show();
    }

    @Override
    public void onSuccess(int requestId, HttpBaseParser httpBaseParser) {
        if (requestId == USERINFO
                && httpBaseParser != null) {

            // The value is cast directly instead of being re-parsed through JSON, so date must
            // already hold a UserInfo, the class that getUserInfo passes to HttpUtils. The cast
            // runs before the code check, even for a rejected reply.
            UserInfo data = (UserInfo) httpBaseParser.date;
            if (mOnGetUserInfoListener != null) {
                if (httpBaseParser.code == 0) {
                    mOnGetUserInfoListener.onGetUserInfoSuccess(data);
                } else {
                    // A non-zero code is reported with the parser's message, so a set listener
                    // gets exactly one of its two calls for each reply.
                    mOnGetUserInfoListener.onGetUserInfoFaile(httpBaseParser.message);
                }
            }
        }
    }

    @Override
    public void onFailed(int requestId, Throwable e, int statusCode, String errorStrs) {
        // Both the listener call and the toast need a non-null errorStrs and a listener, so with
        // no listener no toast appears either.
        if (errorStrs != null && mOnGetUserInfoListener != null) {
            mOnGetUserInfoListener.onGetUserInfoFaile(errorStrs);
            ToastUtil.show(mContext,errorStrs);
        }

    }

    @Override
    public void onFinsh(int requestId) {
        if (requestId == USERINFO
                && mDialog != null)
            mDialog.dismiss();
    }

    @Override
    public void onAuthFailed(int requestId, HttpBaseParser baseParser) {

    }

    public interface OnGetUserInfoListener {
        void onGetUserInfoSuccess(UserInfo data);

        void onGetUserInfoFaile(String msessage);
    }
}
