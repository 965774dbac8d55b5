/*
 * Uploads a location-address edit to /ep/api/edit_info and reports the server's answer to a
 * listener. setLocaAddress builds the request with ID 1 and registers this presenter for the
 * callbacks. onStart shows the optional dialog and onFinsh hides it. In between, onSuccess turns
 * the response code into a success flag and onFailed shows a toast.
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

public class CityRecruitSetLocaAddressPresenter implements HttpResponseExecuter {

    /**
     * Used to issue the request and to display failure toasts.
     */
    private Context mContext;

    // 修改资料请求的ID
    private int EDIT_INFO_ID = 1;

    /**
     * Shown in onStart and dismissed in onFinsh. Null means no progress UI.
     */
    private Dialog mDialog;

    private OnRecruitSetLocaAddressListener mOnRecruitSetLocaAddressListener;

    /**
     * 重要的事请求的监听  向调用者返回数据等情况
     */
    public interface OnRecruitSetLocaAddressListener {

        /**
         * Receives the server message plus true when the response code is 0, otherwise false.
         */
        void onRecruitSetLocaAddress(String msg, boolean isSucess);
    }

    public CityRecruitSetLocaAddressPresenter(Context context, Dialog dialog,
                                              OnRecruitSetLocaAddressListener onRecruitSetLocaAddressListener) {
        this.mContext = context;
        this.mDialog = dialog;
        this.mOnRecruitSetLocaAddressListener = onRecruitSetLocaAddressListener;
    }


    /**
     * 提交修改的资料
     *
     * @param json 要修改的资料
     */
    public void setLocaAddress(JSONObject json) {
        // Callbacks recognise this request only by ID 1. If EDIT_INFO_ID changes, the case labels
        // in onSuccess and onFinsh must change with it.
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
                    if (mOnRecruitSetLocaAddressListener != null) {
                        // For example, code 0 with "saved" produces ("saved", true), and code 7
                        // with "bad" produces ("bad", false). A null parser or listener means no
                        // report.
                        if (httpBaseParser.code == 0) {
                            mOnRecruitSetLocaAddressListener.onRecruitSetLocaAddress(httpBaseParser.message, true);

                        } else {
                            mOnRecruitSetLocaAddressListener.onRecruitSetLocaAddress(httpBaseParser.message, false);

                        }


                    }
                }
                break;
        }
    }

    @Override
    public void onFailed(int requestId, Throwable throwable, int code, String tips) {
        // The listener is not notified of failures. A non-null tips string is toasted regardless
        // of request ID.
        if (tips != null) {

            ToastUtil.show(mContext, tips);
        }
    }

    @Override
    public void onFinsh(int requestId) {
        // Dismisses only for request ID 1. Other IDs leave the dialog as it is.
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
