/*
 * Posts the given JSON to /ep/api/register and hands the returned Member to a listener.
 * sendMessage names this object as the response handler, so the network layer calls onStart (which
 * shows the optional dialog), then onSuccess or onFailed, then onFinsh (which dismisses it).
 * onSuccess routes any non-zero code through onFailed. A server-side rejection and a transport
 * failure therefore both end as a toast of their text, and the listener hears only successes.
 * Unlike the password presenters above, this request does not set needLogin.
 */
package com.demo.risotest.common.city_sign.presenter;

import android.app.Dialog;
import android.content.Context;

import com.demo.risotest.common.city_sign.entity.Member;
import com.demo.risotest.common.common.HZLog;
import com.demo.risotest.common.common.ToastUtil;
import com.demo.risotest.common.network.HttpBaseParser;
import com.demo.risotest.common.network.HttpResponseExecuter;
import com.demo.risotest.common.network.HttpUtils;
import com.demo.risotest.common.network.RequestInformation;

import org.json.JSONObject;

public class GetCodePresenter implements HttpResponseExecuter {
    private Context mContext;
    private Dialog mDialog;
    private OnGetCodeListener mOnGetCodeListener;
    private int SEND_MESSAGE_ID = 1;

    public GetCodePresenter(Context context, Dialog dialog, OnGetCodeListener onGetCodeListener) {
        this.mContext = context;
        this.mDialog = dialog;
        this.mOnGetCodeListener = onGetCodeListener;
    }

    @Override
    public void onStart(int actionId) {
        if (null != mDialog) {
            mDialog.show();
        }
    }

    @Override
    public void onSuccess(int actionId, HttpBaseParser baseParser) {
        // A non-zero code is reported like a failed request; only code 0 reaches the listener.
        if (actionId == SEND_MESSAGE_ID && null != baseParser) {
            if (baseParser.code != 0) {
                onFailed(actionId, null, baseParser.code, baseParser.message);
                return;
            }
            // The cast relies on Member.class being the type passed to HttpUtils.request in
            // sendMessage, and info.toString() needs the parsed body to be present.
            Member info = (Member) baseParser.date;
            HZLog.d("tag", info.toString());
            if (null != mOnGetCodeListener) {
                mOnGetCodeListener.onGetCode(info);
            }
        }
    }

    @Override
    public void onFailed(int actionId, Throwable e, int code, String result) {
        // For example, a reply with code 1 and message "x" arrives here from onSuccess with e null
        // and is toasted as "x"; a null text shows nothing.
        if (null != result) {
            ToastUtil.show(mContext, result);
        }
    }

    @Override
    public void onFinsh(int actionId) {
        if (actionId == SEND_MESSAGE_ID && null != mDialog) {
            mDialog.dismiss();
        }
    }

    @Override
    public void onAuthFailed(int actionId, HttpBaseParser baseParser) {

    }


    /**
     * 给用户发送验证码
     */
    public void sendMessage(JSONObject object) {
        RequestInformation req = new RequestInformation(SEND_MESSAGE_ID, this, new HttpBaseParser(),
                object, "/ep/api/register");
        HttpUtils.request(mContext, req, Member.class);
    }

    public interface OnGetCodeListener {
        void onGetCode(Member info);
    }
}
