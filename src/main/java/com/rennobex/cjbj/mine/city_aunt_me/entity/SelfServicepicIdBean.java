package com.rennobex.cjbj.mine.city_aunt_me.entity;

/**
 * Picture the cleaner uploaded for a slot; url is relative to the image host.
 */
public class SelfServicepicIdBean {

    private long servicepicId;
    private String url;

    public long getServicepicId() {
        return servicepicId;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }
}
