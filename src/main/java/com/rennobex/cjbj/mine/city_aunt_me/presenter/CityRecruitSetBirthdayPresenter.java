/*
 * Posts a birthday change to /ep/api/edit_info and passes the server's verdict to an
 * OnRecruitSetBirthdayListener. Calling setBirthday hands this object to HttpUtils as the
 * executor, so onStart, onSuccess, onFailed and onFinsh are invoked here for that request. The
 * Dialog is the only UI state shared between callbacks: onStart opens it and onFinsh closes it.
 * Results reach the listener, while failures only show a toast.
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
 * Submits a birthday edit to the shared edit endpoint. Responses are matched by ID 1, so changing
 * EDIT_INFO_ID without changing the case labels would silently drop every callback.
 */
public class CityRecruitSetBirthdayPresenter implements HttpResponseExecuter {

    /**
     * This context is used both to start the request and to show failure toasts.
     */
    private Context mContext;

    // 修改资料请求的ID
    private int EDIT_INFO_ID = 1;

    /**
     * May be null. In that case onStart and onFinsh skip showing and dismissing it.
     */
    private Dialog mDialog;

    private OnRecruitSetBirthdayListener mOnRecruitSetBirthdayListener;

    /**
     * 重要的事请求的监听  向调用者返回数据等情况
     */
    public interface OnRecruitSetBirthdayListener {

        /**
         * Called at most once per response, and only from onSuccess. Failures never trigger it.
         */
        void onRecruitSetBirthday(String msg, boolean isSucess);
    }

    public CityRecruitSetBirthdayPresenter(Context context, Dialog dialog, OnRecruitSetBirthdayListener onRecruitSetBirthdayListener) {
        this.mContext = context;
        this.mDialog = dialog;
        this.mOnRecruitSetBirthdayListener = onRecruitSetBirthdayListener;
    }


    /**
     * 提交修改的资料
     *
     * @param json 要修改的资料
     */
    public void setBirthday(JSONObject json) {
        RequestInformation requestInformation = new RequestInformation(EDIT_INFO_ID, this,
                new HttpBaseParser(), json, "/ep/api/edit_info");

        requestInformation.needLogin = true;
        // PreservationUserInformation is given as the target class for the response body. The
        // callbacks here read only code and message from the parser.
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
                    if (mOnRecruitSetBirthdayListener != null) {
                        // A code of 0 reports success. Any other value, for example 1, reports
                        // failure with the server's message. Nothing is sent if the parser or the
                        // listener is null.
                        if (httpBaseParser.code == 0) {
                            mOnRecruitSetBirthdayListener.onRecruitSetBirthday(httpBaseParser.message, true);

                        } else {
                            mOnRecruitSetBirthdayListener.onRecruitSetBirthday(httpBaseParser.message, false);

                        }


                    }
                }
                break;
        }
    }

    @Override
    public void onFailed(int requestId, Throwable throwable, int code, String tips) {
        // A null tips value produces no toast, so some failures can pass without any visible
        // message.
        if (tips != null) {

            ToastUtil.show(mContext, tips);
        }
    }

    @Override
    public void onFinsh(int requestId) {
        // The dialog opened in onStart is closed here. If onFinsh is not called for ID 1, the
        // dialog stays on screen.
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
