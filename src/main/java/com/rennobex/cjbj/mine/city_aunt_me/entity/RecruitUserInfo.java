/*
 * Models a response envelope for a registered worker: the same code, message, token and total-size
 * fields as the other beans, plus one DataBean with the worker's profile. Every accessor is a
 * plain get or set, with no null substitution, so any field may come back null. The nested
 * DataBean keeps most profile values as untyped Object. Readers therefore cast or convert each
 * value after their own null check.
 */
package com.rennobex.cjbj.mine.city_aunt_me.entity;

public class RecruitUserInfo {

    private String returnCode;
    private String code;
    private String returnMsg;
    /**
     * accessToken is an Object here, unlike the String field in AunTattendendanceBean. It cannot
     * be used where a String is expected without a null check and a cast or toString.
     */
    private Object accessToken;
    private Object totalSize;
    /**
     * data holds a single DataBean record rather than a list, and stays null until setData is
     * called.
     */
    private DataBean data;

    /**
     * Unlike the sibling beans, these getters do not replace null with an empty string. A caller
     * comparing codes should put the literal first, for example "0".equals(getReturnCode()).
     */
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

    /**
     * setData replaces the whole record. No fields are merged with a previously stored DataBean.
     */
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
     * A flat record of one worker's profile, work and business fields. It is a static nested
     * class, so it can be created without an outer RecruitUserInfo instance and attached later
     * through setData.
     */
    public static class DataBean {

        /**
         * registerId : 3  --> 钟点工注册人
         * registerNo : AB001   --->钟点工人资方编号
         * name : null  --->钟点工人姓名
         * headPic : null   -->钟点工人头像
         * sex : null   --->钟点工人性别
         * mobile :   -->钟点工人手机号
         * address : null   -->钟点工人地址
         * height : 176.88  -->钟点工身高
         * weight : 55.99   -->钟点工体重
         * birthday : null  -->钟点工生日
         * birthplace : null   -->钟点工籍贯
         * loca : null  -->钟点工地区（归属地）
         * urgentMobile : null   ---->钟点工人紧急联系人手机号码
         * bankName : null  --->银行名称
         * bankAccount : null  --->银行账号
         * workAge : null   ---->钟点工人从业时间
         * workArea : null     --->钟点工人工作地区
         * leadId : null    --->管理员ID
         * leadNo : null  --->管理员编号
         * leadName : null  --->管理员姓名
         * leadMobile : null  --->管理员电话
         * workAttr : null  --->钟点工工作属性
         * inday : null  ---> 钟点工入职时间
         * specialSkill : null   --->钟点工人特殊技能
         * status : 0  ---> 钟点工人状态：0为初始状态,1为待审核,2为审核通过，3为审核不通过
         * bizId : null  ---->业务ID
         * bizType :    ---->业务类型
         * orderNum : null  ---> 订单数量
         * attendanceNum : null  -->考勤数量
         * monthlyIncome : null   ---->本月收入
         */

        private int registerId;
        /**
         * Most fields are declared as Object rather than a concrete type, so each getter hands
         * back whatever value was stored, including null. Callers must check for null and then
         * cast or call toString.
         */
        private Object registerNo;
        private Object name;
        private Object headPic;
        private Object sex;
        /**
         * mobile, status and bizType are the only String fields in DataBean, and registerId is the
         * only primitive. All other fields are Object.
         */
        private String mobile;
        private Object address;
        /**
         * height and weight are Object too, so a numeric value such as a Double 176.88 has to be
         * cast to its actual type before any arithmetic. A cast to the wrong type throws
         * ClassCastException.
         */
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
         * status is a String, so testing for the approved state means comparing with "2" via
         * equals, not with the int 2. Writing "2".equals(status) also copes with a null status.
         */
        private String status;
        private Object bizId;
        private String bizType;
        private Object orderNum;
        private Object attendanceNum;
        private Object monthlyIncome;

        /**
         * registerId is a primitive int, so an unset id reads as 0 rather than null. A 0 cannot be
         * told apart from a real id of 0.
         */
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

        public Object getBizId() {
            return bizId;
        }

        public void setBizId(Object bizId) {
            this.bizId = bizId;
        }

        public String getBizType() {
            return bizType;
        }

        public void setBizType(String bizType) {
            this.bizType = bizType;
        }

        /**
         * orderNum, attendanceNum and monthlyIncome are Object, so counts and amounts need a null
         * check and a cast before they can be summed or displayed as numbers.
         */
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
