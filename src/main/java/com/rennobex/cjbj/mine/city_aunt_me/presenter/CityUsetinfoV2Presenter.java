/*
 * Issues a logged-in user-info request that is tagged USERINFO and parsed as UserInfo, and shows
 * an optional dialog while it runs. The callbacks only show the dialog on start and dismiss it
 * when the USERINFO request finishes. No listener is held, so results stay inside this class.
 */
package com.rennobex.cjbj.mine.city_aunt_me.presenter;

import android.app.Dialog;
import android.content.Context;

import com.demo.risotest.common.bean.UserInfo;
import com.demo.risotest.common.network.HttpBaseParser;
import com.demo.risotest.common.network.HttpResponseExecuter;
import com.demo.risotest.common.network.HttpUtils;
import com.demo.risotest.common.network.RequestInformation;

import org.json.JSONObject;

public class CityUsetinfoV2Presenter implements HttpResponseExecuter{
    private Dialog mDialog;
    /**
     * This is 0x02, not the 1 the other presenters here use; onSuccess and onFinsh compare against
     * it.
     */
    private int    USERINFO = 0x02;
    private Context mcontext;

    public CityUsetinfoV2Presenter(Dialog mDialog, Context context){
        this.mDialog  = mDialog;
        this.mcontext = context;
    }

    /**
     * With this constructor mDialog stays null, so onStart and onFinsh skip the dialog.
     */
    public CityUsetinfoV2Presenter(Context context){
        this.mcontext = context;

    }

    @Override
    public void onStart(int requestId) {
        if (mDialog != null)
            mDialog.show();
    }

    @Override
    public void onSuccess(int requestId, HttpBaseParser httpBaseParser) {
        if (requestId == USERINFO && httpBaseParser != null) {
        }
    }

    @Override
    public void onFailed(int requestId, Throwable throwable, int statusCode, String errorStrs) {

    }

    @Override
    public void onFinsh(int requestId) {
        if (requestId == USERINFO && mDialog != null) {
            mDialog.dismiss();
        }
    }

    @Override
    public void onAuthFailed(int requestId, HttpBaseParser httpBaseParser) {

    }

    // 请求用户信息
    public void gettUserInfo(JSONObject jsonObject) {
        // Same endpoint as the recruit profile request, but here the reply is parsed into
        // UserInfo.
        RequestInformation requestInformation = new RequestInformation(USERINFO, this,
                new HttpBaseParser(), jsonObject, "/ep/api/my/user_info");
        requestInformation.needLogin = true;
        HttpUtils.request(mcontext, requestInformation, UserInfo.class);

    }
}
