/*
 * Adds one SelfCheckUpdataBean to CJBJBaseResultEvent. getBean returns null until setBean has been
 * called on the event.
 */
package com.rennobex.cjbj.mine.city_aunt_me.event;

import com.demo.risotest.common.base.CJBJBaseResultEvent;
import com.rennobex.cjbj.mine.city_aunt_me.entity.SelfCheckUpdataBean;

/**
 * 上传到城阿姨考勤成功event
 */
public class CitySelfCheckImageEvent extends CJBJBaseResultEvent {
    private SelfCheckUpdataBean bean;

    public SelfCheckUpdataBean getBean() {
        return bean;
    }

    public void setBean(SelfCheckUpdataBean bean) {
        this.bean = bean;
    }


}
