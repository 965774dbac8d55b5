/*
 * Drives the order screens' network calls: fetching the order list, accepting and refusing orders,
 * and clocking on and off work. Each call is sent with needLogin set and under its own request id.
 * onSuccess branches on that id, turns baseParser.date into JSON with JackJsonUtils, and reads it
 * back with Gson into the result type. It then reports through OnWaitConfirmListener with the
 * success flag and error message set. The listener must be set before responses arrive, or results
 * are not reported. The optional dialog is shown and hidden only for the list-type ids.
 */
package com.almenex.hvip.common.cjbjandroid.city_aunt_task.presenter;

import android.app.Dialog;
import android.content.Context;

import com.demo.risotest.common.bean.CJBJBeanErmasg;
import com.demo.risotest.common.common.AbstractBaseActivity;
import com.demo.risotest.common.common.ToastUtil;
import com.demo.risotest.common.common.city_comm_city.JackJsonUtils;
import com.demo.risotest.common.network.HttpBaseParser;
import com.demo.risotest.common.network.HttpResponseExecuter;
import com.demo.risotest.common.network.HttpUtils;
import com.demo.risotest.common.network.RequestInformation;
import com.google.gson.Gson;
import com.almenex.hvip.common.cjbjandroid.city_aunt_task.entity.OffWorkBean;
import com.almenex.hvip.common.cjbjandroid.city_aunt_task.entity.WaitComfirmInfo;
import com.almenex.hvip.common.cjbjandroid.city_aunt_task.event.WaitComfirmInfoEvent;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class CityWaitComfirmPresenter implements HttpResponseExecuter {
    private Dialog mDialog;
    private Context mcontext;
    /**
     * Request ids that tell the callbacks apart; each value must stay unique, because onStart,
     * onSuccess and onFinsh branch on the id alone.
     */
    private int QUERY_FLOAT_LIST_ID = 20;
    private int ORDERLIST = 30;
    private int USERINFO = 40;
    private int OPENORDER = 50;
    private int CLOSEORDER = 60;
    private int ONWORKSERVICE = 70;
    private int OUTWORKSERVICE = 80;


    /**
     * Copied from AbstractBaseActivity's static eventBus at construction, so it holds whatever
     * that field referred to at that moment.
     */
    private EventBus eventBus;
    /**
     * One event object reused for every order-list response. Each response mutates it and passes
     * the same instance, so a listener that keeps a reference sees later results overwrite earlier
     * ones.
     */
    private WaitComfirmInfoEvent waitComfirmInfoEvent;

    private OnWaitConfirmListener onWaitConfirmListener;


    public CityWaitComfirmPresenter(Dialog mDialog, Context mcontext) {
        this.mDialog = mDialog;
        this.mcontext = mcontext;
        eventBus = AbstractBaseActivity.eventBus;
        waitComfirmInfoEvent = new WaitComfirmInfoEvent();
    }

    /**
     * Dialog-less variant: mDialog stays null, and the null checks in onStart and onFinsh turn
     * those callbacks into no-ops.
     */
    public CityWaitComfirmPresenter(Context mcontext) {
        this.mcontext = mcontext;
        eventBus = AbstractBaseActivity.eventBus;
        waitComfirmInfoEvent = new WaitComfirmInfoEvent();

    }
    /**
     * These callbacks are used for both outcomes; onWaitConfirmSuccess is called on failure too,
     * so implementations must check the success flag on the event or bean.
     */
    public interface OnWaitConfirmListener {
        void onWaitConfirmSuccess(WaitComfirmInfoEvent waitComfirmInfoEvent);

        void openOrderpre(CJBJBeanErmasg bean);

        void closeOrderpre(CJBJBeanErmasg bean);

        void onServicePre(CJBJBeanErmasg bean);

        void outServicePre(OffWorkBean bean);
    }

    @Override
    public void onAuthFailed(int requestId, HttpBaseParser httpBaseParser) {

    }

    @Override
    public void onStart(int id) {
        // Only the list and info ids show the dialog; accept, refuse and on/off-work requests run
        // without it.
        if (id == QUERY_FLOAT_LIST_ID || id == ORDERLIST || id == USERINFO) {
            if (mDialog != null)
                mDialog.show();
        }
    }

    @Override
    public void onSuccess(int id, final HttpBaseParser baseParser) {
        if (id == ORDERLIST) {
            if (baseParser != null) {
                if (baseParser.code == 0) {
                    // The parsed data is serialized back to JSON and read again with Gson to get a
                    // WaitComfirmInfo, so that bean's field names must match the response keys.
                    String json = JackJsonUtils.toJson(baseParser.date);
                    Gson beanGson = new Gson();
                    WaitComfirmInfo bean = beanGson.fromJson(json, WaitComfirmInfo.class);
                    waitComfirmInfoEvent.setSuccess(true);
                    waitComfirmInfoEvent.setWaitComfirmInfo(bean);
                    if (onWaitConfirmListener != null) {
                        onWaitConfirmListener.onWaitConfirmSuccess(waitComfirmInfoEvent);
                    }

                } else {
                    // On failure the message comes from the parser, and the shared event is
                    // updated even when no listener is set.
                    waitComfirmInfoEvent.setSuccess(false);
                    waitComfirmInfoEvent.setErrorMsg(baseParser.message);
                    if (onWaitConfirmListener != null) {
                        onWaitConfirmListener.onWaitConfirmSuccess(waitComfirmInfoEvent);
                    }
                }
            }
        } else if (id == OPENORDER) {
            if (baseParser != null) {
                if (onWaitConfirmListener != null) {
                    if (baseParser.code == 0) {
                        String json = JackJsonUtils.toJson(baseParser.date);
                        Gson beanGson = new Gson();
                        CJBJBeanErmasg bean = beanGson.fromJson(json, CJBJBeanErmasg.class);
                        bean.setSuccess(true);
                        onWaitConfirmListener.openOrderpre(bean);
                    } else {
                        // Unlike the list branch, the error text comes from the bean's returnMsg
                        // rather than baseParser.message, so a failure body must also deserialize
                        // into CJBJBeanErmasg.
                        String json = JackJsonUtils.toJson(baseParser.date);
                        Gson beanGson = new Gson();
                        CJBJBeanErmasg bean = beanGson.fromJson(json, CJBJBeanErmasg.class);
                        bean.setSuccess(false);
                        bean.setErrorMsg(bean.getReturnMsg());
                        onWaitConfirmListener.openOrderpre(bean);
                    }
                }
            }
        } else if (id == CLOSEORDER) {
            // Same conversion and error handling as the accept branch, reported through
            // closeOrderpre.
            if (baseParser != null) {
                if (onWaitConfirmListener != null) {
                    if (baseParser.code == 0) {
                        String json = JackJsonUtils.toJson(baseParser.date);
                        Gson beanGson = new Gson();
                        CJBJBeanErmasg bean = beanGson.fromJson(json, CJBJBeanErmasg.class);
                        bean.setSuccess(true);
                        onWaitConfirmListener.closeOrderpre(bean);
                    } else {
                        String json = JackJsonUtils.toJson(baseParser.date);
                        Gson beanGson = new Gson();
                        CJBJBeanErmasg bean = beanGson.fromJson(json, CJBJBeanErmasg.class);
                        bean.setSuccess(false);
                        bean.setErrorMsg(bean.getReturnMsg());
                        onWaitConfirmListener.closeOrderpre(bean);
                    }
                }
            }

        } else if (id == ONWORKSERVICE) {
            // Same handling for going on work, reported through onServicePre.
            if (baseParser != null) {
                if (onWaitConfirmListener != null) {
                    if (baseParser.code == 0) {
                        String json = JackJsonUtils.toJson(baseParser.date);
                        Gson beanGson = new Gson();
                        CJBJBeanErmasg bean = beanGson.fromJson(json, CJBJBeanErmasg.class);
                        bean.setSuccess(true);
                        onWaitConfirmListener.onServicePre(bean);
                    } else {
                        String json = JackJsonUtils.toJson(baseParser.date);
                        Gson beanGson = new Gson();
                        CJBJBeanErmasg bean = beanGson.fromJson(json, CJBJBeanErmasg.class);
                        bean.setSuccess(false);
                        bean.setErrorMsg(bean.getReturnMsg());
                        onWaitConfirmListener.onServicePre(bean);
                    }
                }
            }

        } else if (id == OUTWORKSERVICE) {
            // Off-work responses map to OffWorkBean instead of CJBJBeanErmasg, matching the parse
            // class that outWorkOrder passes to HttpUtils.
            if (baseParser != null) {
                if (onWaitConfirmListener != null) {
                    if (baseParser.code == 0) {
                        String json = JackJsonUtils.toJson(baseParser.date);
                        Gson beanGson = new Gson();
                        OffWorkBean bean = beanGson.fromJson(json, OffWorkBean.class);
                        bean.setSuccess(true);
                        onWaitConfirmListener.outServicePre(bean);
                    }else{
                        String json = JackJsonUtils.toJson(baseParser.date);
                        Gson beanGson = new Gson();
                        OffWorkBean bean = beanGson.fromJson(json, OffWorkBean.class);
                        bean.setSuccess(false);
                        bean.setErrorMsg(bean.getReturnMsg());
                        onWaitConfirmListener.outServicePre(bean);
                    }
                }
            }
        }
    }

    @Override
    public void onFailed(int id, Throwable e, int statusCode, String errmsg) {
        // Transport failures only show a toast when a message exists; no listener method is
        // called, so the caller never gets a success=false result for them.
        if (errmsg != null) {
            ToastUtil.show(mcontext, errmsg);
        }
    }

    @Override
    public void onFinsh(int id) {
        // Hides the dialog for the same ids that onStart showed it for, keeping each show paired
        // with a dismiss.
        if (id == QUERY_FLOAT_LIST_ID || id == ORDERLIST || id == USERINFO) {
            if (mDialog != null)
                mDialog.dismiss();
        }
    }

    public void getOrderList(JSONObject jsonObject) {
        //获取订单列表
        RequestInformation requestInformation = new RequestInformation(ORDERLIST, this, new HttpBaseParser(), jsonObject, "/ep/api/bordercleaner/getList");
        requestInformation.needLogin = true;
        HttpUtils.request(mcontext, requestInformation, WaitComfirmInfo.class);

    }

    public void openOrder(JSONObject jsonObject) {
        //接单
        RequestInformation requestInformation = new RequestInformation(OPENORDER, this, new HttpBaseParser(), jsonObject, "/ep/api/bordercleaner/accept");
        requestInformation.needLogin = true;
        // The parse class is WaitComfirmInfo, as for refuse and on-work, but onSuccess converts
        // the parsed data to CJBJBeanErmasg through a JSON round trip.
        HttpUtils.request(mcontext, requestInformation, WaitComfirmInfo.class);
    }

    public void closeOrder(JSONObject jsonObject) {
        //拒单
        RequestInformation requestInformation = new RequestInformation(CLOSEORDER, this, new HttpBaseParser(), jsonObject, "/ep/api/bordercleaner/refuse");
        requestInformation.needLogin = true;
        HttpUtils.request(mcontext, requestInformation, WaitComfirmInfo.class);
    }

    public void OnWokOrder(JSONObject jsonObject) {
        //  上班
        RequestInformation requestInformation = new RequestInformation(ONWORKSERVICE, this, new HttpBaseParser(), jsonObject, "/ep/api/bservice/towork");
        requestInformation.needLogin = true;
        HttpUtils.request(mcontext, requestInformation, WaitComfirmInfo.class);
    }


    public void outWorkOrder(JSONObject jsonObject) {
        //下班
        RequestInformation requestInformation = new RequestInformation(OUTWORKSERVICE, this, new HttpBaseParser(), jsonObject, "/ep/api/bservice/outwork");
        requestInformation.needLogin = true;
        HttpUtils.request(mcontext, requestInformation, OffWorkBean.class);

    }

    /**
     * Set this before calling any request method; responses that arrive while it is null are not
     * reported to anyone.
     */
    public void setOnWaitConfirmListener(OnWaitConfirmListener onWaitConfirmListener) {
        this.onWaitConfirmListener = onWaitConfirmListener;
    }




}
