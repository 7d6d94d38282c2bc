/*
 * Pairs two snapshots of a product line, one before and one after an exchange, and both use the
 * single nested bean type.
 */
package com.jalvito.commondatalib.model.order;

import com.jalvito.data.model.BaseModel;

import java.util.List;

public class ExchangeRecordModel extends BaseModel {

    public BeforeBean before;
    public BeforeBean after;

    /**
     * Each snapshot carries the SKU description twice, as text and as a list, plus the operator
     * name and operation time.
     */
    public static class BeforeBean {

        public String prodName;
        public String img;
        public String prodNum;
        public int qty;
        public String skuDesc;
        public String emName;
        public String oprTime;
        public List<String> skuDescList;

    }
}
