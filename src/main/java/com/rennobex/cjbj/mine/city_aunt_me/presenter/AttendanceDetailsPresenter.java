/*
 * Sends four login-required requests: self-check items, the photos for an item, a photo upload and
 * a photo deletion. Each reply becomes an event on the app's shared EventBus. Each public method
 * builds a RequestInformation tagged with its own request id and this presenter as the callback,
 * then hands it to HttpUtils. When onSuccess is called, the id picks the branch, the reply's date
 * is turned into JSON and parsed with Gson into that branch's bean, and code 0 decides between a
 * success post and a failure post. The four event objects are created once and reused for every
 * post.
 */
package com.rennobex.cjbj.mine.city_aunt_me.presenter;

import android.content.Context;

import com.demo.risotest.common.common.AbstractBaseActivity;
import com.demo.risotest.common.common.city_comm_city.JackJsonUtils;
import com.demo.risotest.common.network.HttpBaseParser;
import com.demo.risotest.common.network.HttpResponseExecuter;
import com.demo.risotest.common.network.HttpUtils;
import com.demo.risotest.common.network.RequestInformation;
import com.google.gson.Gson;
import com.rennobex.cjbj.mine.city_aunt_me.entity.CitySelfCheckDeLeteBean;
import com.rennobex.cjbj.mine.city_aunt_me.entity.SelfAttendanceCheckBean;
import com.rennobex.cjbj.mine.city_aunt_me.entity.SelfCheckUpdataBean;
import com.rennobex.cjbj.mine.city_aunt_me.entity.SelfCheckUpdataSuccBean;
import com.rennobex.cjbj.mine.city_aunt_me.event.CitySelfCheckDeLeteEvent;
import com.rennobex.cjbj.mine.city_aunt_me.event.CitySelfCheckEvent;
import com.rennobex.cjbj.mine.city_aunt_me.event.CitySelfCheckImageEvent;
import com.rennobex.cjbj.mine.city_aunt_me.event.SelfCheckUpdataSuccEvent;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
* 生活阿姨上下班考勤
*/
public class AttendanceDetailsPresenter implements HttpResponseExecuter {

    /**
     * Request ids that onSuccess compares to tell which call a reply belongs to. They must differ
     * from one another within this class, or the first matching branch of the else-if chain would
     * take both replies.
     */
    private int GET_ATTENDANCEDETAILS = 70;//获取考勤详情
    private int GET_GETImageList = 91;//请求自查项目图片
    private int UPDATA_SELF_CHECKIMAGE = 92;//上传自检图片
    private int DELETE_SELF_CHECKIMAGE =93;//删除自检图片

    private Context mcontext;
    private EventBus eventBus;

    /**
     * Each event is created once and posted again for every reply, so subscribers receive the same
     * object each time. A field set by an earlier reply stays on it unless the current branch
     * overwrites it, which is why both paths set the success flag.
     */
    private CitySelfCheckEvent citySelfCheckEvent;
    private CitySelfCheckImageEvent citySelfCheckImageEvent;
    private SelfCheckUpdataSuccEvent selfCheckUpdataSuccEvent;
    private CitySelfCheckDeLeteEvent citySelfCheckDeLeteEvent;

    public AttendanceDetailsPresenter(Context mcontext) {
        this.mcontext = mcontext;
        // The shared bus is copied from the static field only once, so it must already be set when
        // this presenter is constructed.
        eventBus = AbstractBaseActivity.eventBus;
        citySelfCheckEvent = new CitySelfCheckEvent();
        citySelfCheckImageEvent = new CitySelfCheckImageEvent();
        selfCheckUpdataSuccEvent = new SelfCheckUpdataSuccEvent();
        citySelfCheckDeLeteEvent = new CitySelfCheckDeLeteEvent();
    }

    public Context getMcontext() {
        return mcontext;
    }

    /**
     * Requests read mcontext when they are sent, so a context set here applies only to later
     * calls.
     */
    public void setMcontext(Context mcontext) {
        this.mcontext = mcontext;
    }

    /**
     * 获取自查项目
     * @param json
     */
    public void getSelfCheckList(JSONObject json) {
        // The id GET_ATTENDANCEDETAILS makes onSuccess parse this reply as a
        // SelfAttendanceCheckBean. The json argument is passed through unchanged.
        RequestInformation requestInfomation = new RequestInformation(
                GET_ATTENDANCEDETAILS,
                this,
                new HttpBaseParser(),
                json,
                "/ep/api/bservice/check_list"
        );
        requestInfomation.needLogin = true;
        // The outcome is not returned here; it arrives through this presenter's callbacks and is
        // posted as a CitySelfCheckEvent.
        HttpUtils.request(mcontext, requestInfomation, SelfAttendanceCheckBean.class);
    }

    /**
     * 获取自查项目对应的图片
     * @param json
     */
    public void getSelfCheckImage(JSONObject json) {
        RequestInformation requestInfomation = new RequestInformation(
                GET_GETImageList,
                this,
                new HttpBaseParser(),
                json,
                "/ep/api/quality/getItem"
        );
        requestInfomation.needLogin = true;
        // The reply is handled by the GET_GETImageList branch, which posts a
        // CitySelfCheckImageEvent.
        HttpUtils.request(mcontext, requestInfomation, SelfCheckUpdataBean.class);
    }

    /**
     * 上传自检图片
     * @param json
     */
    public void UpdateSelfCheckImage(JSONObject json) {
        RequestInformation requestInfomation = new RequestInformation(
                UPDATA_SELF_CHECKIMAGE,
                this,
                new HttpBaseParser(),
                json,
                "/ep/api/bservice/selfcheck"
        );
        requestInfomation.needLogin = true;
        // The upload reply is posted as a SelfCheckUpdataSuccEvent, carrying the parsed bean on
        // success.
        HttpUtils.request(mcontext, requestInfomation, SelfCheckUpdataSuccBean.class);
    }

    /**
     * 删除自检图片
     * @param json
     */
    public void DeleteSelfCheckImage(JSONObject json) {
        RequestInformation requestInfomation = new RequestInformation(
                DELETE_SELF_CHECKIMAGE,
                this,
                new HttpBaseParser(),
                json,
                "/ep/api/borderquality/remove"
        );
        requestInfomation.needLogin = true;
        // SelfCheckUpdataSuccBean is the class handed to HttpUtils, but onSuccess re-parses the
        // delete reply into CitySelfCheckDeLeteBean, and that bean is what subscribers receive.
        HttpUtils.request(mcontext, requestInfomation, SelfCheckUpdataSuccBean.class);
    }

    /**
     * This method is empty, as are onFailed, onFinsh and onAuthFailed, so no progress UI is shown.
     * Nothing is posted when a request fails before a reply reaches onSuccess.
     */
    @Override
    public void onStart(int requestId) {

    }

    @Override
    public void onSuccess(int requestId, HttpBaseParser baseParser) {
        // A null parser, or an id not listed in this chain, falls through every branch, and
        // nothing is posted.
        if ((requestId == GET_ATTENDANCEDETAILS)
                && baseParser != null){
            // date is serialized back to a JSON string and read again with Gson, so it becomes the
            // concrete bean type whatever object the parser stored. This runs before the code
            // check so that the failure branch can also read the server text from the bean.
            String json = JackJsonUtils.toJson(baseParser.date);
            SelfAttendanceCheckBean selfAttendanceCheckBean = new Gson().fromJson(
                    json, SelfAttendanceCheckBean.class);
            if (baseParser.code==0){
                //请求列表成功
                citySelfCheckEvent.setSuccess(true);
                citySelfCheckEvent.setSelfAttendanceCheckBean(selfAttendanceCheckBean);
                eventBus.post(citySelfCheckEvent);
            }else{
                //请求列表失败
                citySelfCheckEvent.setSuccess(false);
                // On failure the error text comes from the bean's returnMsg, not from the parser's
                // message. The bean that an earlier success stored on the reused event is left in
                // place.
                citySelfCheckEvent.setErrorMsg(selfAttendanceCheckBean.getReturnMsg());
                eventBus.post(citySelfCheckEvent);
            }
        }else if ((requestId == GET_GETImageList)
                    && baseParser != null){
                String json = JackJsonUtils.toJson(baseParser.date);
                SelfCheckUpdataBean selfCheckUpdataBean = new Gson().fromJson(
                        json, SelfCheckUpdataBean.class);
                if (baseParser.code==0){
                    //请求图片成功
                    citySelfCheckImageEvent.setSuccess(true);
                    citySelfCheckImageEvent.setBean(selfCheckUpdataBean);
                    eventBus.post(citySelfCheckImageEvent);
                }else{
                    //请求图片失败
                    citySelfCheckImageEvent.setSuccess(false);
                    citySelfCheckImageEvent.setErrorMsg(selfCheckUpdataBean.getReturnMsg());
                    eventBus.post(citySelfCheckImageEvent);
                }
        }else if ((requestId == UPDATA_SELF_CHECKIMAGE)
                    && baseParser != null) {
                String json = JackJsonUtils.toJson(baseParser.date);
                SelfCheckUpdataSuccBean selfCheckUpdataSuccBean = new Gson().fromJson(
                        json, SelfCheckUpdataSuccBean.class);
                if (baseParser.code == 0) {
                    //上传成功
                    selfCheckUpdataSuccEvent.setSuccess(true);
                    selfCheckUpdataSuccEvent.setSelfCheckUpdataSuccBean(selfCheckUpdataSuccBean);
                    eventBus.post(selfCheckUpdataSuccEvent);
                } else {
                    //上传失败
                    selfCheckUpdataSuccEvent.setSuccess(false);
                    selfCheckUpdataSuccEvent.setErrorMsg(selfCheckUpdataSuccBean.getReturnMsg());
                    eventBus.post(selfCheckUpdataSuccEvent);
                }
            }else if ((requestId == DELETE_SELF_CHECKIMAGE)
                && baseParser != null){
                    String json = JackJsonUtils.toJson(baseParser.date);
                    // Here the bean is attached before the success flag is set. The order makes no
                    // difference, because the event is posted only after both are set.
                    CitySelfCheckDeLeteBean bean = new Gson().fromJson(json, CitySelfCheckDeLeteBean.class);
                    if (baseParser.code==0){
                        //删除成功
                        citySelfCheckDeLeteEvent.setCitySelfCheckDeLeteBean(bean);
                        citySelfCheckDeLeteEvent.setSuccess(true);
                        eventBus.post(citySelfCheckDeLeteEvent);
                    }else{
                        //删除失败
                        citySelfCheckDeLeteEvent.setSuccess(false);
                        citySelfCheckDeLeteEvent.setErrorMsg(bean.getReturnMsg());
                        eventBus.post(citySelfCheckDeLeteEvent);
                    }
            }
    }

    @Override
    public void onFailed(int requestId, Throwable e, int statusCode, String errorStrs) {

    }

    @Override
    public void onFinsh(int requestId) {

    }

    @Override
    public void onAuthFailed(int requestId, HttpBaseParser baseParser) {

    }
}
