/*
 * Sends changePortrait's JSON to the login-required edit_info endpoint and tells a listener
 * whether the server accepted it. An optional dialog is shown in onStart and dismissed in onFinsh.
 * onSuccess reads only the reply's code and message; the GusetInfo data is not passed on.
 */
package com.rennobex.cjbj.mine.city_aunt_me.presenter;

import android.app.Dialog;
import android.content.Context;

import com.demo.risotest.common.bean.GusetInfo;
import com.demo.risotest.common.common.ToastUtil;
import com.demo.risotest.common.network.HttpBaseParser;
import com.demo.risotest.common.network.HttpResponseExecuter;
import com.demo.risotest.common.network.HttpUtils;
import com.demo.risotest.common.network.RequestInformation;

import org.json.JSONObject;

public class CityRecruitHeadPresenter implements HttpResponseExecuter {

    /**
     * The only request id this class sends. onSuccess and onFinsh check it, while onStart shows
     * the dialog for any id.
     */
    private int EDIT_INFO_ID = 1;
    private Context mContext;
    private Dialog mDialog;
    private OnGetMemberListener mOnGetMemberListener;

    public CityRecruitHeadPresenter(Context context, Dialog dialog, OnGetMemberListener onGetMemberListener) {
        mContext = context;
        mDialog = dialog;
        mOnGetMemberListener = onGetMemberListener;
    }

    /**
     * 头像

     * @param json
     */
    public void changePortrait(JSONObject json) {
        RequestInformation requestInformation = new RequestInformation(
                EDIT_INFO_ID,
                this,
                new HttpBaseParser(),
                json,
                "/ep/api/edit_info"
        );
        requestInformation.needLogin = true;
        // GusetInfo is the class given to HttpUtils, but no callback here reads the parsed data.
        HttpUtils.request(mContext, requestInformation, GusetInfo.class);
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

            if (mOnGetMemberListener != null) {
                if (httpBaseParser.code == 0) {
                    // Code 0 calls onGetMember with no arguments, so the listener receives no
                    // updated details from this reply.
                    mOnGetMemberListener.onGetMember();
                } else {
                    // A non-zero code passes the server message to the listener without showing a
                    // toast; only transport failures get a toast.
                    mOnGetMemberListener.onGetMemberFaile(httpBaseParser.message);
                }
            }
        }
    }

    @Override
    public void onFailed(int requestId, Throwable e, int statusCode, String errorStrs) {
        // A null errorStrs produces neither a listener call nor a toast. Otherwise the toast
        // appears even when no listener is set.
        if (errorStrs != null) {
            if (mOnGetMemberListener != null) {
                mOnGetMemberListener.onGetMemberFaile(errorStrs);
            }
            ToastUtil.show(mContext,errorStrs);
        }

    }

    @Override
    public void onFinsh(int requestId) {
        // Dismisses only for EDIT_INFO_ID, the only id changePortrait uses, which keeps the dialog
        // paired with the show in onStart.
        if (requestId == EDIT_INFO_ID
                && mDialog != null)
            mDialog.dismiss();
    }

    @Override
    public void onAuthFailed(int requestId, HttpBaseParser baseParser) {

    }

    public interface OnGetMemberListener {
        void onGetMember();

        void onGetMemberFaile(String msessage);
    }
}
