/*
 * Sends setBankName's JSON to the login-required edit_info endpoint and reports the server message
 * and a code-0 success flag to the listener. The optional dialog spans the request from onStart to
 * onFinsh. A transport failure is shown only as a toast.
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

public class CityRecruitSetBankNamePresenter implements HttpResponseExecuter {

    /**
     * The only request id this class sends; onSuccess and onFinsh check it before acting.
     */
    private int EDIT_INFO_ID = 1;
    private Context mContext;
    private Dialog mDialog;
    private OnRecruitSetBankNameListener mOnRecruitSetBankNameListener;

    public CityRecruitSetBankNamePresenter(Context context, Dialog dialog, OnRecruitSetBankNameListener onRecruitSetBankNameListener) {
        mContext = context;
        mDialog = dialog;
        mOnRecruitSetBankNameListener = onRecruitSetBankNameListener;
    }

    /**
     * 银行名称
     *
     * @param json
     */
    public void setBankName(JSONObject json) {
        RequestInformation requestInformation = new RequestInformation(
                EDIT_INFO_ID,
                this,
                new HttpBaseParser(),
                json,
                "/ep/api/edit_info"
        );
        requestInformation.needLogin = true;
        // The reply's parsed PreservationUserInformation is never read; the callbacks below use
        // only the parser's code and message.
        HttpUtils.request(mContext, requestInformation, PreservationUserInformation.class);
    }

    @Override
    public void onStart(int requestId) {
        if (mDialog != null)
            mDialog.show();
    }

    @Override
    public void onSuccess(int requestId, HttpBaseParser httpBaseParser) {
        if (requestId == EDIT_INFO_ID
                && httpBaseParser != null) {
            if (mOnRecruitSetBankNameListener != null){
                // One listener method covers both outcomes: message is the server text and success
                // is true only for code 0. A null listener means the reply is dropped silently.
                mOnRecruitSetBankNameListener.onRecruitSetBankName(httpBaseParser.message, httpBaseParser.code == 0);
            }
        }
    }

    @Override
    public void onFailed(int requestId, Throwable e, int statusCode, String errorStrs) {
        // The listener hears nothing about transport failures. A non-null errorStrs is only shown
        // as a toast, and a null one is ignored entirely.
        if (errorStrs != null) {
            ToastUtil.show(mContext,errorStrs);
        }

    }

    @Override
    public void onFinsh(int requestId) {
        // Dismisses for EDIT_INFO_ID, matching the request that setBankName sends.
        if (requestId == EDIT_INFO_ID
                && mDialog != null)
            mDialog.dismiss();
    }

    @Override
    public void onAuthFailed(int requestId, HttpBaseParser baseParser) {

    }

    public interface OnRecruitSetBankNameListener {
        void onRecruitSetBankName(String message, boolean success);
    }
}
