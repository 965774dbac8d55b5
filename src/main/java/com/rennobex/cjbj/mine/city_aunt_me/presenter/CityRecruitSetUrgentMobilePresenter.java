/*
 * Sends an emergency-contact number edit to /ep/api/edit_info and reports the result to an
 * OnRecruitSetUrgentMobileListener. setUrgentMobile makes this presenter the executor, so the
 * network callbacks return to the methods below. The dialog passed in is the state shared between
 * onStart, which shows it, and onFinsh, which dismisses it. Only request ID 1 is handled on
 * success and finish.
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

public class CityRecruitSetUrgentMobilePresenter implements HttpResponseExecuter {

    /**
     * Required for the request call and the toast in onFailed.
     */
    private Context mContext;

    // 修改资料请求的ID
    private int EDIT_INFO_ID = 1;

    /**
     * Optional. Each show and dismiss is guarded by a null check.
     */
    private Dialog mDialog;

    private OnRecruitSetUrgentMobileListener mOnRecruitSetUrgentMobileListener;

    /**
     * 重要的事请求的监听  向调用者返回数据等情况
     */
    public interface OnRecruitSetUrgentMobileListener {

        /**
         * isSucess is true for response code 0 and false for every other code. msg is the server
         * message.
         */
        void onRecruitSetUrgentMobile(String msg, boolean isSucess);
    }

    public CityRecruitSetUrgentMobilePresenter(Context context, Dialog dialog, OnRecruitSetUrgentMobileListener onRecruitSetUrgentMobileListener) {
        this.mContext = context;
        this.mDialog = dialog;
        this.mOnRecruitSetUrgentMobileListener = onRecruitSetUrgentMobileListener;
    }


    /**
     * 提交修改的资料
     *
     * @param json 要修改的资料
     */
    public void setUrgentMobile(JSONObject json) {
        // EDIT_INFO_ID must stay 1 to match the case labels in onSuccess and onFinsh. Otherwise no
        // result is reported and the dialog is never closed.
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
                    if (mOnRecruitSetUrgentMobileListener != null) {
                        // A response with code 0 reports true, and any non-zero code reports
                        // false. For example, code 3 with "invalid" produces ("invalid", false).
                        if (httpBaseParser.code == 0) {
                            mOnRecruitSetUrgentMobileListener.onRecruitSetUrgentMobile(httpBaseParser.message, true);

                        } else {
                            mOnRecruitSetUrgentMobileListener.onRecruitSetUrgentMobile(httpBaseParser.message, false);

                        }


                    }
                }
                break;
        }
    }

    @Override
    public void onFailed(int requestId, Throwable throwable, int code, String tips) {
        // Only a toast is shown, and only when tips is non-null. The listener hears nothing about
        // failures.
        if (tips != null) {

            ToastUtil.show(mContext, tips);
        }
    }

    @Override
    public void onFinsh(int requestId) {
        // Request ID 1 dismisses the dialog. Other IDs do nothing.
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
