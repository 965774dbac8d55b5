package com.rennobex.cjbj.mine.city_aunt_me.entity;

/**
 * Reference picture of a self-check slot; url is relative to the image host.
 */
public class PictureVOBean {

    private long picId;
    private String url;

    public long getPicId() {
        return picId;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }
}
