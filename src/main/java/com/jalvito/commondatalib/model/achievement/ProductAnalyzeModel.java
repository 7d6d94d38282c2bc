/*
 * Groups item rows into four lists named season, sort, gender and brand, all using the same nested
 * ItemBean shape. Nothing here fills, filters or checks them.
 */
package com.jalvito.commondatalib.model.achievement;

import com.jalvito.data.model.BaseModel;

import java.util.List;

/**
 * 商品分析
 */

public class ProductAnalyzeModel extends BaseModel {


    public List<ItemBean> season;
    public List<ItemBean> sort;
    public List<ItemBean> gender;
    public List<ItemBean> brand;

    public static class ItemBean {
        public String brand;
        public String year; //"year":2014,
        public String season; // "season":"春",
        public String gender; //"gender":"女",
        public String prodSorcName; //"prodSorcName":"中裤",
        public double saleVal; // "saleVal":"1999.00",
        public int qty; // "qty":1,
        public int stk; //"stk":0
    }

}
