package com.rennobex.cjbj.mine.city_aunt_me.entity;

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

    public static class DataBean {
        private int serverQualityId;
        private String position;
        private String description;
        private String checkBeginDate;
        private String checkEndDate;
        private String status;// "1" 未自检, "0" 已自检
        private List<SeviceChecServiceQualityPicBean> serviceQualityPicVO;

        public int getServerQualityId() {
            return serverQualityId;
        }

        public String getPosition() {
            return position == null ? "" : position;
        }

        public String getDescription() {
            return description == null ? "" : description;
        }

        public String getCheckBeginDate() {
            return checkBeginDate == null ? "" : checkBeginDate;
        }

        public String getCheckEndDate() {
            return checkEndDate == null ? "" : checkEndDate;
        }

        public String getStatus() {
            return status == null ? "" : status;
        }

        /**
         * Never null: a missing list reads as a new empty one.
         */
        public List<SeviceChecServiceQualityPicBean> getServiceQualityPicVO() {
            return serviceQualityPicVO == null ? new ArrayList<SeviceChecServiceQualityPicBean>() : serviceQualityPicVO;
        }
    }
}
