/*
 * Wraps a SelfAttendanceCheckBean in a CJBJBaseResultEvent. The bean's own getters guard against
 * nulls, but this getter returns the bean as stored, so the bean itself can still be null.
 */
package com.rennobex.cjbj.mine.city_aunt_me.event;

import com.demo.risotest.common.base.CJBJBaseResultEvent;
import com.rennobex.cjbj.mine.city_aunt_me.entity.SelfAttendanceCheckBean;

/**
 * 我的到城阿姨获取配的event
 */
public class CitySelfCheckEvent extends CJBJBaseResultEvent {
    private SelfAttendanceCheckBean selfAttendanceCheckBean;

    public SelfAttendanceCheckBean getSelfAttendanceCheckBean() {
        return selfAttendanceCheckBean;
    }

    public void setSelfAttendanceCheckBean(SelfAttendanceCheckBean selfAttendanceCheckBean) {
        this.selfAttendanceCheckBean = selfAttendanceCheckBean;
    }
}
