/*
 * Wraps a lower-level exception together with a numeric network error code, logs the cause as soon
 * as it is built, and turns the code into a user-facing Chinese message through getErrRes. Codes 1
 * to 3 come from the constants below; any other value is accepted and maps to a generic message.
 */
package com.demo.risotest.common.network;

import android.app.Activity;
import android.content.Context;

import com.demo.risotest.common.common.HZLog;

public class AlmenexException extends Exception {
    private static final long serialVersionUID = -5166916471895183097L;
    public int mErrCode;

    public static final int ERR_NO_AVAILABLE_NETWORK = 1;
    public static final int ERR_CONNECT_TIMEOUT = 2;
    public static final int ERR_SOKET_TIMEOUT = 3;


    private Context mContext;

    /**
     * The cause is logged by saveLog before mErrCode is set, so the logging step does not depend
     * on the code.
     */
    public AlmenexException(Context context, Exception e, int errorCode) {
        super(e);
        mContext = context;
        saveLog(e);
        mErrCode = errorCode;
    }

    public String getErrRes() {
        String errorString = "";
        switch (this.mErrCode) {
            case ERR_NO_AVAILABLE_NETWORK:
                errorString = "网络连接不可用";
                break;
            case ERR_CONNECT_TIMEOUT:
                errorString = "服务器无响应";
                break;
            case ERR_SOKET_TIMEOUT:
                errorString = "请求超时";
                break;
            // Reached for any code other than the three constants, for example 0 or 404.
            default:
                errorString = "网络异常";
                break;

        }
        return errorString;
    }


    public void saveLog(Exception ex) {
        // A null cause skips logging entirely, and the Context is only looked at when a cause is
        // present.
        if (null != ex) {
            ex.printStackTrace();
            HZLog.e("Exception ", ex.toString());
            if (null != mContext) {
                if (mContext instanceof Activity) {
                    ((Activity) mContext).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                        }
                    });
                }
            }
        }
    }
}
