/*
 * Loads the attendance list and the user info through two login-required requests and posts each
 * outcome on the shared EventBus. getList and gettUserInfo tag their requests with ATTENDANCELIST
 * and USERINFO, and onSuccess branches on the id and then on code 0. Attendance data is parsed
 * into an AunTattendendanceBean and carried on the event. User info is instead written to shared
 * preferences as a JSON string, and its event carries only the success flag. An optional dialog is
 * shown in onStart and dismissed in onFinsh for these ids.
 */
package com.rennobex.cjbj.mine.city_aunt_me.presenter;

import android.app.Dialog;
import android.content.Context;

import com.demo.risotest.common.bean.CJBJUserInfoBeanData;
import com.demo.risotest.common.common.AbstractBaseActivity;
import com.demo.risotest.common.common.city_comm_city.JackJsonUtils;
import com.demo.risotest.common.network.HttpBaseParser;
import com.demo.risotest.common.network.HttpResponseExecuter;
import com.demo.risotest.common.network.HttpUtils;
import com.demo.risotest.common.network.RequestInformation;
import com.demo.risotest.common.uitls.CJUrlManager;
import com.demo.risotest.common.uitls.SharedPreferenceUtils;
import com.google.gson.Gson;
import com.rennobex.cjbj.mine.city_aunt_me.entity.AunTattendendanceBean;
import com.rennobex.cjbj.mine.city_aunt_me.event.CityGetMyAttendanceEvent;
import com.rennobex.cjbj.mine.city_aunt_me.event.CityGetUserInfoEvent;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class CityGetListPresenter implements HttpResponseExecuter {

    private Context mcontext;//上下文
    private Dialog mDialog;
    private EventBus eventBus;//事件总线
    /**
     * onStart, onSuccess and onFinsh compare these ids to route each callback. The ids must stay
     * distinct within this class.
     */
    private int ATTENDANCELIST = 20;//获取上下班列表
    private int ORDERLIST = 30;//订单列表
    private int USERINFO = 40;//用户详情
    private int OPENORDER = 50;//开单
    private int CLOSEORDER = 60;//关单
    private int ONWORKSERVICE = 70;//上班
    private int OUTWORKSERVICE = 80;//下班


    /**
     * Both events are allocated once and reused for every post, so subscribers see the same
     * instance each time.
     */
    private CityGetUserInfoEvent cityGetUserInfoEvent;//个人信息
    private CityGetMyAttendanceEvent cityGetMyAttendanceEvent;//我的考勤列表


    public CityGetListPresenter(Dialog mDialog, Context mcontext) {
        this.mDialog = mDialog;
        this.mcontext = mcontext;
        // The activity's shared bus is copied once, so it must be set before this presenter is
        // built.
        eventBus = AbstractBaseActivity.eventBus;
        cityGetUserInfoEvent = new CityGetUserInfoEvent();
        cityGetMyAttendanceEvent = new CityGetMyAttendanceEvent();
    }

    /**
     * Leaves mDialog null, so the null checks in onStart and onFinsh skip the dialog for requests
     * made through this instance.
     */
    public CityGetListPresenter(Context mcontext) {
        this.mcontext = mcontext;
        eventBus = AbstractBaseActivity.eventBus;
        cityGetUserInfoEvent = new CityGetUserInfoEvent();
        cityGetMyAttendanceEvent = new CityGetMyAttendanceEvent();
    }


    /**
     * 获取我的考勤列表
     *
     * @param json
     */
    public void getList(JSONObject json) {
        RequestInformation requestInfomation = new RequestInformation(
                ATTENDANCELIST,
                this,
                new HttpBaseParser(),
                json,
                "/ep/api/bservice/getList"
        );
        requestInfomation.needLogin = true;
        HttpUtils.request(mcontext, requestInfomation, AunTattendendanceBean.class);
    }

    /**
     * 获取用户详情
     *
     * @param json
     */
    public void gettUserInfo(JSONObject json) {
        RequestInformation requestInfomation = new RequestInformation(
                USERINFO,
                this,
                new HttpBaseParser(),
                json,
                "/ep/api/my/user_info"
        );
        requestInfomation.needLogin = true;
        HttpUtils.request(mcontext, requestInfomation, CJBJUserInfoBeanData.class);
    }

    @Override
    public void onStart(int requestId) {
        // Only the listed ids show the dialog, and onFinsh dismisses for the same set, so every
        // dialog shown here is later dismissed.
        if ((requestId == ATTENDANCELIST
                || requestId == ORDERLIST
                || requestId == USERINFO)
                && mDialog != null) {
            mDialog.show();
        }
    }

    @Override
    public void onSuccess(int requestId, HttpBaseParser baseParser) {
        if ((requestId == ATTENDANCELIST)
                && baseParser != null) {
            // On failure the reply is not parsed. The error text comes from the parser's message,
            // and a bean stored by an earlier success stays on the reused event.
            if (baseParser.code == 0) {
                // date is round-tripped through JSON so that Gson builds an AunTattendendanceBean,
                // whatever object type the parser stored.
                String json = JackJsonUtils.toJson(baseParser.date);
                AunTattendendanceBean aunTattendendanceBean = new Gson().fromJson(json, AunTattendendanceBean.class);
                cityGetMyAttendanceEvent.setSuccess(true);
                cityGetMyAttendanceEvent.setAunTattendendanceBean(aunTattendendanceBean);
                eventBus.post(cityGetMyAttendanceEvent);
            } else {
                cityGetMyAttendanceEvent.setSuccess(false);
                cityGetMyAttendanceEvent.setErrorMsg(baseParser.message);
                eventBus.post(cityGetMyAttendanceEvent);
            }
        } else if ((requestId == USERINFO)
                && baseParser != null) {
            if (baseParser.code == 0) {
                String json = JackJsonUtils.toJson(baseParser.date);
                // The raw JSON is saved through SharedPreferenceUtils under CJUrlManager.username
                // and CJUrlManager.GETUSERNAME. The event carries no data, so after a success
                // subscribers must read the saved value back from there.
                SharedPreferenceUtils.setStringDataIntoSP(CJUrlManager.username, CJUrlManager.GETUSERNAME, json);
                cityGetUserInfoEvent.setSuccess(true);
                eventBus.post(cityGetUserInfoEvent);
            } else {
                cityGetUserInfoEvent.setSuccess(false);
                cityGetUserInfoEvent.setErrorMsg(baseParser.message);
                eventBus.post(cityGetUserInfoEvent);
            }
        }
    }

    /**
     * No event is posted here, so subscribers hear only about replies that reach onSuccess.
     */
    @Override
    public void onFailed(int requestId, Throwable e, int statusCode, String errorStrs) {

    }

    @Override
    public void onFinsh(int requestId) {
        if ((requestId == ATTENDANCELIST
                || requestId == ORDERLIST
                || requestId == USERINFO)
                && mDialog != null) {
            mDialog.dismiss();
        }
    }

    @Override
    public void onAuthFailed(int requestId, HttpBaseParser baseParser) {

    }
}
