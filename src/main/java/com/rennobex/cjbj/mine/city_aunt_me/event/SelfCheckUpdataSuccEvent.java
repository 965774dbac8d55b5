/*
 * Extends CJBJBaseResultEvent with one SelfCheckUpdataSuccBean, set and read through plain
 * accessors with no null guard. The value stays null until the setter runs.
 */
package com.rennobex.cjbj.mine.city_aunt_me.event;

import com.demo.risotest.common.base.CJBJBaseResultEvent;
import com.rennobex.cjbj.mine.city_aunt_me.entity.SelfCheckUpdataSuccBean;

public class SelfCheckUpdataSuccEvent extends CJBJBaseResultEvent {
    private SelfCheckUpdataSuccBean selfCheckUpdataSuccBean;

    public SelfCheckUpdataSuccBean getSelfCheckUpdataSuccBean() {
        return selfCheckUpdataSuccBean;
    }

    public void setSelfCheckUpdataSuccBean(SelfCheckUpdataSuccBean selfCheckUpdataSuccBean) {
        this.selfCheckUpdataSuccBean = selfCheckUpdataSuccBean;
    }
}
