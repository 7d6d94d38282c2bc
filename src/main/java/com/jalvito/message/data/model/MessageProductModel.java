/*
 * Holds one product line of an order: identifiers, name, image, standard price, quantity and sold
 * amount, all as public fields.
 */
package com.jalvito.message.data.model;

public class MessageProductModel {
    public int ordId;
    public int lineId;
    public String img;
    public String skuNum;
    public String prodNum;
    public String prodName;
    public float stdPrice;
    public int sellQty;
    public float sellVal;

}
