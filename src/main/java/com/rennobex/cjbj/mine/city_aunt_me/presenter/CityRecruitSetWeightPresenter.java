/*
 * Sends a weight edit and reports the server's accept-or-reject result to an
 * OnRecruitSetWeightListener. setWeight registers this presenter as executor on a new request, so
 * onStart, onSuccess, onFailed and onFinsh are called here for it. The dialog opens when the
 * request starts and closes when it finishes. The success flag comes only from the response code,
 * and failures produce a toast rather than a listener call.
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
 * Saves weight through /ep/api/edit_info. Responses are recognised by ID 1 alone, so
 * EDIT_INFO_ID and the case labels in onSuccess and onFinsh have to change together.
 */
public class CityRecruitSetWeightPresenter implements HttpResponseExecuter {

    /**
     * Used both to start the request and to show toast messages.
     */
    private Context mContext;

    // 修改资料请求的ID
    private int EDIT_INFO_ID = 1;

    /**
     * Null is accepted. onStart and onFinsh then have no dialog to handle.
     */
    private Dialog mDialog;

    private OnRecruitSetWeightListener mOnRecruitSetWeightListener;

    /**
     * 重要的事请求的监听  向调用者返回数据等情况
     */
    public interface OnRecruitSetWeightListener {

        /**
         * msg is the server message. isSucess is true only for response code 0.
         */
        void onRecruitSetWeight(String msg, boolean isSucess);
    }

    public CityRecruitSetWeightPresenter(Context context, Dialog dialog, OnRecruitSetWeightListener onRecruitSetWeightListener) {
        this.mContext = context;
        this.mDialog = dialog;
        this.mOnRecruitSetWeightListener = onRecruitSetWeightListener;
    }


    /**
     * 提交修改的资料
     *
     * @param json 要修改的资料
     */
    public void setWeight(JSONObject json) {
        // A new RequestInformation and parser are created per call. The JSON body is passed
        // through unchanged.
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
                    if (mOnRecruitSetWeightListener != null) {
                        // For example, code 0 with "ok" gives ("ok", true), and code 9 with "no"
                        // gives ("no", false). A null parser or listener skips the report.
                        if (httpBaseParser.code == 0) {
                            mOnRecruitSetWeightListener.onRecruitSetWeight(httpBaseParser.message, true);

                        } else {
                            mOnRecruitSetWeightListener.onRecruitSetWeight(httpBaseParser.message, false);

                        }


                    }
                }
                break;
        }
    }

    @Override
    public void onFailed(int requestId, Throwable throwable, int code, String tips) {
        // The throwable and error code are not used. Only a non-null tips message is toasted.
        if (tips != null) {

            ToastUtil.show(mContext, tips);
        }
    }

    @Override
    public void onFinsh(int requestId) {
        // The dialog shown in onStart is closed only for ID 1. Without this call it stays visible.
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
