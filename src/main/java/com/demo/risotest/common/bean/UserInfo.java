package com.demo.risotest.common.bean;

/**
 * Alternative parse target of /ep/api/my/user_info, used by presenters that only pass it on.
 */
public class UserInfo {

    private String returnMsg;
    private DataBean data;

    public String getReturnMsg() {
        return returnMsg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private String mobile;

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }
    }
}
