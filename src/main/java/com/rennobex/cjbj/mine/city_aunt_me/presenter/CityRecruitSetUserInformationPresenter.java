/*
 * Submits a name change to /ep/api/edit_info and tells an OnSetUserInformationListener whether it
 * succeeded. setName builds a request with ID 1 and this presenter as its executor, so the
 * lifecycle callbacks land here. An optional dialog is shown in onStart and dismissed in onFinsh.
 * onSuccess reads the response code and message, and onFailed only toasts the tips text.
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

/**
 * Request 相关网络处理类  用于获取数据相关的逻辑处理
 */
public class CityRecruitSetUserInformationPresenter implements HttpResponseExecuter {

    /**
     * Passed to HttpUtils.request and used for failure toasts.
     */
    private Context mContext;

    /**
     * 修改资料请求的ID
     */
    private int EDIT_INFO_ID = 1;

    /**
     * Optional dialog. A null value skips both showing and dismissing.
     */
    private Dialog mDialog;

    private OnSetUserInformationListener mOnSetUserInformationListener;

    /**
     * 重要的事请求的监听  向调用者返回数据等情况
     */
    public interface OnSetUserInformationListener {

        /**
         * Although it is named like a getter, this is called only from onSuccess with the edit
         * result. issucess is true only when the code is 0.
         */
        void onGetUserInformation(String msg, boolean issucess);
    }

    public CityRecruitSetUserInformationPresenter(Context context, Dialog dialog, OnSetUserInformationListener onSetUserInformationListener) {
        this.mContext = context;
        this.mDialog = dialog;
        this.mOnSetUserInformationListener = onSetUserInformationListener;
    }


    /**
     * 修改姓名
     * @param json    json
     */
    public void setName(JSONObject json) {
        // The ID travels with the request and returns in every callback. The switches below accept
        // only 1, so EDIT_INFO_ID must keep that value.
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
                    if (mOnSetUserInformationListener != null) {
                        // Code 0 yields (message, true), and any other code, for example 2, yields
                        // (message, false). Nothing happens when the parser or listener is null.
                        if (httpBaseParser.code == 0) {
                            mOnSetUserInformationListener.onGetUserInformation(httpBaseParser.message, true);

                        } else {
                            mOnSetUserInformationListener.onGetUserInformation(httpBaseParser.message, false);

                        }


                    }
                }
                break;
        }
    }

    @Override
    public void onFailed(int requestId, Throwable throwable, int code, String tips) {
        // Errors reach the user only as a toast, and only if tips is non-null.
        if (tips != null) {

            ToastUtil.show(mContext, tips);
        }
    }

    @Override
    public void onFinsh(int requestId) {
        // Only ID 1 closes the dialog opened in onStart.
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
