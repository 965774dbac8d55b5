/*
 * Holds the parsed response of the user-info request made by CityAuntMeEntityPresenter, which
 * passes this class to HttpUtils.request and casts the parser's result back to it. The outer
 * object carries the status fields returnCode, code and returnMsg, and the payload sits in data as
 * a nested DataBean with the profile fields. Both classes implement Serializable, so a whole
 * instance can go through Java serialization. That succeeds only if every Object-typed field holds
 * a serializable value at that moment. Getters return stored values unchanged, so a field that was
 * never set reads as null, or as 0 for the int fields.
 */
package com.almenex.hvip.common.cjbjandroid.city_aunt_task.entity;

import java.io.Serializable;

/**
 * 管家端个人信息实体类
 */

public class AuntUserInfo implements Serializable{

    /**
     * Status fields kept exactly as set; CityAuntMeEntityPresenter judges success by the parser's
     * own code, not by these fields.
     */
    private String returnCode;
    private String code;
    private String returnMsg;
    /**
     * Typed Object, like totalSize, so it can hold whatever value the parser produces for it; a
     * reader must check the runtime type and cast it.
     */
    private Object accessToken;
    /**
     * Profile payload; null until set, so callers of getData must check it before reading any
     * profile field.
     */
    private DataBean data;
    private Object totalSize;

    public String getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getReturnMsg() {
        return returnMsg;
    }

    public void setReturnMsg(String returnMsg) {
        this.returnMsg = returnMsg;
    }

    public Object getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(Object accessToken) {
        this.accessToken = accessToken;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public Object getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(Object totalSize) {
        this.totalSize = totalSize;
    }

    /**
     * Profile of the logged-in worker carried in data. Most fields are declared Object, so the
     * declared type says nothing about the kind of value held. Only mobile, status and bizType are
     * String, and only registerId and bizId are int.
     */
    public static class DataBean implements Serializable {
        /**
         * Primitive int, so it starts at 0 and stays 0 if never set; a missing id and an id of 0
         * look the same.
         */
        private int registerId;
        private Object registerNo;
        private Object orderNum;
        private Object attendanceNum;
        private Object monthlyIncome;
        private Object name;
        private Object headPic;
        private Object sex;
        private Object address;
        /**
         * One of the few String fields; getMobile returns null, not an empty string, when it was
         * never set.
         */
        private String mobile;
        private Object height;
        private Object weight;
        private Object birthday;
        private Object birthplace;
        private Object loca;
        private Object urgentMobile;
        private Object bankName;
        private Object bankAccount;
        private Object workAge;
        private Object workArea;
        private Object leadId;
        private Object leadNo;
        private Object leadName;
        private Object leadMobile;
        private Object workAttr;
        private Object inday;
        private Object specialSkill;
        /**
         * status and bizType are Strings and bizId is an int defaulting to 0; nothing in this
         * class interprets or checks their values.
         */
        private String status;
        private int bizId;
        private String bizType;

        public int getRegisterId() {
            return registerId;
        }

        public void setRegisterId(int registerId) {
            this.registerId = registerId;
        }

        public Object getRegisterNo() {
            return registerNo;
        }

        public void setRegisterNo(Object registerNo) {
            this.registerNo = registerNo;
        }

        /**
         * Returns Object, so display code has to convert it; String.valueOf, for example, turns a
         * null name into the text "null".
         */
        public Object getName() {
            return name;
        }

        public void setName(Object name) {
            this.name = name;
        }

        public Object getHeadPic() {
            return headPic;
        }

        public void setHeadPic(Object headPic) {
            this.headPic = headPic;
        }

        public Object getSex() {
            return sex;
        }

        public void setSex(Object sex) {
            this.sex = sex;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public Object getAddress() {
            return address;
        }

        public void setAddress(Object address) {
            this.address = address;
        }

        public Object getHeight() {
            return height;
        }

        public void setHeight(Object height) {
            this.height = height;
        }

        public Object getWeight() {
            return weight;
        }

        public void setWeight(Object weight) {
            this.weight = weight;
        }

        public Object getBirthday() {
            return birthday;
        }

        public void setBirthday(Object birthday) {
            this.birthday = birthday;
        }

        public Object getBirthplace() {
            return birthplace;
        }

        public void setBirthplace(Object birthplace) {
            this.birthplace = birthplace;
        }

        public Object getLoca() {
            return loca;
        }

        public void setLoca(Object loca) {
            this.loca = loca;
        }

        public Object getUrgentMobile() {
            return urgentMobile;
        }

        public void setUrgentMobile(Object urgentMobile) {
            this.urgentMobile = urgentMobile;
        }

        public Object getBankName() {
            return bankName;
        }

        public void setBankName(Object bankName) {
            this.bankName = bankName;
        }

        public Object getBankAccount() {
            return bankAccount;
        }

        public void setBankAccount(Object bankAccount) {
            this.bankAccount = bankAccount;
        }

        public Object getWorkAge() {
            return workAge;
        }

        public void setWorkAge(Object workAge) {
            this.workAge = workAge;
        }

        public Object getWorkArea() {
            return workArea;
        }

        public void setWorkArea(Object workArea) {
            this.workArea = workArea;
        }

        public Object getLeadId() {
            return leadId;
        }

        public void setLeadId(Object leadId) {
            this.leadId = leadId;
        }

        public Object getLeadNo() {
            return leadNo;
        }

        public void setLeadNo(Object leadNo) {
            this.leadNo = leadNo;
        }

        public Object getLeadName() {
            return leadName;
        }

        public void setLeadName(Object leadName) {
            this.leadName = leadName;
        }

        public Object getLeadMobile() {
            return leadMobile;
        }

        public void setLeadMobile(Object leadMobile) {
            this.leadMobile = leadMobile;
        }

        public Object getWorkAttr() {
            return workAttr;
        }

        public void setWorkAttr(Object workAttr) {
            this.workAttr = workAttr;
        }

        public Object getInday() {
            return inday;
        }

        public void setInday(Object inday) {
            this.inday = inday;
        }

        public Object getSpecialSkill() {
            return specialSkill;
        }

        public void setSpecialSkill(Object specialSkill) {
            this.specialSkill = specialSkill;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public int getBizId() {
            return bizId;
        }

        public void setBizId(int bizId) {
            this.bizId = bizId;
        }

        public String getBizType() {
            return bizType;
        }

        public void setBizType(String bizType) {
            this.bizType = bizType;
        }

        public Object getOrderNum() {
            return orderNum;
        }

        public void setOrderNum(Object orderNum) {
            this.orderNum = orderNum;
        }

        public Object getAttendanceNum() {
            return attendanceNum;
        }

        public void setAttendanceNum(Object attendanceNum) {
            this.attendanceNum = attendanceNum;
        }

        public Object getMonthlyIncome() {
            return monthlyIncome;
        }

        public void setMonthlyIncome(Object monthlyIncome) {
            this.monthlyIncome = monthlyIncome;
        }
    }
}
