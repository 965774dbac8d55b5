/*
 * Sends one profile-edit request to /ep/api/edit_info and reports the result to a listener
 * supplied by the caller. setBirthdayAddress builds a RequestInformation that names this presenter
 * as its response executor, so the start, success, failure and finish callbacks below all come
 * back here. The optional Dialog is shown in onStart and dismissed in onFinsh. The success branch
 * and the dismiss branch both react only to request ID 1.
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

public class CityRecruitSetBirthdayAddressPresenter implements HttpResponseExecuter {

    private Context mContext;

    // 修改资料请求的ID
    private int EDIT_INFO_ID = 1;

    /**
     * Optional progress dialog. Every use checks for null, so passing null runs the request with
     * no dialog.
     */
    private Dialog mDialog;

    private OnRecruitSetBirthdayAddressListener mOnRecruitSetBirthdayAddressListener;

    /**
     * 重要的事请求的监听  向调用者返回数据等情况
     */
    public interface OnRecruitSetBirthdayAddressListener {

        /**
         * msg is passed on exactly as the server sent it. isSucess is true only when the response
         * code is 0.
         */
        void onRecruitSetBirthdayAddress(String msg, boolean isSucess);
    }

    public CityRecruitSetBirthdayAddressPresenter(Context context, Dialog dialog,
                                                  OnRecruitSetBirthdayAddressListener onRecruitSetBirthdayAddressListener) {
        this.mContext = context;
        this.mDialog = dialog;
        this.mOnRecruitSetBirthdayAddressListener = onRecruitSetBirthdayAddressListener;
    }


    /**
     * 提交修改的资料
     *
     * @param json 要修改的资料
     */
    public void setBirthdayAddress(JSONObject json) {
        // The ID passed here comes back as requestId in each callback. The switches below test it
        // against the literal 1, so EDIT_INFO_ID and those case labels must stay equal.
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
                    if (mOnRecruitSetBirthdayAddressListener != null) {
                        // Code 0 maps to true and any other code maps to false. For example, code
                        // 2 with message "fail" reaches the listener as ("fail", false). If the
                        // parser or the listener is null, nothing is reported.
                        if (httpBaseParser.code == 0) {
                            mOnRecruitSetBirthdayAddressListener.onRecruitSetBirthdayAddress(httpBaseParser.message, true);

                        } else {
                            mOnRecruitSetBirthdayAddressListener.onRecruitSetBirthdayAddress(httpBaseParser.message, false);

                        }


                    }
                }
                break;
        }
    }

    @Override
    public void onFailed(int requestId, Throwable throwable, int code, String tips) {
        // Transport failures never reach the listener. Only a non-null tips string is shown, as a
        // toast, and this happens whatever the request ID is.
        if (tips != null) {

            ToastUtil.show(mContext, tips);
        }
    }

    @Override
    public void onFinsh(int requestId) {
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
