/*
 * Adds a single CJBJUserInfoBeanData to CJBJBaseResultEvent. The field starts null and the getter
 * returns it unchanged, so receivers must guard before use.
 */
package com.rennobex.cjbj.mine.city_aunt_me.event;

import com.demo.risotest.common.base.CJBJBaseResultEvent;
import com.demo.risotest.common.bean.CJBJUserInfoBeanData;

/**
 * 获取用户信息的event
 */
public class CityGetUserInfoEvent extends CJBJBaseResultEvent {
    private CJBJUserInfoBeanData cjbjUserInfoBeanData;

    public CJBJUserInfoBeanData getCjbjUserInfoBeanData() {
        return cjbjUserInfoBeanData;
    }

    public void setCjbjUserInfoBeanData(CJBJUserInfoBeanData cjbjUserInfoBeanData) {
        this.cjbjUserInfoBeanData = cjbjUserInfoBeanData;
    }
}
