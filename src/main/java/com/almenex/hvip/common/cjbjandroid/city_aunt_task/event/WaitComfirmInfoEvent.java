/*
 * Result carrier for the order-list request: CityWaitComfirmPresenter sets the inherited success
 * flag and error message plus the parsed WaitComfirmInfo, then hands the object to its listener.
 */
package com.almenex.hvip.common.cjbjandroid.city_aunt_task.event;

import com.demo.risotest.common.base.CJBJBaseResultEvent;
import com.almenex.hvip.common.cjbjandroid.city_aunt_task.entity.WaitComfirmInfo;

public class WaitComfirmInfoEvent extends CJBJBaseResultEvent {
    private WaitComfirmInfo waitComfirmInfo;

    public WaitComfirmInfo getWaitComfirmInfo() {
        return waitComfirmInfo;
    }

    public void setWaitComfirmInfo(WaitComfirmInfo waitComfirmInfo) {
        this.waitComfirmInfo = waitComfirmInfo;
    }
}
