/*
 * Sends edited profile data as a logged-in request and reports the server's answer to a listener,
 * with an optional caller-supplied dialog shown while the request runs. requestMale builds a
 * RequestInformation that carries EDIT_INFO_ID and this presenter as its executer, so the network
 * layer calls back into the methods below with that id. onStart shows the dialog, onSuccess passes
 * the message and a code-zero flag to the listener, onFailed shows the error text, and onFinsh
 * dismisses the dialog for the EDIT_INFO_ID request.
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
 * @Description: 修改,护工招募 补充基本信息
 */

public class CityRecruitSexMalePresenter implements HttpResponseExecuter {
    private Context mContext;
    private Dialog mDialog;
    /**
     * Request id echoed back to each callback; only onSuccess and onFinsh compare against it.
     */
    private int EDIT_INFO_ID = 0X01;

    private OnRecruitSexMaleListener mOnRecruitSexMaleListener;

    public CityRecruitSexMalePresenter(Context context,
                                       Dialog dialog,
                                       OnRecruitSexMaleListener onRecruitSexMaleListener) {
        this.mContext = context;
        this.mDialog = dialog;
        mOnRecruitSexMaleListener = onRecruitSexMaleListener;
    }

    public interface OnRecruitSexMaleListener {
        void onRecruitSexMale(String msg, boolean result);
    }

    public void requestMale(JSONObject jsonObject) {
        // The parse type PreservationUserInformation.class is given below, but onSuccess reads
        // only message and code.
        RequestInformation requestInformation = new RequestInformation(EDIT_INFO_ID,
                this, new HttpBaseParser(),
                jsonObject, "/ep/api/edit_info");
        requestInformation.needLogin = true;
        HttpUtils.request(mContext,
                requestInformation, PreservationUserInformation.class);
    }

    @Override
    public void onStart(int requestId) {
        if (mDialog != null) {
            mDialog.show();
        }
    }

    @Override
    public void onSuccess(int requestId, HttpBaseParser httpBaseParser) {
        if (requestId == EDIT_INFO_ID && httpBaseParser != null) {
            if (mOnRecruitSexMaleListener != null) {
                // result is true only when code is 0; for example, code 1 gives false along with
                // the server's message.
                mOnRecruitSexMaleListener.onRecruitSexMale(httpBaseParser.message, httpBaseParser.code == 0);
            }
        }
    }

    @Override
    public void onFailed(int requestId, Throwable throwable, int statusCode, String errorStrs) {
        // A null error text shows nothing, and the listener is not called on this path, so it
        // hears only about replies that reach onSuccess.
        if (errorStrs != null) {
            ToastUtil.show(mContext, errorStrs);
        }
    }

    @Override
    public void onFinsh(int requestId) {
        if (requestId == EDIT_INFO_ID && mDialog != null) {
            mDialog.dismiss();
        }
    }

    @Override
    public void onAuthFailed(int requestId, HttpBaseParser httpBaseParser) {

    }

}
