/*
 * Sends setBankAccount's JSON to the login-required edit_info endpoint and hands the server
 * message, plus a flag that is true only for code 0, to the listener. An optional dialog is
 * visible while the request runs. Transport failures produce only a toast.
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

public class CityRecruitSetBankAccountPresenter implements HttpResponseExecuter {

    /**
     * The only request id sent; onSuccess and onFinsh act only on this id.
     */
    private int EDIT_INFO_ID = 1;
    private Context mContext;
    private Dialog mDialog;
    private OnRecruitSetBankAccountListener mOnRecruitSetBankAccountListener;

    public CityRecruitSetBankAccountPresenter(Context context, Dialog dialog, OnRecruitSetBankAccountListener onRecruitSetBankAccountListener) {
        mContext = context;
        mDialog = dialog;
        mOnRecruitSetBankAccountListener = onRecruitSetBankAccountListener;
    }

    /**
     * 银行帐号
     *
     * @param json
     */
    public void setBankAccount(JSONObject json) {
        RequestInformation requestInformation = new RequestInformation(
                EDIT_INFO_ID,
                this,
                new HttpBaseParser(),
                json,
                "/ep/api/edit_info"
        );
        requestInformation.needLogin = true;
        // PreservationUserInformation is the class handed to HttpUtils, but onSuccess ignores date
        // and reads only code and message.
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

            if (mOnRecruitSetBankAccountListener != null){
                // The listener is called for every reply that reaches this point, with success
                // true only when code is 0, so this single method must handle both outcomes.
                mOnRecruitSetBankAccountListener.onRecruitSetBankAccount(httpBaseParser.message, httpBaseParser.code == 0);
            }
        }
    }

    @Override
    public void onFailed(int requestId, Throwable e, int statusCode, String errorStrs) {
        // The listener is not called for transport failures. A toast appears only when errorStrs
        // is non-null, so a caller waiting on the listener gets no callback in that case.
        if (errorStrs != null) {
            ToastUtil.show(mContext,errorStrs);
        }

    }

    @Override
    public void onFinsh(int requestId) {
        // Dismisses for the request id that setBankAccount sends, closing the dialog that onStart
        // showed.
        if (requestId == EDIT_INFO_ID
                && mDialog != null)
            mDialog.dismiss();
    }

    @Override
    public void onAuthFailed(int requestId, HttpBaseParser baseParser) {

    }

    public interface OnRecruitSetBankAccountListener {
        void onRecruitSetBankAccount(String message, boolean success);
    }
}
