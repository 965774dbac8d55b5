/*
 * Plain value object for one cleaning-order row, holding order, worker, property and service-day
 * fields as Strings alongside int ids. Setters store values unchanged. Every String getter
 * substitutes an empty string for null, so display code can use the results without null checks.
 * Int getters return 0 for any id never set.
 */
package com.almenex.hvip.common.cjbjandroid.city_aunt_task.entity;

/**
 * Does not implement Serializable, unlike AuntUserInfo, so instances cannot go through Java
 * serialization as they stand.
 */
public class WaitComBean {
    /**
     * Ids are primitive ints, so an id that was never set stays 0 and cannot be told apart from a
     * real id of 0.
     */
    private int ocleanId;
    private int orderId;
    private int cleanId;
    private String cleanName;
    private String employeeNo;
    private String orderName;
    private String orderType;
    private String orderStatus;
    /**
     * Times and the work length are kept as the text they were set with; nothing here parses or
     * validates them, so any comparison as times is left to the caller.
     */
    private String orderBeginTime;
    private String orderEndTime;
    private String workBeginTime;
    private String workEndTime;
    private String workLength;
    private int bserviceId;
    private String workDay;
    private String bserviceStatus;
    private int propertyId;
    private String propertyName;
    private String mobile;
    private String status;


    /**
     * Setters accept null and keep it in the field; only the matching getter hides it.
     */
    public void setOcleanId(int ocleanId) {
        this.ocleanId = ocleanId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setCleanId(int cleanId) {
        this.cleanId = cleanId;
    }

    public void setCleanName(String cleanName) {
        this.cleanName = cleanName;
    }

    public void setEmployeeNo(String employeeNo) {
        this.employeeNo = employeeNo;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderBeginTime(String orderBeginTime) {
        this.orderBeginTime = orderBeginTime;
    }

    public void setOrderEndTime(String orderEndTime) {
        this.orderEndTime = orderEndTime;
    }

    public void setWorkBeginTime(String workBeginTime) {
        this.workBeginTime = workBeginTime;
    }

    public void setWorkEndTime(String workEndTime) {
        this.workEndTime = workEndTime;
    }

    public void setWorkLength(String workLength) {
        this.workLength = workLength;
    }

    public void setBserviceId(int bserviceId) {
        this.bserviceId = bserviceId;
    }

    public void setWorkDay(String workDay) {
        this.workDay = workDay;
    }

    public void setBserviceStatus(String bserviceStatus) {
        this.bserviceStatus = bserviceStatus;
    }

    public void setPropertyId(int propertyId) {
        this.propertyId = propertyId;
    }

    public void setPropertyName(String propertyName) {
        this.propertyName = propertyName;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getOcleanId() {
        return ocleanId;
    }

    public int getOrderId() {
        return orderId;
    }

    public int getCleanId() {
        return cleanId;
    }

    public String getCleanName() {
        // Returns "" for a null field: a cleanName never set reads as "", and one set to "A1"
        // reads as "A1". Every String getter below follows the same rule.
        return cleanName==null?"":cleanName;
    }

    public String getEmployeeNo() {
        return employeeNo==null?"":employeeNo;
    }

    public String getOrderName() {
        return orderName==null?"":orderName;
    }

    public String getOrderType() {
        return orderType==null?"":orderType;
    }

    public String getOrderStatus() {
        return orderStatus==null?"":orderStatus;
    }

    public String getOrderBeginTime() {
        return orderBeginTime==null?"":orderBeginTime;
    }

    public String getOrderEndTime() {
        return orderEndTime==null?"":orderEndTime;
    }

    public String getWorkBeginTime() {
        return workBeginTime==null?"":workBeginTime;
    }

    public String getWorkEndTime() {
        return workEndTime==null?"":workEndTime;
    }

    public String getWorkLength() {
        return workLength==null?"":workLength;
    }

    public int getBserviceId() {
        return bserviceId;
    }

    public String getWorkDay() {
        return workDay==null?"":workDay;
    }

    public String getBserviceStatus() {
        return bserviceStatus==null?"":bserviceStatus;
    }

    public int getPropertyId() {
        return propertyId;
    }

    public String getPropertyName() {
        return propertyName==null?"":propertyName;
    }

    public String getMobile() {
        return mobile==null?"":mobile;
    }

    public String getStatus() {
        return status==null?"":status;
    }
}
