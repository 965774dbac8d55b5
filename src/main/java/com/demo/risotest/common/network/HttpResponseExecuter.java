package com.demo.risotest.common.network;

/**
 * 描述：请求回调
 */
public interface HttpResponseExecuter {
    /**
     * 描述：请求成功
     * @param requestId  identification of request
     * @param parser     parsed result
     */
    public void onSuccess(int requestId, HttpBaseParser parser);

    /**
     * 描述：请求失败
     * @param requestId  identification of request
     * @param err        The error Code or Reason, maybe null
     * @param code       error code
     * @param msg        error message, maybe null
     */
    public void onFailed(int requestId, Throwable err, int code, String msg);

    /**
     * 描述：请求结束
     * @param requestId  identification of request
     */
    public void onFinsh(int requestId);

    /**
     * 描述：请求开始
     * @param requestId  identification of request
     */
    public void onStart(int requestId);

    /**
     * 描述：请求验证失败
     * @param requestId  identification of request
     * @param parser     parsed result
     */
    public void onAuthFailed(int requestId, HttpBaseParser parser);
}
