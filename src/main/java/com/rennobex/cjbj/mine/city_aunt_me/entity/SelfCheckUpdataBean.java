package com.rennobex.cjbj.mine.city_aunt_me.entity;

import com.demo.risotest.common.bean.BorderQualityBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of /ep/api/quality/getItem: one self-check item with its picture slots.
 */
public class SelfCheckUpdataBean {

    private String returnMsg;
    private DataBean data;

    public String getReturnMsg() {
        return returnMsg;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * The item's fields are those of the quality item in the self-check list; the reply adds its
     * picture slots.
     */
    public static class DataBean extends BorderQualityBean {
        private List<SeviceChecServiceQualityPicBean> serviceQualityPicVO;

        /**
         * Never null: a missing list reads as a new empty one.
         */
        public List<SeviceChecServiceQualityPicBean> getServiceQualityPicVO() {
            return serviceQualityPicVO == null ? new ArrayList<SeviceChecServiceQualityPicBean>() : serviceQualityPicVO;
        }
    }
}
