/*
 * Carries one attendance or service record: summary totals, order, timing, review status, and
 * start and end locations. It only stores and returns values. Setters assign without checks,
 * String getters replace null with "", and numeric getters return the field as is, so an unset
 * number reads as 0. Nothing is computed or cross-checked between fields, such as totals against
 * times.
 */
package com.demo.risotest.common.bean;

public class AunTantServiceLstBean {

    private String isHead;//0 否 1 是
    private String attendanceNum;//考勤编号
    private String selfCheckStatus;//1.'已通过'.2.已拒绝.3.待审核

    /**
     * The three totals are doubles, so fractional values survive. They default to 0.0 when never
     * set, which reads the same as a real zero.
     */
    private double effectiveTime;//应出勤时长
    private double dayTotal;// 出勤天数
    private double lengthTotal;//出勤时长
    /**
     * Long ids default to 0 when never set, and their getters return that 0 unchanged, so an unset
     * id cannot be told apart from an id of 0.
     */
    private long serviceId;
    private String serviceNo;
    private long cleanId;
    private String cleanName;
    private long orderId;
    private String orderName;
    private String orderNo;
    private String serviceDate;
    private String status;
    private String beginTime;
    private String endTime;
    /**
     * Held as an int, so unlike the double totals above it cannot carry a fraction.
     */
    private int serviceLength;
    /**
     * Income is kept as text, so no number formatting or arithmetic happens here, and an unset
     * value reads as "" rather than 0.
     */
    private String income;
    private String reason;
    private String checkStatus;
    private String createTime;
    private String createUser;
    private String statusName;
    private String beginGrid;
    private String endGrid;
    private String propertyName;
    private long propertyId;
    /**
     * Coordinates are stored as strings with no parsing or range check. Unset ones read as "", so
     * any code converting them has to handle the empty case.
     */
    private String startLongitude;
    private String startLatitude;
    private String endLongitude;
    private String endLatitude;
    private String startLocation;
    private String endLocation;
    private String mobile;

    public double getEffectiveTime() {
        return effectiveTime;
    }

    public void setEffectiveTime(double effectiveTime) {
        this.effectiveTime = effectiveTime;
    }

    public double getDayTotal() {
        return dayTotal;
    }

    public void setDayTotal(double dayTotal) {
        this.dayTotal = dayTotal;
    }

    public double getLengthTotal() {
        return lengthTotal;
    }

    public void setLengthTotal(double lengthTotal) {
        this.lengthTotal = lengthTotal;
    }

    /**
     * Under the null-to-"" pattern that starts here, a field explicitly set to null still reads
     * back as "". Code using these getters therefore cannot tell a missing value from an empty
     * one.
     */
    public String getAttendanceNum() {
        return attendanceNum == null ? "" : attendanceNum;
    }

    public void setAttendanceNum(String attendanceNum) {
        this.attendanceNum = attendanceNum;
    }

    /**
     * With the 0/1 codes, an unset flag reads as "", so "1".equals(getIsHead()) is false and
     * "0".equals(getIsHead()) is also false.
     */
    public String getIsHead() {
        return isHead == null ? "" : isHead;
    }

    public void setIsHead(String isHead) {
        this.isHead = isHead;
    }

    /**
     * Stores whatever code is passed; nothing limits it to the three listed statuses.
     */
    public void setSelfCheckStatus(String selfCheckStatus) {
        this.selfCheckStatus = selfCheckStatus;
    }

    /**
     * An unset status reads as "", which matches none of the codes 1 to 3.
     */
    public String getSelfCheckStatus() {
        return selfCheckStatus == null ? "" : selfCheckStatus;
    }

    public void setServiceId(long serviceId) {
        this.serviceId = serviceId;
    }

    public void setServiceNo(String serviceNo) {
        this.serviceNo = serviceNo;
    }

    public void setCleanId(long cleanId) {
        this.cleanId = cleanId;
    }

    public void setCleanName(String cleanName) {
        this.cleanName = cleanName;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setServiceDate(String serviceDate) {
        this.serviceDate = serviceDate;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setServiceLength(int serviceLength) {
        this.serviceLength = serviceLength;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setCheckStatus(String checkStatus) {
        this.checkStatus = checkStatus;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setBeginGrid(String beginGrid) {
        this.beginGrid = beginGrid;
    }

    public void setEndGrid(String endGrid) {
        this.endGrid = endGrid;
    }

    public void setPropertyName(String propertyName) {
        this.propertyName = propertyName;
    }

    public void setPropertyId(long propertyId) {
        this.propertyId = propertyId;
    }

    public void setStartLongitude(String startLongitude) {
        this.startLongitude = startLongitude;
    }

    public void setStartLatitude(String startLatitude) {
        this.startLatitude = startLatitude;
    }

    public void setEndLongitude(String endLongitude) {
        this.endLongitude = endLongitude;
    }

    public void setEndLatitude(String endLatitude) {
        this.endLatitude = endLatitude;
    }

    public void setStartLocation(String startLocation) {
        this.startLocation = startLocation;
    }

    public void setEndLocation(String endLocation) {
        this.endLocation = endLocation;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public long getServiceId() {
        return serviceId;
    }

    public String getServiceNo() {
        return serviceNo == null ? "" : serviceNo;
    }

    public long getCleanId() {
        return cleanId;
    }

    public String getCleanName() {
        return cleanName == null ? "" : cleanName;
    }

    public long getOrderId() {
        return orderId;
    }

    public String getOrderName() {
        return orderName == null ? "" : orderName;
    }

    public String getOrderNo() {
        return orderNo == null ? "" : orderNo;
    }

    public String getServiceDate() {
        return serviceDate == null ? "" : serviceDate;
    }

    /**
     * status and statusName are independent fields; setting one never updates the other.
     */
    public String getStatus() {
        return status == null ? "" : status;
    }

    public String getBeginTime() {
        return beginTime == null ? "" : beginTime;
    }

    public String getEndTime() {
        return endTime == null ? "" : endTime;
    }

    /**
     * Returns the stored int directly, 0 if never set; numeric fields get no "" substitution.
     */
    public int getServiceLength() {
        return serviceLength;
    }

    public String getIncome() {
        return income == null ? "" : income;
    }

    public String getReason() {
        return reason == null ? "" : reason;
    }

    /**
     * checkStatus is separate from selfCheckStatus, and each has its own setter and its own ""
     * fallback.
     */
    public String getCheckStatus() {
        return checkStatus == null ? "" : checkStatus;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public String getCreateUser() {
        return createUser == null ? "" : createUser;
    }

    public String getStatusName() {
        return statusName == null ? "" : statusName;
    }

    public String getBeginGrid() {
        return beginGrid == null ? "" : beginGrid;
    }

    public String getEndGrid() {
        return endGrid == null ? "" : endGrid;
    }

    public String getPropertyName() {
        return propertyName == null ? "" : propertyName;
    }

    /**
     * Like the other ids, this is 0 when never set.
     */
    public long getPropertyId() {
        return propertyId;
    }

    public String getStartLongitude() {
        return startLongitude == null ? "" : startLongitude;
    }

    public String getStartLatitude() {
        return startLatitude == null ? "" : startLatitude;
    }

    public String getEndLongitude() {
        return endLongitude == null ? "" : endLongitude;
    }

    public String getEndLatitude() {
        return endLatitude == null ? "" : endLatitude;
    }

    /**
     * The location text is independent of the coordinate strings; setting coordinates does not
     * fill these fields.
     */
    public String getStartLocation() {
        return startLocation == null ? "" : startLocation;
    }

    public String getEndLocation() {
        return endLocation == null ? "" : endLocation;
    }

    /**
     * Like the rest, a null mobile comes back as "".
     */
    public String getMobile() {
        return mobile == null ? "" : mobile;
    }
}
