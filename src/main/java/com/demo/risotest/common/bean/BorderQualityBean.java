/*
 * Holds one quality check record: its ids, number, name, check date range, status, position text
 * and an untyped picture payload. Setters store values unchecked, String getters turn null into
 * "", and the other getters return fields directly.
 */
package com.demo.risotest.common.bean;

public class BorderQualityBean {

    private String position;// 位置信息
    private String description;// 位置描述

    /**
     * Two separate int ids; both default to 0 when never set, and neither is derived from the
     * other.
     */
    private int qualityId;
    private int serverQualityId;
    private String qualityNo;
    private String qualityName;
    /**
     * Dates are plain strings; nothing here checks that the begin date precedes the end date or
     * that either one parses.
     */
    private String checkBeginDate;
    private String checkEndDate;
    private String status;
    /**
     * Typed as Object, so the picture data keeps whatever shape it was given and readers must cast
     * it. Its getter returns null when unset, unlike the String getters.
     */
    private Object pictureVOList;

    public String getPosition() {
        return position == null ? "" : position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getDescription() {
        return description == null ? "" : description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getQualityId() {
        return qualityId;
    }

    public int getServerQualityId() {
        return serverQualityId;
    }

    public String getQualityNo() {
        return qualityNo == null ? "" : qualityNo;
    }

    public String getQualityName() {
        return qualityName == null ? "" : qualityName;
    }

    public String getCheckBeginDate() {
        return checkBeginDate == null ? "" : checkBeginDate;
    }

    public String getCheckEndDate() {
        return checkEndDate == null ? "" : checkEndDate;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    public Object getPictureVOList() {
        return pictureVOList;
    }

    public void setPictureVOList(Object pictureVOList) {
        this.pictureVOList = pictureVOList;
    }

    public void setQualityId(int qualityId) {
        this.qualityId = qualityId;
    }

    public void setServerQualityId(int serverQualityId) {
        this.serverQualityId = serverQualityId;
    }

    public void setQualityNo(String qualityNo) {
        this.qualityNo = qualityNo;
    }

    public void setQualityName(String qualityName) {
        this.qualityName = qualityName;
    }

    public void setCheckBeginDate(String checkBeginDate) {
        this.checkBeginDate = checkBeginDate;
    }

    public void setCheckEndDate(String checkEndDate) {
        this.checkEndDate = checkEndDate;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
