package com.demo.risotest.common.network;

import com.squareup.okhttp.MediaType;

import org.json.JSONObject;

/**
 * 描述：请求详情
 */
public class RequestInformation {
    public String url;                          //请求的url
    public boolean needLogin;                   //是否需要登录
    public boolean needSign;                    //是否需要签名
    public MediaType mediaType = MediaType.parse("application/json; charset=utf-8");

    public int requestId;                         //请求id
    public HttpResponseExecuter executer;         //请求控制器

    public HttpBaseParser baseParser;             //请求解析器
    public JSONObject postJson;                   //postJson 参数

    public RequestInformation(int requestId,
                              HttpResponseExecuter executer,
                              HttpBaseParser baseParser, JSONObject postJson, String url) {
        super();
        this.requestId = requestId;
        this.executer = executer;
        this.baseParser = baseParser;
        this.postJson = postJson;
        this.url = url;
    }

    public RequestInformation(int requestId,
                              HttpResponseExecuter executer,
                              HttpBaseParser baseParser, JSONObject postJson, String url,
                              boolean needLogin) {
        super();
        this.requestId = requestId;
        this.executer = executer;
        this.baseParser = baseParser;
        this.postJson = postJson;
        this.url = url;
        this.needLogin = needLogin;
    }

    /**
     * @param requestId  identification of request
     * @param url        request destination
     * @param postJson   params you want to post
     * @param needLogin  is need Login, or not
     * @param needSign   whether the request needs a sign
     * @param mediaType  media type of the request body
     * @param baseParser paser that can change respons body into bean
     * @param executer   response controler that program can use it deal with request
     */
    public RequestInformation(int requestId, final String url, final JSONObject postJson,
                              final boolean needLogin, final boolean needSign,
                              final MediaType mediaType,
                              final HttpBaseParser baseParser, HttpResponseExecuter executer) {
        super();
        this.requestId = requestId;
        this.url = url;
        this.postJson = postJson;
        this.needLogin = needLogin;
        this.needSign = needSign;
        this.mediaType = mediaType;
        this.baseParser = baseParser;
        this.executer = executer;
    }
}
