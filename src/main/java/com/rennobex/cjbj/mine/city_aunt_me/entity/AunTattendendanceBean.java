/*
 * Holds one response envelope: a result code, a second code, a message, an access token, a total
 * size and an AunTanttednListBean payload. The four String getters turn a null field into an empty
 * string, so callers can call equals or isEmpty without a null check. getTotalSize and getData
 * return the stored value, which may be null.
 */
package com.rennobex.cjbj.mine.city_aunt_me.entity;

import com.demo.risotest.common.bean.AunTanttednListBean;

public class AunTattendendanceBean {
    private String returnCode;
    private String code;
    private String returnMsg;
    private String accessToken;
    /**
     * totalSize is typed as Object, so a caller must check for null and for its runtime type
     * before treating it as a number.
     */
    private Object totalSize;
    private AunTanttednListBean data;

    public String getReturnCode() {
        return returnCode == null ? "" : returnCode;
    }

    public String getCode() {
        return code == null ? "" : code;
    }

    public String getReturnMsg() {
        return returnMsg == null ? "" : returnMsg;
    }

    public String getAccessToken() {
        return accessToken == null ? "" : accessToken;
    }

    public Object getTotalSize() {
        return totalSize;
    }

    public AunTanttednListBean getData() {
        return data;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setReturnMsg(String returnMsg) {
        this.returnMsg = returnMsg;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setTotalSize(Object totalSize) {
        this.totalSize = totalSize;
    }

    public void setData(AunTanttednListBean data) {
        this.data = data;
    }
}
