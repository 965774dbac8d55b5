/*
 * Loads the recruitment task list from the server and reports it through OnRecruitListener.
 * requestList sends a login-required request with this presenter as the callback receiver. onStart
 * shows the optional dialog, onSuccess maps the server code to the success or failure callback,
 * onFailed forwards transport errors, and onFinsh dismisses the dialog. The listener can be given
 * to the constructor or set later through setmOnRecruitListener.
 */
package com.almenex.hvip.common.cjbjandroid.city_aunt_task.presenter;

import android.app.Dialog;
import android.content.Context;

import com.demo.risotest.common.common.ToastUtil;
import com.demo.risotest.common.network.HttpBaseParser;
import com.demo.risotest.common.network.HttpResponseExecuter;
import com.demo.risotest.common.network.HttpUtils;
import com.demo.risotest.common.network.RequestInformation;
import com.almenex.hvip.common.cjbjandroid.city_aunt_task.entity.RecruitEntityInfo;

import org.json.JSONObject;

public class RecruitEntityPresenter implements HttpResponseExecuter {
    private int QUERY_RECRUIT_LIST_ID = 1;
    private Context mContext;
    private Dialog mDialog;

    /**
     * Leaves mDialog and mOnRecruitListener null, so no dialog is shown. Set a listener through
     * setmOnRecruitListener before a response arrives, or successes are dropped and failures only
     * produce a toast.
     */
    public RecruitEntityPresenter(Context context) {
        this.mContext = context;
    }

    public RecruitEntityPresenter(Context context, Dialog dialog, OnRecruitListener onRecruitListener) {
        this.mContext = context;
        this.mDialog = dialog;
        this.mOnRecruitListener = onRecruitListener;
    }

    public interface OnRecruitListener {
        void onGetRecruitListSuccess(RecruitEntityInfo recruitEntityInfo);

        void onGetReruiListFailue(String message);
    }

    /**
     * Read when a callback runs, not when the request is sent, so a listener set after requestList
     * is still used if it is set before the response returns.
     */
    private OnRecruitListener mOnRecruitListener;


    /**
     * 招募任务列表
     */
    public void requestList(JSONObject json) {
        RequestInformation requestInformation
                = new RequestInformation(QUERY_RECRUIT_LIST_ID, this, new HttpBaseParser(), json, "/ep/api/recruit/getRecruitList");
        requestInformation.needLogin = true;
        // Passing RecruitEntityInfo.class is what lets onSuccess cast resp.date to that type.
        HttpUtils.request(mContext, requestInformation, RecruitEntityInfo.class);
    }

    public void setmOnRecruitListener(OnRecruitListener mOnRecruitListener) {
        this.mOnRecruitListener = mOnRecruitListener;
    }

    @Override
    public void onStart(int requestCode) {
        // Shown for every request code, but onFinsh dismisses it only for QUERY_RECRUIT_LIST_ID.
        if (mDialog != null) mDialog.show();
    }

    @Override
    public void onSuccess(int requestCode, HttpBaseParser resp) {
        if (requestCode == QUERY_RECRUIT_LIST_ID) {
            if (resp != null) {
                RecruitEntityInfo recruitEntityInfo = (RecruitEntityInfo) resp.date;
                if (mOnRecruitListener != null) {
                    // Code 0 is success; any other code is sent to the failure callback.
                    if (resp.code == 0) {
                        mOnRecruitListener.onGetRecruitListSuccess(recruitEntityInfo);
                    } else {
                        // For a non-zero code, the failure text comes from the parsed body's
                        // getReturnMsg, or from resp.message when nothing could be parsed.
                        mOnRecruitListener.onGetReruiListFailue(recruitEntityInfo != null ? recruitEntityInfo.getReturnMsg() : resp.message);
                    }
                }
            }
        }
    }

    @Override
    public void onAuthFailed(int requestCode, HttpBaseParser baseParser) {

    }

    @Override
    public void onFailed(int requestCode, Throwable e, int statusCode, String errorStrs) {
        // Transport failures reach the listener, which shows the message; without one, a toast.
        if (mOnRecruitListener != null) {
            // errorStrs is passed on as is, even when it is null.
            mOnRecruitListener.onGetReruiListFailue(errorStrs);
        } else if (errorStrs != null) {
            ToastUtil.show(mContext, errorStrs);
        }
    }

    @Override
    public void onFinsh(int requestCode) {
        if (requestCode == QUERY_RECRUIT_LIST_ID) {
            if (mDialog != null) {
                mDialog.dismiss();
            }
        }
    }
}
