/*
 * Builds a JSON POST from a RequestInformation and runs it as an HttpRequest on the pool, using
 * one OkHttpClient shared by every instance. When login is required it adds cookie, source and
 * content-type headers; without a token it shows a toast and sends nothing, so the handler gets no
 * callback. The client is created on first use with connect and read timeouts from
 * timeoutMillseSeconds.
 */
package com.demo.risotest.common.network;

import android.content.Context;

import com.demo.risotest.common.CJBJContext;
import com.demo.risotest.common.common.HZLog;
import com.demo.risotest.common.common.ToastUtil;
import com.demo.risotest.common.uitls.Logger;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * Posts JSON requests on a cached thread pool and records each request's Future weakly under its
 * Context, which is itself held weakly.
 */
public class HttpManager {
    /**
     * Starts at DEFAULT_TIMEOUT, 10000 ms, used for both connect and read.
     */
    private long timeoutMillseSeconds=DEFAULT_TIMEOUT;
    private static final int DEFAULT_TIMEOUT = 10000;
    /**
     * Static, so whichever instance first calls initClient fixes the client's timeouts for all
     * instances.
     */
    private static OkHttpClient mOkHttpClient ;
    private ThreadPoolExecutor threadPoolExecutor;
    private final Map<Context, List<WeakReference<Future<?>>>> requestMap;
    public HttpManager() {
        // Cached pool: threads are created on demand and idle ones reused, with no fixed upper
        // limit.
        threadPoolExecutor = (ThreadPoolExecutor)Executors.newCachedThreadPool();
        requestMap = new WeakHashMap<Context, List<WeakReference<Future<?>>>>();
    }

    public OkHttpClient initClient(){
        if(mOkHttpClient == null){
            synchronized(HttpManager.class){
                // Second check under the class lock keeps two threads from each creating a client.
                if(mOkHttpClient == null){
                    mOkHttpClient = new OkHttpClient();
                    // Must follow the assignment, because it configures mOkHttpClient directly.
                    setTimeoutMillseSeconds(timeoutMillseSeconds);
                }
            }
        }
        return mOkHttpClient;
    }

    private void setTimeoutMillseSeconds(long timeoutMillseSeconds) {
        this.timeoutMillseSeconds = timeoutMillseSeconds;
        mOkHttpClient.setConnectTimeout(timeoutMillseSeconds, TimeUnit.MILLISECONDS);
        mOkHttpClient.setReadTimeout(timeoutMillseSeconds,TimeUnit.MILLISECONDS);
    }

    public void post(RequestInformation requestInformation,AysnHttpHandler httpHandlers,Context context) {
        // A null context sends nothing and the handler receives no callback.
        if(context!=null){
            Request request;
            JSONObject json=Utils.getUsuallyPostData(requestInformation,context);
            RequestBody body = RequestBody.create(createMediaType(requestInformation.mediaType),json.toString());
            if (requestInformation.needLogin) {
               String access_token = CJBJContext.getInstance().getGusetInfo().getAccessToken();
               // Without a token the method returns before sendRequest, so no start or finish
               // event reaches the handler.
               if (access_token!=null){
                   request=new Request.Builder()
                           .addHeader("Cookie","access_token="+access_token)
                           .addHeader("source","android")
                           .addHeader("Content-Type","application/json")
                           .post(body).url(requestInformation.url).build();
                   Logger.json("cjbj-请求参数-----",json.toString());
                   Logger.d("cjbj------url-------------",requestInformation.url);
               }else {
                   HZLog.i("simon","未登陆");
                   ToastUtil.show(context,"您暂未登陆！");
                   return;
               }
            }else{
                // Without login, only the body's media type is sent; no cookie or source header is
                // added.
                request = new Request.Builder() .post(body).url(requestInformation.url).build();
                Logger.json("cjbj-请求参数-----",json.toString());
                Logger.d("cjbj------url-------------",requestInformation.url);
            }

            sendRequest(request,httpHandlers,context);
        }

    }

    private MediaType createMediaType(MediaType mediaType) {
        // Falls back to JSON in UTF-8 when the request gives no media type.
        return mediaType!=null?mediaType: MediaType.parse("application/json; charset=utf-8");
    }

    private void sendRequest(Request request,AysnHttpHandler httpHandler,Context context) {
        // Ensures the static client exists before HttpRequest captures it.
        initClient();
            Future<?> requests = this.threadPoolExecutor.submit(new HttpRequest(mOkHttpClient, httpHandler, request));
            if(context != null) {
                // WeakHashMap drops a context's entry once the context is collected; the list
                // holds Futures weakly, so only the pool keeps them alive.
                List weakRefs = this.requestMap.get(context);
                if(weakRefs == null) {
                    weakRefs = new ArrayList();
                    this.requestMap.put(context, weakRefs);
                }
                weakRefs.add(new WeakReference(requests));
            }
    }
}
