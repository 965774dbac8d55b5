/*
 * Groups a list of service records under one cleanId, cleanName and service date. The day and
 * length totals are stored as given rather than summed from the list.
 */
package com.demo.risotest.common.bean;

import java.util.ArrayList;
import java.util.List;

public class AunTanttednListBean {

    private double dayTotal;
    private double lengthTotal;


    private long cleanId;
    private String cleanName;
    private String serviceDate;
    private List<AunTantServiceLstBean> serviceLst;

    public double getDayTotal() {
        return dayTotal;
    }

    public void setDayTotal(double dayTotal) {
        this.dayTotal = dayTotal;
    }

    public double getLengthTotal() {
        return lengthTotal;
    }

    public void setLengthTotal(double lengthTotal) {
        this.lengthTotal = lengthTotal;
    }

    public void setServiceLst(List<AunTantServiceLstBean> serviceLst) {
        this.serviceLst = serviceLst;
    }

    public void setCleanId(long cleanId) {
        this.cleanId = cleanId;
    }

    public void setServiceDate(String serviceDate) {
        this.serviceDate = serviceDate;
    }

    public void setCleanName(String cleanName) {
        this.cleanName = cleanName;
    }

    /**
     * When unset, this returns a new empty ArrayList on each call, so items added to it are not
     * kept. Once a list is set, that stored list itself is returned, and changes to it show in the
     * bean.
     */
    public List<AunTantServiceLstBean> getServiceLst() {
        return serviceLst == null ? new ArrayList<>() : serviceLst;
    }

    public long getCleanId() {
        return cleanId;
    }

    public String getServiceDate() {
        return serviceDate == null ? "" : serviceDate;
    }

    public String getCleanName() {
        return cleanName == null ? "" : cleanName;
    }
}
