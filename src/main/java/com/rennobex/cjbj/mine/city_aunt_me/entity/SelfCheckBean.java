/*
 * One attendance check entry: an end time string and a list of BorderQualityBean. Both getters
 * return an empty string or a new empty list in place of null.
 */
package com.rennobex.cjbj.mine.city_aunt_me.entity;

import com.demo.risotest.common.bean.BorderQualityBean;

import java.util.ArrayList;
import java.util.List;

public class SelfCheckBean {
    private List<BorderQualityBean> borderQualityLst;
    private String checkEndTime;

    public String getCheckEndTime() {
        return checkEndTime == null ? "" : checkEndTime;
    }

    public List<BorderQualityBean> getBorderQualityLst() {
        // A null list yields a new empty ArrayList on every call, so anything added to the
        // returned list never reaches this bean.
        return borderQualityLst == null ? new ArrayList<>() : borderQualityLst;
    }

    public void setCheckEndTime(String checkEndTime) {
        this.checkEndTime = checkEndTime;
    }

    public void setBorderQualityLst(List<BorderQualityBean> borderQualityLst) {
        this.borderQualityLst = borderQualityLst;
    }
}
