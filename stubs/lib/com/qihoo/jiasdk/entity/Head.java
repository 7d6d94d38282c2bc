/*
 * Stand-in for the 360 camera SDK's reply head (no registry serves the SDK): every answer of the
 * camera cloud carries an error code (0 ok) and message; the SDK adds the request's task id.
 */
package com.qihoo.jiasdk.entity;

public class Head {
    public String taskid;
    private int errorCode;
    private String errorMsg;

    public Head() {
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
}
