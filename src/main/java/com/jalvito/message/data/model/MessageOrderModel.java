/*
 * Holds an order pushed in a message: shop and receipt numbers, a guide id, times, totals and the
 * product lines in dtls. The two string getters replace a null field with "" and store it back.
 */
package com.jalvito.message.data.model;

import java.util.List;

public class MessageOrderModel {

    public String rlbNum;
    public String shopNum;
    public int lineId;//导购ID
    /**
     * The times are typed as Number, so callers choose how to read them (for example longValue)
     * and must check for null.
     */
    public Number createTime;
    public Number tranTime;
    public int ttlSellQty;
    public int csId;
    public float ttlSellVal;
    public float ttlStdVal;
    private String isReturn;
    private String shopName; //归属门店
    public List<MessageProductModel> dtls;

    public String getShopName() {
        // The first call writes "" into the field when it is null, so later reads of the field see
        // "" as well. An empty string already stored is returned unchanged.
        if (shopName == null) {
            shopName = "";
        }
        return shopName;
    }

    public String getIsReturn() {
        if (isReturn == null) {
            isReturn = "";
        }
        return isReturn;
    }

}
