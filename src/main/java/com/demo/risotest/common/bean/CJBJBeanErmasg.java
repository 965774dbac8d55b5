package com.demo.risotest.common.bean;

/**
 * Result of an order action (accept, refuse, towork). returnMsg comes from the reply; success and
 * errorMsg are set by the presenter. It has no data field, so any reply shape parses.
 */
public class CJBJBeanErmasg {

    private String returnMsg;
    private boolean success;
    private String errorMsg;

    public String getReturnMsg() {
        return returnMsg;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
}
