package com.almenex.hvip.common.cjbjandroid.city_aunt_task.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of /ep/api/recruit/getRecruitList.
 */
public class RecruitEntityInfo {

    private String returnMsg;
    private List<DataBean> data;

    public String getReturnMsg() {
        return returnMsg;
    }

    /**
     * Never null: a missing list reads as a new empty one.
     */
    public List<DataBean> getData() {
        return data == null ? new ArrayList<DataBean>() : data;
    }

    /**
     * One recruit post. All values are text, since they go to TextView.setText.
     */
    public static class DataBean {
        private String title;
        private String basicSalary;
        private String unit;
        private String description;
        private String recruitmentNum;
        private String type;// "1" 全职, "2" 兼职
        private String mobile;

        public String getTitle() {
            return title;
        }

        public String getBasicSalary() {
            return basicSalary;
        }

        public String getUnit() {
            return unit;
        }

        public String getDescription() {
            return description;
        }

        public String getRecruitmentNum() {
            return recruitmentNum;
        }

        public String getType() {
            return type;
        }

        public String getMobile() {
            return mobile;
        }
    }
}
