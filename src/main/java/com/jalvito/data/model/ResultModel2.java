package com.jalvito.data.model;

import java.util.List;

/**
 * Reply whose obj and data items are of different types.
 */
public class ResultModel2<O, D> extends BaseResultModel {
    private O obj;
    private List<D> data;

    public O getObj() {
        return obj;
    }

    public List<D> getData() {
        return data;
    }
}
