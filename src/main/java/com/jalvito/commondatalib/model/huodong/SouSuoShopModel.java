/*
 * Product search result with id, number, name, sale price, status, images, total stock and total
 * sales.
 */
package com.jalvito.commondatalib.model.huodong;

public class SouSuoShopModel {

    public int productId;
    public String productNum;
    public String productName;
    public float salePrice;
    public String status;
    public String imageSmall;
    public String imageLarge;
    public int totalStock;
    public int totalSaleQty;

}
