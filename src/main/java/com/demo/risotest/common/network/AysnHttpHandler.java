/*
 * Carries HTTP request lifecycle events (start, success, fail, finish) from worker code to
 * subclass callbacks. Callers use the send methods, which pack arguments into a Message; if the
 * constructing thread had a Looper the message is queued there, otherwise handlerMessage runs at
 * once on the calling thread. Queued messages are dropped when Utils.isContextFinish reports the
 * context finished. Success and fail payloads are Object arrays whose slot order must match
 * between the send methods and handlerMessage.
 */
package com.demo.risotest.common.network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.demo.risotest.common.common.HZLog;

public abstract class AysnHttpHandler {
    private static final String TAG="AysnHttpHandler";
    /**
     * Set by subclasses; checked before each queued message is dispatched.
     */
    protected Context context;
    /**
     * Values of Message.what; senders and the switch in handlerMessage must use the same codes.
     */
    protected static final int START_MESSAGE = 1;

    protected static final int SUCCESS_MESSAGE = 2;

    protected static final int FAIL_MESSAGE = 3;

    protected static final int PROCESS_MESSAGE = 4;

    protected static final int FINISH_MESSAGE = 5;

    public abstract void onFail(Throwable e,int statusCode, String errorStr);

    public abstract void onFinish();

    public abstract void onSuccess(Throwable e, String jsonStr, byte[] fileData, int statusCode,String errorStr);

    public abstract void onProcess(int writeSize, int totalSize);

    public abstract void onStart();

    static class ResponseHandler extends Handler {
    }

    private ResponseHandler handler;

    public AysnHttpHandler() {
        // A Handler needs the current thread's Looper; without one the handler stays null and
        // messages are delivered synchronously.
        if (Looper.myLooper() != null) {
            this.handler = new ResponseHandler() {
                @Override
                public void handleMessage(Message msg) {
                    // Only the queued path checks the context; the direct path in sendMessage
                    // calls handlerMessage without this check.
                    if(!Utils.isContextFinish(context)){
                        handlerMessage(msg);
                    }
                }
            };
        }
    }

    protected void handlerMessage(Message msg) {
        if (msg != null)
            switch (msg.what) {
                case START_MESSAGE:
                    onStart();
                    break;
                case SUCCESS_MESSAGE:
                    Object[] object=(Object[]) msg.obj;
                    // Slots are e, jsonStr, fileData, statusCode, errorStr as packed by
                    // sendSuccessMessage; statusCode travels boxed as Integer and is unboxed here.
                    handerSuccessMessage((Throwable)object[0],(String)object[1],(byte[])object[2],(Integer)object[3],(String)object[4]);
                    break;
                case FAIL_MESSAGE:
                    Object[] objectFail=(Object[]) msg.obj;
                    // Slots are e, statusCode, errorStr, matching sendFailMessage.
                    handerFailMessage((Throwable)objectFail[0],(Integer)objectFail[1],(String)objectFail[2]);
                    break;
                case PROCESS_MESSAGE:
                    // Progress messages are accepted but onProcess is not called from here.
                    break;
                case FINISH_MESSAGE:
                    onFinish();
                    break;
                default:
                    break;
            }

    }

    private void romoveAllMessage(){
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    public void sendStartMessage() {
        sendMessage(obtainMessage(AysnHttpHandler.START_MESSAGE, null));
    }

    public void sendFinishMessage() {
        sendMessage(obtainMessage(AysnHttpHandler.FINISH_MESSAGE, null));
    }

    public void sendSuccessMessage(Throwable e, String jsonStr, byte[] fileData,int statusCode,String errorStr) {
        HZLog.d(TAG, "errorStr："+errorStr+"\njsonStr:"+jsonStr);
        // statusCode is autoboxed into the array so it can share an Object[] with the other
        // values.
        sendMessage(obtainMessage(AysnHttpHandler.SUCCESS_MESSAGE, new Object[]{e,jsonStr,fileData,statusCode,errorStr}));
    }

    public void sendFailMessage(Throwable e,int statusCode, String errorStr) {
        HZLog.d(TAG, "errorStr："+errorStr+"\nstatusCode:"+statusCode);
        sendMessage(obtainMessage(AysnHttpHandler.FAIL_MESSAGE, new Object[]{e,statusCode,errorStr}));
    }

    protected void handerFailMessage(Throwable e,int statusCode, String errorStr) {
        onFail(e,statusCode,errorStr);
    }

    protected void handerSuccessMessage(Throwable e, String jsonStr,byte[] fileData, int statusCode,String errorStr) {
        onSuccess(e,jsonStr,fileData,statusCode,errorStr);
    }

    protected void sendMessage(Message msg) {
        if (handler != null) {
            handler.sendMessage(msg);
        } else {
            // With no Looper at construction, the callback runs on the caller's thread before this
            // method returns.
            handlerMessage(msg);
        }
    }

    protected Message obtainMessage(int responseMessage, Object response) {
        Message msg = null;
        if (handler != null) {
            // Handler.obtainMessage sets the target, so the message can be queued on that handler.
            msg = handler.obtainMessage(responseMessage, response);
        } else {
            // Without a handler a pooled Message is filled by hand; it is only ever passed
            // straight to handlerMessage.
            msg = Message.obtain();
            if (msg != null) {
                msg.what = responseMessage;
                msg.obj = response;
            }
        }
        return msg;
    }
}
