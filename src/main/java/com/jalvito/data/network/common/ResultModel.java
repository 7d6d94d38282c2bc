package com.jalvito.data.network.common;

import java.util.List;

/**
 * Reply of the legacy APIRestClinet calls, filled by JsonResultCallback.parseResult: obj holds one
 * item, data a list. getData is generic so that callers take the list under the type they hold it as.
 */
public class ResultModel<T> extends APIObject {
    private boolean success;
    private String msg;
    private Object obj;
    private List data;
    private int total;
    private int sumPage;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @SuppressWarnings("unchecked")
    public T getObj() {
        return (T) obj;
    }

    public void setObj(Object obj) {
        this.obj = obj;
    }

    @SuppressWarnings("unchecked")
    public <D extends List> D getData() {
        return (D) data;
    }

    public void setData(List data) {
        this.data = data;
    }

    public int getTotal() {
        return total;
    }

    public int getSumPage() {
        return sumPage;
    }
}
