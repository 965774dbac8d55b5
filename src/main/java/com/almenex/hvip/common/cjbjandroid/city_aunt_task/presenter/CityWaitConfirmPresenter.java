/*
 * Fetches the list of tasks awaiting confirmation and hands the result to a listener.
 * requestWaitConfirmList sends a login-required request and passes this presenter as the callback
 * receiver. onStart shows the optional dialog, onSuccess and onFailed pass the outcome to
 * OnWaitConfirmListener, and onFinsh dismisses the dialog. The dialog and listener are fixed at
 * construction, and either may be null, in which case the step that uses it is skipped.
 */
package com.almenex.hvip.common.cjbjandroid.city_aunt_task.presenter;

import android.app.Dialog;
import android.content.Context;

import com.demo.risotest.common.common.ToastUtil;
import com.demo.risotest.common.network.HttpBaseParser;
import com.demo.risotest.common.network.HttpResponseExecuter;
import com.demo.risotest.common.network.HttpUtils;
import com.demo.risotest.common.network.RequestInformation;
import com.almenex.hvip.common.cjbjandroid.city_aunt_task.entity.WaitComfirmInfo;

import org.json.JSONObject;

public class CityWaitConfirmPresenter implements HttpResponseExecuter {
    /**
     * Tag carried by every request this class sends; it is never reassigned, so each request here
     * uses 1.
     */
    private int QUERY_WAIT_CONFIRM_LIST_ID = 1;

    private Context mContext;

    private Dialog mDialog;

    private OnWaitConfirmListener mOnWaitConfirmListener;

    /**
     * Any argument may be null: a null dialog skips show and dismiss, and a null listener drops
     * results in onSuccess, while onFailed still shows its toast.
     */
    public CityWaitConfirmPresenter(Context context, Dialog dialog, OnWaitConfirmListener onWaitConfirmListener) {
        this.mContext = context;
        this.mDialog = dialog;
        this.mOnWaitConfirmListener = onWaitConfirmListener;
    }

    /**
     * onWaitConfirmSuccess receives the parsed body when the server code is 0; onWaitConfirmFaile
     * receives resp.message for any other code, or the transport error text.
     */
    public interface OnWaitConfirmListener {
        void onWaitConfirmSuccess(WaitComfirmInfo waitComfirmInfo);

        void onWaitConfirmFaile(String reason);
    }

    /**
     * 待确认列表
     */
    public void requestWaitConfirmList(JSONObject json) {
        // The request code routes the callbacks back here. onSuccess and onFinsh only act when it
        // equals QUERY_WAIT_CONFIRM_LIST_ID.
        RequestInformation requestInformation
                = new RequestInformation(QUERY_WAIT_CONFIRM_LIST_ID, this, new HttpBaseParser(), json, "/ep/api/bordercleaner/getList");
        requestInformation.needLogin = true;
        // Passing WaitComfirmInfo.class is what lets onSuccess cast resp.date to that type.
        HttpUtils.request(mContext, requestInformation, WaitComfirmInfo.class);
    }

    @Override
    public void onStart(int requestCode) {
        // Shown for every request code, but onFinsh dismisses it only for QUERY_WAIT_CONFIRM_LIST_ID.
        if (mDialog != null)
            mDialog.show();
    }

    @Override
    public void onAuthFailed(int requestCode, HttpBaseParser baseParser) {
    }

    @Override
    public void onSuccess(int requestCode, HttpBaseParser resp) {
        if (requestCode == QUERY_WAIT_CONFIRM_LIST_ID) {
            if (resp != null) {
                WaitComfirmInfo waitComfirmInfo = (WaitComfirmInfo) resp.date;
                if (mOnWaitConfirmListener != null) {
                    // Only code 0 counts as success; for example, code 1 takes the else branch,
                    // which reports resp.message to the listener and then toasts the body's own
                    // return message.
                    if (resp.code == 0)
                        mOnWaitConfirmListener.onWaitConfirmSuccess(waitComfirmInfo);
                    else {
                        mOnWaitConfirmListener.onWaitConfirmFaile(resp.message);
                        ToastUtil.show(mContext, waitComfirmInfo.getReturnMsg());
                    }
                }
            }
        }
    }

    @Override
    public void onFailed(int requestCode, Throwable e, int statusCode, String errorStrs) {
        // Runs for any request code; when errorStrs is null, neither the toast nor the listener
        // fires.
        if (errorStrs != null) {
            ToastUtil.show(mContext, errorStrs);
            if (mOnWaitConfirmListener != null) {
                mOnWaitConfirmListener.onWaitConfirmFaile(errorStrs);
            }
        }
    }

    @Override
    public void onFinsh(int requestCode) {
        if (requestCode == QUERY_WAIT_CONFIRM_LIST_ID) {
            if (mDialog != null) {
                mDialog.dismiss();
            }
        }
    }

}
