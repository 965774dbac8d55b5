package com.demo.risotest.common.base;

/**
 * Base of the EventBus result events: whether the request succeeded, and the text to show if not.
 */
public class CJBJBaseResultEvent {

    private boolean success;
    private String errorMsg;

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
