package com.rennobex.cjbj.mine.city_aunt_me.entity;

/**
 * Reply of /ep/api/bservice/selfcheck (upload of a self-check picture).
 */
public class SelfCheckUpdataSuccBean {

    private String returnMsg;

    public String getReturnMsg() {
        return returnMsg == null ? "" : returnMsg;
    }
}
