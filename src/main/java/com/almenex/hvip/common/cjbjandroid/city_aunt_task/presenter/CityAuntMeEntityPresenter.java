/*
 * Requests the worker's profile from /ep/api/my/user_info and reports the outcome through
 * OnGetUserInfoListener. getAuntUserInfo sends the request under QUERY_USER_INFO_ID. The onStart
 * and onFinsh callbacks show and hide the optional dialog, and onSuccess forwards the parsed
 * result or the parser's message.
 */
package com.almenex.hvip.common.cjbjandroid.city_aunt_task.presenter;

import android.app.Dialog;
import android.content.Context;

import com.demo.risotest.common.common.ToastUtil;
import com.demo.risotest.common.network.HttpBaseParser;
import com.demo.risotest.common.network.HttpResponseExecuter;
import com.demo.risotest.common.network.HttpUtils;
import com.demo.risotest.common.network.RequestInformation;
import com.almenex.hvip.common.cjbjandroid.city_aunt_task.entity.AuntUserInfo;

import org.json.JSONObject;

public class CityAuntMeEntityPresenter implements HttpResponseExecuter {
    private int QUERY_USER_INFO_ID = 1;
    private int QUERY = 99;

    private Dialog mDialog;
    private Context mContext;
    private OnGetUserInfoListener mOnGetUserInfoListener;

    public CityAuntMeEntityPresenter(Context mContext, Dialog mDialog, OnGetUserInfoListener onGetUserInfoListener) {
        this.mContext = mContext;
        this.mDialog = mDialog;
        mOnGetUserInfoListener = onGetUserInfoListener;
    }

    public interface OnGetUserInfoListener{
        void onGetUserInfoFaile(String faileInfo);
        void onGetUserInfoSuccess(AuntUserInfo auntUserInfo);
    }


    /**
     * The request is marked needLogin and parsed as AuntUserInfo; onSuccess casts baseParser.date
     * back to that class, so the class passed here and that cast must match.
     */
    public  void getAuntUserInfo(JSONObject jsonObject) {
        RequestInformation requestInformation = new RequestInformation(QUERY_USER_INFO_ID, this, new HttpBaseParser(), jsonObject, "/ep/api/my/user_info");
        requestInformation.needLogin = true;
        HttpUtils.request(mContext, requestInformation, AuntUserInfo.class);

    }


    @Override
    public void onAuthFailed(int requestId, HttpBaseParser httpBaseParser) {

    }

    @Override
    public void onStart(int id) {
        if(mDialog!=null)
            mDialog.show();
    }

    @Override
    public void onSuccess(int id, final HttpBaseParser baseParser) {
        if (id == QUERY_USER_INFO_ID) {
            if(baseParser!=null){
                AuntUserInfo auntUserInfo = (AuntUserInfo) baseParser.date;
                if(mOnGetUserInfoListener!=null){
                    // A parser code of 0 counts as success and passes the parsed object on; any
                    // other code passes the parser's message to the failure callback instead.
                    if(baseParser.code==0){
                        mOnGetUserInfoListener.onGetUserInfoSuccess(auntUserInfo);
                    }else {
                        mOnGetUserInfoListener.onGetUserInfoFaile(baseParser.message);
                    }
                }
            }
        }
    }

    @Override
    public void onFailed(int id, Throwable e, int statusCode, String errmsg) {
        // Transport failures only show a toast; the listener is not told, so onGetUserInfoFaile
        // covers only responses that arrive with a non-zero code.
        if (errmsg != null) {
            ToastUtil.show(mContext, errmsg);
        }
    }

    @Override
    public void onFinsh(int id) {
        if (id == QUERY_USER_INFO_ID) {
            if(mDialog!=null)
                mDialog.dismiss();
        }
    }

}
