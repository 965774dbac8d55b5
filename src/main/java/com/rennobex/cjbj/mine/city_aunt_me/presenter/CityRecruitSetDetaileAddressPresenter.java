/*
 * Submits a detailed-address edit to /ep/api/edit_info and tells a listener whether the server
 * accepted it. setDetaileAddress wraps the JSON in a RequestInformation with ID 1 and this
 * presenter as executor. The network layer then calls back through the HttpResponseExecuter
 * methods below. A progress dialog, if one was given, spans onStart to onFinsh. Success and
 * failure both reach the listener through one method with a boolean flag.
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

public class CityRecruitSetDetaileAddressPresenter implements HttpResponseExecuter {

    private Context mContext;

    // 修改资料请求的ID
    private int EDIT_INFO_ID = 1;

    /**
     * Shared by onStart and onFinsh. It is null-checked in both places, so it is optional.
     */
    private Dialog mDialog;

    private OnRecruitSetDetaileAddressListener mOnRecruitSetDetaileAddressListener;

    /**
     * 重要的事请求的监听  向调用者返回数据等情况
     */
    public interface OnRecruitSetDetaileAddressListener {

        /**
         * isSucess is true only for response code 0. msg is the raw server message in both cases.
         */
        void onRecruitSetDetaileAddress(String msg, boolean isSucess);
    }

    public CityRecruitSetDetaileAddressPresenter(Context context, Dialog dialog,
                                                 OnRecruitSetDetaileAddressListener onRecruitSetDetaileAddressListener) {
        this.mContext = context;
        this.mDialog = dialog;
        this.mOnRecruitSetDetaileAddressListener = onRecruitSetDetaileAddressListener;
    }


    /**
     * 提交修改的资料
     *
     * @param json 要修改的资料
     */
    public void setDetaileAddress(JSONObject json) {
        // The request ID is taken from EDIT_INFO_ID, but onSuccess and onFinsh compare against the
        // literal 1. A different value would make both callbacks skip their work.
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
                    if (mOnRecruitSetDetaileAddressListener != null) {
                        // For example, a response with code 0 and message "ok" produces ("ok",
                        // true). Code 5 with "error" produces ("error", false).
                        if (httpBaseParser.code == 0) {
                            mOnRecruitSetDetaileAddressListener.onRecruitSetDetaileAddress(httpBaseParser.message, true);

                        } else {
                            mOnRecruitSetDetaileAddressListener.onRecruitSetDetaileAddress(httpBaseParser.message, false);

                        }


                    }
                }
                break;
        }
    }

    @Override
    public void onFailed(int requestId, Throwable throwable, int code, String tips) {
        // The throwable and code are ignored. Only the tips text, when non-null, is shown to the
        // user.
        if (tips != null) {

            ToastUtil.show(mContext, tips);
        }
    }

    @Override
    public void onFinsh(int requestId) {
        // Only ID 1 closes the dialog. Any other ID falls through to the empty default.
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
