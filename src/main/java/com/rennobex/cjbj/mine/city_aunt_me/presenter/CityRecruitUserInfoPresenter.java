/*
 * Fetches the recruit's basic profile with a logged-in request and hands either the parsed
 * RecruitUserInfo or an error message to a listener. requestRecruitUserInfo tags the request with
 * USERINFO and this presenter as executer, and asks for the reply to be parsed as RecruitUserInfo.
 * onStart shows the optional dialog, and onSuccess splits on the reply code. onFailed forwards the
 * error text, and onFinsh dismisses the dialog for the USERINFO request.
 */
package com.rennobex.cjbj.mine.city_aunt_me.presenter;

import android.app.Dialog;
import android.content.Context;

import com.demo.risotest.common.network.HttpBaseParser;
import com.demo.risotest.common.network.HttpResponseExecuter;
import com.demo.risotest.common.network.HttpUtils;
import com.demo.risotest.common.network.RequestInformation;
import com.rennobex.cjbj.mine.city_aunt_me.entity.RecruitUserInfo;

import org.json.JSONObject;

/**
 * @Description: 护工招募基本信息
 */

public class CityRecruitUserInfoPresenter implements HttpResponseExecuter{
    private Context mContext;
    private Dialog mDialog;
    /**
     * Id checked in onSuccess and onFinsh; onFailed does not check it, so any failure reaches the
     * listener.
     */
    private int USERINFO = 0X01;

    private OnGetRecruitUserInfo mOnGetRecruitUserInfo;

    public CityRecruitUserInfoPresenter(Context context,
                                        Dialog dialog,
                                        OnGetRecruitUserInfo onGetRecruitUserInfo) {
        this.mContext = context;
        this.mDialog = dialog;
        mOnGetRecruitUserInfo = onGetRecruitUserInfo;
    }

    @Override
    public void onStart(int requestId) {
        if (mDialog != null) {
            mDialog.show();
        }
    }

    @Override
    public void onSuccess(int requestId, HttpBaseParser httpBaseParser) {
        if (requestId == USERINFO && httpBaseParser != null) {
            // The cast happens before the code check and depends on the class passed to
            // HttpUtils.request in requestRecruitUserInfo; on a nonzero code the object is not
            // handed on.
            RecruitUserInfo recruitUserInfo = (RecruitUserInfo) httpBaseParser.date;
            if (mOnGetRecruitUserInfo != null) {
                // Code 0 is success; any other value sends the server message to the failure
                // callback instead.
                if (httpBaseParser.code == 0) {
                    mOnGetRecruitUserInfo.onGetRecruitUserInfoSuccess(recruitUserInfo);
                } else {
                    mOnGetRecruitUserInfo.onGetRecruitUserInfoFailed(httpBaseParser.message);
                }
            }
        }
    }

    /**
     * A failed request reaches the listener's failure callback with the error text.
     */
    @Override
    public void onFailed(int requestId, Throwable throwable, int statusCode, String errorStrs) {
        if (mOnGetRecruitUserInfo != null) {
            mOnGetRecruitUserInfo.onGetRecruitUserInfoFailed(errorStrs);
        }
    }

    @Override
    public void onFinsh(int requestId) {
        if (requestId == USERINFO && mDialog != null) {
            mDialog.dismiss();
        }
    }

    @Override
    public void onAuthFailed(int requestId, HttpBaseParser httpBaseParser) {

    }

    public interface OnGetRecruitUserInfo {
        void onGetRecruitUserInfoSuccess(RecruitUserInfo data);

        void onGetRecruitUserInfoFailed(String msg);
    }

    public void requestRecruitUserInfo(JSONObject jsonObject) {
        RequestInformation requestInformation = new RequestInformation(USERINFO,
                this, new HttpBaseParser(),
                jsonObject, "/ep/api/my/user_info");
        requestInformation.needLogin = true;
        // RecruitUserInfo.class here has to agree with the cast in onSuccess, or that cast fails
        // at run time.
        HttpUtils.request(mContext,
                requestInformation, RecruitUserInfo.class);
    }
}
