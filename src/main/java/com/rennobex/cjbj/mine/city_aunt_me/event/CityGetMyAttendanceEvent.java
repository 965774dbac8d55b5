/*
 * A CJBJBaseResultEvent that also carries one AunTattendendanceBean. The getter returns null until
 * the setter has been called, so a receiver should check the bean before reading it.
 */
package com.rennobex.cjbj.mine.city_aunt_me.event;

import com.demo.risotest.common.base.CJBJBaseResultEvent;
import com.rennobex.cjbj.mine.city_aunt_me.entity.AunTattendendanceBean;

public class CityGetMyAttendanceEvent extends CJBJBaseResultEvent {
    private AunTattendendanceBean aunTattendendanceBean;


    public AunTattendendanceBean getAunTattendendanceBean() {
        return aunTattendendanceBean;
    }

    public void setAunTattendendanceBean(AunTattendendanceBean aunTattendendanceBean) {
        this.aunTattendendanceBean = aunTattendendanceBean;
    }
}
