/*
 * Runs one OkHttp call synchronously on its own thread and reports the outcome to an
 * AysnHttpHandler: a start message, then a success or fail message, then a finish message. The
 * response body is fully buffered and a copy is logged as JSON before the text is handed on.
 * Logging therefore does not use up the content passed to the handler.
 */
package com.demo.risotest.common.network;

import com.demo.risotest.common.common.HZLog;
import com.demo.risotest.common.common.TextUtil;
import com.demo.risotest.common.uitls.Logger;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;
import com.squareup.okhttp.ResponseBody;

import java.io.IOException;
import java.nio.charset.Charset;

import okio.Buffer;
import okio.BufferedSource;

public class HttpRequest extends Thread {
    private OkHttpClient okHttpClient;
    private Request request;
    private AysnHttpHandler aysnHttpHandler;
    private static final String TAG = "HttpRequest";

    public HttpRequest(OkHttpClient okHttpClient, AysnHttpHandler aysnHttpHandler, Request request) {
        this.okHttpClient = okHttpClient;
        this.aysnHttpHandler = aysnHttpHandler;
        this.request = request;
    }

    @Override
    public void run() {
        // Without a handler nothing is executed at all, not even the network call.
        if (null != aysnHttpHandler) {
            aysnHttpHandler.sendStartMessage();
            makeRequest();

            aysnHttpHandler.sendFinishMessage();
        }
    }

    public void makeRequest() {
        // If the thread was interrupted before starting, the call is skipped, but run still sends
        // the finish message after the start message.
        if (!Thread.currentThread().isInterrupted()) {
            if (request != null) {
                RequestBody body = request.body();
                HZLog.d(TAG, body.toString());
            }

            try {

                Response response = okHttpClient.newCall(request).execute();
                if (response.isSuccessful()) {
                    ResponseBody body = response.body();

                    BufferedSource source = body.source();
                    source.request(Long.MAX_VALUE); // Buffer 整个 body.


                    Buffer buffer = source.buffer();

                    Buffer clomeBuffer = buffer.clone();
                    //拷贝一份数据读取字符串，不消耗原 body 的内容
                    String result = clomeBuffer.readString(Charset.forName("UTF-8"));
                    Logger.json("cjbj-响应参数-----", result);
                    Logger.d("cjbj-responseco-----", "" + response.code());  //当前的状态码


                    // body.string() reads the original buffer, which the clone left untouched, so
                    // the handler receives the same text that was logged.
                    aysnHttpHandler.sendSuccessMessage(null, body.string(), null, response.code(), response.message());

                } else {
                    // Closing the unread body releases the connection. Only the status code and
                    // reason phrase are reported.
                    response.body().close();
                    aysnHttpHandler.sendFailMessage(null, response.code(), response.message());
                }

            } catch (IOException e) {
                e.printStackTrace();
                String message = e.getMessage();
                if (!TextUtil.isEmpty(message)) {
                    // Only this exact message text is replaced. Any other IOException message, or
                    // a null one, is passed to the handler unchanged, with code -1.
                    if (message.equals("java.net.SocketTimeoutException: connect timed out")) {
                        message = "服务器连接超时，请您稍后再试";
                    }
                }
                aysnHttpHandler.sendFailMessage(e, -1, message);
            }


        }


    }


}
