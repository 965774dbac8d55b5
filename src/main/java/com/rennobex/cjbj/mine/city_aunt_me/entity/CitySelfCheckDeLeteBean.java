package com.rennobex.cjbj.mine.city_aunt_me.entity;

/**
 * Reply of /ep/api/borderquality/remove (delete of a self-check picture).
 */
public class CitySelfCheckDeLeteBean {

    private String returnMsg;

    public String getReturnMsg() {
        return returnMsg == null ? "" : returnMsg;
    }
}
