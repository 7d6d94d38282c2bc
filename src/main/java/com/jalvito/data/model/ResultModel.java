package com.jalvito.data.model;

import java.util.List;

/**
 * Reply of the Retrofit services: obj holds one item, data a list of them.
 */
public class ResultModel<T> extends BaseResultModel {
    private T obj;
    private List<T> data;

    public T getObj() {
        return obj;
    }

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }
}
