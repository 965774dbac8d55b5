package com.demo.risotest.common.bean;

import java.io.Serializable;

/**
 * Login result (/ep/api/login.do). Saved as JSON under GET_USER_INFO; the token is sent back as
 * the access_token cookie.
 */
public class GusetInfo implements Serializable {

    /**
     * cj_cleaner, cj_visitor or cj_steer.
     */
    public String bizType;

    private String accessToken;
    private String returnCode;
    private String returnMsg;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getReturnMsg() {
        return returnMsg;
    }
}
