/*
 * Ties a picture id to two picture value objects, a PictureVOBean and a SelfServicepicIdBean. The
 * getters return fields as stored, so either object may be null.
 */
package com.rennobex.cjbj.mine.city_aunt_me.entity;

public class SeviceChecServiceQualityPicBean {
    /**
     * picId is a primitive long, so an unset id reads as 0.
     */
    private long picId;
    private PictureVOBean pictureVO;
    private SelfServicepicIdBean bservciePicVO;

    public long getPicId() {
        return picId;
    }

    public void setPicId(long picId) {
        this.picId = picId;
    }

    public PictureVOBean getPictureVO() {
        return pictureVO;
    }

    public void setPictureVO(PictureVOBean pictureVO) {
        this.pictureVO = pictureVO;
    }

    public SelfServicepicIdBean getBservciePicVO() {
        return bservciePicVO;
    }

    public void setBservciePicVO(SelfServicepicIdBean bservciePicVO) {
        this.bservciePicVO = bservciePicVO;
    }
}
