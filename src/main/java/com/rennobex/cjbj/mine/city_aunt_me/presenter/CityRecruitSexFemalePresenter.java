/*
 * Sends a gender edit to /ep/api/edit_info and reports the server's answer to an
 * OnRecruitSexFemaleListener. requestFemale builds the request with ID 1 and this presenter as the
 * callback target. onStart and onFinsh show and hide the optional dialog. onSuccess converts the
 * response code into a boolean for the listener. Context, dialog and listener are final here,
 * fixed when the presenter is built.
 */
package com.rennobex.cjbj.mine.city_aunt_me.presenter;

import android.app.Dialog;
import android.content.Context;

import com.demo.risotest.common.common.ToastUtil;
import com.demo.risotest.common.network.HttpBaseParser;
import com.demo.risotest.common.network.HttpResponseExecuter;
import com.demo.risotest.common.network.HttpUtils;
import com.demo.risotest.common.network.RequestInformation;
import com.rennobex.cjbj.mine.city_aunt_me.entity.PreservationUserInformation;

import org.json.JSONObject;

public class CityRecruitSexFemalePresenter implements HttpResponseExecuter {

    /**
     * Final, so one presenter always uses the same context for requests and toasts.
     */
    private final Context mContext;

    /**
     * 修改资料请求的ID
     */
    private int EDIT_INFO_ID = 1;

    /**
     * Final but nullable. Every access is null-checked.
     */
    private final Dialog mDialog;

    private final OnRecruitSexFemaleListener mOnRecruitSexFemaleListener;

    /**
     * 重要的事请求的监听  向调用者返回数据等情况
     */
    public interface OnRecruitSexFemaleListener {

        /**
         * Receives the server message and true when the code is 0, otherwise false.
         */
        void onRecruitSexFemale(String msg, boolean isSucess);
    }

    public CityRecruitSexFemalePresenter(Context context, Dialog dialog, OnRecruitSexFemaleListener onRecruitSexFemaleListener) {
        this.mContext = context;
        this.mDialog = dialog;
        this.mOnRecruitSexFemaleListener = onRecruitSexFemaleListener;
    }


    /**
     * 提交修改的资料
     *
     * @param json 要修改的资料
     */
    public void requestFemale(JSONObject json) {
        // The request body is exactly the JSON passed in. The callbacks identify the request only
        // by ID 1.
        RequestInformation requestInformation = new RequestInformation(EDIT_INFO_ID, this,
                new HttpBaseParser(), json, "/ep/api/edit_info");

        requestInformation.needLogin = true;
        HttpUtils.request(mContext, requestInformation, PreservationUserInformation.class);
    }

    @Override
    public void onStart(int requestId) {
        if (mDialog != null) {
            mDialog.show();
        }
    }

    @Override
    public void onAuthFailed(int requestId, HttpBaseParser httpBaseParser) {

    }

    @Override
    public void onSuccess(int requestId, HttpBaseParser httpBaseParser) {
        switch (requestId) {
            case 1:
                if (httpBaseParser != null) {
                    if (mOnRecruitSexFemaleListener != null) {
                        // Code 0 reports success, and any other code, for example 6, reports
                        // failure with the server message. A null parser or listener leaves the
                        // result unreported.
                        if (httpBaseParser.code == 0) {
                            mOnRecruitSexFemaleListener.onRecruitSexFemale(httpBaseParser.message, true);

                        } else {
                            mOnRecruitSexFemaleListener.onRecruitSexFemale(httpBaseParser.message, false);

                        }

                    }
                }
                break;
        }
    }

    @Override
    public void onFailed(int requestId, Throwable throwable, int code, String tips) {
        // A non-null tips string becomes a toast. The listener is not told about failures.
        if (tips != null) {

            ToastUtil.show(mContext, tips);
        }
    }

    @Override
    public void onFinsh(int requestId) {
        // Only ID 1 dismisses the dialog. Other IDs hit the empty default.
        switch (requestId) {
            case 1:
                if (mDialog != null) {
                    mDialog.dismiss();
                }

                break;

            default:
                break;
        }
    }

}
