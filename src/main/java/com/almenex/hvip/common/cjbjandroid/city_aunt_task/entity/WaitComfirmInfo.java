package com.almenex.hvip.common.cjbjandroid.city_aunt_task.entity;

import java.util.List;

/**
 * Reply of /ep/api/bordercleaner/getList (also the parse class of accept, refuse and towork).
 */
public class WaitComfirmInfo {

    private String returnMsg;
    private List<WaitComBean> data;

    public String getReturnMsg() {
        return returnMsg;
    }

    /**
     * May be null when the reply has no rows.
     */
    public List<WaitComBean> getData() {
        return data;
    }
}
