/*
 * Turns the lifecycle callbacks into calls on the executer held by RequestInformation, tagged with
 * its requestId. On success the JSON body is parsed into the request's shared baseParser using
 * clazz before onSuccess is reported. Every callback does nothing when the request or its executer
 * was null at construction.
 */
package com.demo.risotest.common.network;

import android.content.Context;

import com.demo.risotest.common.common.HZLog;
import com.demo.risotest.common.common.TextUtil;

public class AysnJsonHttpHandler extends AysnHttpHandler{
    private RequestInformation requestInformation ;
    private Class clazz;
    private boolean exectuerIsNotNull;
    public AysnJsonHttpHandler(RequestInformation requestInformation ,Context context,Class clazz){
        this.requestInformation=requestInformation;
        this.context=context;
        this.clazz=clazz;
        // Computed once here, so an executer assigned later is never used.
        setExectuerIsNotNull();
    }

    @Override
    public void onFail(Throwable e, int statusCode, String errorStr) {
        if(exectuerIsNotNull){
            requestInformation.executer.onFailed(requestInformation.requestId,e,statusCode,errorStr);
        }
    }

    @Override
    public void onProcess(int writeSize, int totalSize) {

    }


    @Override
    public void onStart() {
        if(exectuerIsNotNull){
            requestInformation.executer.onStart(requestInformation.requestId);
        }
    }

    @Override
    public void onSuccess(Throwable e, String jsonStr,
                          byte[] fileData, int statusCode, String errorStr) {
        if(!exectuerIsNotNull){
            return;
        }

        HZLog.d("tag",jsonStr);

        // An empty body is reported as a failure with status -1 and the passed errorStr, and
        // finish is reported right after.
        if(TextUtil.isEmpty(jsonStr)){
            requestInformation.executer.onFailed(requestInformation.requestId,null,-1,errorStr);
            requestInformation.executer.onFinsh(requestInformation.requestId);
            return;
        }
        // parser writes code, message and date into baseParser, which is then handed to onSuccess
        // as the result.
        requestInformation.baseParser.parser(jsonStr,clazz);
        requestInformation.executer.onSuccess(requestInformation.requestId,requestInformation.baseParser);
        requestInformation.executer.onFinsh(requestInformation.requestId);
    }

    @Override
    public void onFinish() {
        if(exectuerIsNotNull){
            if(this.context!=null){
                // Drops the context reference once the request completes.
                this.context=null;
            }
            requestInformation.executer.onFinsh(requestInformation.requestId);
        }
    }


    private void setExectuerIsNotNull() {
        //可用
        exectuerIsNotNull = (requestInformation != null && requestInformation.executer != null);
    }
}
