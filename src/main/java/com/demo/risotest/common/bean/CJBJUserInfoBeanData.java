package com.demo.risotest.common.bean;

/**
 * Reply of /ep/api/my/user_info; data holds the profile. Cached as JSON, so the field names are
 * the cache format.
 */
public class CJBJUserInfoBeanData {

    private CJBJUserInfoBean data;

    /**
     * May be null when the reply had no profile.
     */
    public CJBJUserInfoBean getData() {
        return data;
    }
}
