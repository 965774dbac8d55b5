/*
 * Extends CJBJBaseResultEvent with one CitySelfCheckDeLeteBean slot. Whoever builds the event is
 * expected to set it, and the getter returns null if that step was skipped.
 */
package com.rennobex.cjbj.mine.city_aunt_me.event;

import com.demo.risotest.common.base.CJBJBaseResultEvent;
import com.rennobex.cjbj.mine.city_aunt_me.entity.CitySelfCheckDeLeteBean;

public class CitySelfCheckDeLeteEvent extends CJBJBaseResultEvent {
    private CitySelfCheckDeLeteBean citySelfCheckDeLeteBean;

    public CitySelfCheckDeLeteBean getCitySelfCheckDeLeteBean() {
        return citySelfCheckDeLeteBean;
    }

    public void setCitySelfCheckDeLeteBean(CitySelfCheckDeLeteBean citySelfCheckDeLeteBean) {
        this.citySelfCheckDeLeteBean = citySelfCheckDeLeteBean;
    }
}
