/*
 * Profile fields are private with no setters, so they are filled only by a parser writing fields
 * by name. Each name must match the JSON key in both the reply and the cached copy.
 */
package com.demo.risotest.common.bean;

/**
 * Profile of the signed-in user. Every value is text (it goes to TextView.setText); the getters
 * return "" instead of null.
 */
public class CJBJUserInfoBean {

    private String name;
    /**
     * A missing value reads as "" from getSex, which matches neither code, so a view that maps
     * codes to labels needs a default.
     */
    private String sex;// "0" 女, "1" 男
    private String mobile;
    private String height;
    private String weight;
    private String birthday;
    private String birthplace;
    private String loca;
    private String address;
    private String urgentMobile;
    private String bankName;
    private String bankAccount;
    /**
     * Counts stay as strings for display; arithmetic needs parsing first, and "" from the getter
     * is not a number.
     */
    private String orderNum;// 接单数
    private String attendanceNum;// 考勤数

    public String getName() {
        return name == null ? "" : name;
    }

    public String getSex() {
        return sex == null ? "" : sex;
    }

    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    public String getHeight() {
        return height == null ? "" : height;
    }

    public String getWeight() {
        return weight == null ? "" : weight;
    }

    public String getBirthday() {
        return birthday == null ? "" : birthday;
    }

    public String getBirthplace() {
        return birthplace == null ? "" : birthplace;
    }

    public String getLoca() {
        return loca == null ? "" : loca;
    }

    public String getAddress() {
        return address == null ? "" : address;
    }

    public String getUrgentMobile() {
        return urgentMobile == null ? "" : urgentMobile;
    }

    public String getBankName() {
        return bankName == null ? "" : bankName;
    }

    public String getBankAccount() {
        return bankAccount == null ? "" : bankAccount;
    }

    public String getOrderNum() {
        return orderNum == null ? "" : orderNum;
    }

    public String getAttendanceNum() {
        return attendanceNum == null ? "" : attendanceNum;
    }
}
