/*
 * Sends a height update to /ep/api/edit_info and forwards the outcome to an
 * OnRecruitSetHeightListener. setHeight creates the request with this presenter as callback
 * target, so the response lifecycle runs through onStart, onSuccess or onFailed, and onFinsh here.
 * The optional dialog is opened at start and closed at finish for request ID 1. Success depends
 * only on the response code being 0.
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

public class CityRecruitSetHeightPresenter implements HttpResponseExecuter {

    /**
     * Needed by HttpUtils.request and by the toast in onFailed.
     */
    private Context mContext;

    // 修改资料请求的ID
    private int EDIT_INFO_ID = 1;

    /**
     * Null is allowed. Both places that touch the dialog check for it first.
     */
    private Dialog mDialog;

    private OnRecruitSetHeightListener mOnRecruitSetHeightListener;

    /**
     * 重要的事请求的监听  向调用者返回数据等情况
     */
    public interface OnRecruitSetHeightListener {

        /**
         * The boolean is derived from the response code: 0 gives true, and anything else gives
         * false.
         */
        void onRecruitSetHeight(String msg, boolean isSucess);
    }

    public CityRecruitSetHeightPresenter(Context context, Dialog dialog, OnRecruitSetHeightListener onRecruitSetHeightListener) {
        this.mContext = context;
        this.mDialog = dialog;
        this.mOnRecruitSetHeightListener = onRecruitSetHeightListener;
    }


    /**
     * 提交修改的资料
     *
     * @param json 要修改的资料
     */
    public void setHeight(JSONObject json) {
        // Each call builds a fresh request and parser. Every request uses ID 1, so overlapping
        // calls cannot be told apart in the callbacks.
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
                    if (mOnRecruitSetHeightListener != null) {
                        // Code 0 sends (message, true). Any other code, for example 4, sends
                        // (message, false). A null parser or listener sends nothing.
                        if (httpBaseParser.code == 0) {
                            mOnRecruitSetHeightListener.onRecruitSetHeight(httpBaseParser.message, true);

                        } else {
                            mOnRecruitSetHeightListener.onRecruitSetHeight(httpBaseParser.message, false);

                        }


                    }
                }
                break;
        }
    }

    @Override
    public void onFailed(int requestId, Throwable throwable, int code, String tips) {
        // Failures are shown as a toast only when tips is non-null. The listener is not called.
        if (tips != null) {

            ToastUtil.show(mContext, tips);
        }
    }

    @Override
    public void onFinsh(int requestId) {
        // Closes the dialog opened in onStart. This is the only place it is dismissed.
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
