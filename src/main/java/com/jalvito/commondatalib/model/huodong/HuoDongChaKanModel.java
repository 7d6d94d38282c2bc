/*
 * Product detail on BaseModel with prices, discount rate and purchase quantity. Its SKUs sit in
 * skuList, and each SKU lists attribute pairs as HuoDongChaKanModelTwo.
 */
package com.jalvito.commondatalib.model.huodong;

import com.jalvito.data.model.BaseModel;

import java.util.List;

public class HuoDongChaKanModel extends BaseModel {

    public int productId;
    public String prodName;
    public float stdPrice;
    public float price;
    public float disc_rate;
    public int deliveryType;
    public String productNum;
    public String imageLarge;
    public int purchaseQuantity;
    public List<HuoDongChaKanModelOne> skuList;


}
