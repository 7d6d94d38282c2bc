/*
 * Preview product line with total, killed and paid quantities and a whole-number stdPrice. It also
 * has a float price, discount rate and sale price.
 */
package com.jalvito.commondatalib.model.huodong;

import com.jalvito.data.model.BaseModel;

public class YuLanModel extends BaseModel{

    public int lineId;
    public int productId;
    public int ttlQty;
    public int killedQty;
    public int payedQty;
    public String prodName;
    public int stdPrice;
    public float price;
    public float discRate;
    public String imageSmall;
    public String imageLarge;
    public float salePrice;

}
