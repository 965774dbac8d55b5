/*
 * Carries an attendance-check response whose payload is a list of SelfCheckBean entries. getData
 * and the three String getters substitute an empty list or an empty string for null, so callers
 * can loop or compare without guarding. totalSize is returned as stored.
 */
package com.rennobex.cjbj.mine.city_aunt_me.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 这是获取考勤的类
 */
public class SelfAttendanceCheckBean {
    private String returnCode;
    private String code;
    private String returnMsg;
    private Object totalSize;
    private List<SelfCheckBean> data;

    public List<SelfCheckBean> getData() {
        // When data is null, each call builds a fresh ArrayList. Items added to that list are not
        // stored in the bean and are gone on the next call.
        return data == null ? new ArrayList<>() : data;
    }

    public void setData(List<SelfCheckBean> data) {
        this.data = data;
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

    public void setTotalSize(Object totalSize) {
        this.totalSize = totalSize;
    }

    public String getReturnCode() {
        return returnCode == null ? "" : returnCode;
    }

    public String getCode() {
        return code == null ? "" : code;
    }

    public String getReturnMsg() {
        return returnMsg == null ? "" : returnMsg;
    }


    public Object getTotalSize() {
        return totalSize;
    }


}
