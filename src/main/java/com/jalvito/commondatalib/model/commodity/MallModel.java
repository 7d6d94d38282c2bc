/*
 * Holds a mall product record with overlapping name, price and image fields. Its getters resolve
 * these by returning the first non-empty choice. Two Long-backed codes, srcType and sourceType,
 * are set from int and read through the inherited getInt; they drive the distribution-market check
 * and the source label. Some getters replace a missing value with a default and store it, so later
 * reads of the field see that default.
 */
package com.jalvito.commondatalib.model.commodity;

import android.text.TextUtils;

import com.jalvito.data.model.BaseModel;

/**
 * Description: 微商城，json的对象
 */

public class MallModel extends BaseModel {

    public String productName;
    public int productId;
    public String exchangePoint;
    public String exchangeExtVal1;
    public int type;//0：非积分商城商品，1-积分商城商品
    public Double stdPrice;
    public int dmProductId;
    public int mmProductId;
    public int distributorId;//分销商id
    private Long srcType;//货源类型

    public String prices;
    public String num;
    public String price;
    public String productImg;
    public String imageSmall;
    public String imageLarge;
    public String productNum;
    public Double salePrice;
    public int prodLineId;
    private Long sourceType;//来源类型

    public String prodName;
    public String brandName;
    public String getPrices() {
        return prices;
    }

    public void setPrices(String prices) {
        this.prices = prices;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getExchangePoint() {
        // Null becomes an empty string, which is written back into the field.
        if(exchangePoint==null){
            exchangePoint="";
        }
        return exchangePoint;
    }

    public String getExchangeExtVal1() {
        // Both null and empty become "0", which is stored in the field.
        if(TextUtils.isEmpty(exchangeExtVal1)){
            exchangeExtVal1 ="0";
        }
        return exchangeExtVal1;
    }

    public String getImageUrl() {
        // Tries imageSmall, then imageLarge, then productImg. When all three are empty, the last
        // branch returns imageSmall, which may itself be null or empty.
        if(!TextUtils.isEmpty(imageSmall)){
            return imageSmall;
        }if(!TextUtils.isEmpty(imageLarge)){
            return imageLarge;
        }if(!TextUtils.isEmpty(productImg)){
            return productImg;
        }else{
            return TextUtils.isEmpty(imageLarge)?imageSmall:imageLarge;
        }
    }

    public String getProductName() {
        // Falls back to prodName. When both are empty it returns productName unchanged, which may
        // be null.
        if(!TextUtils.isEmpty(productName)){
            return productName;
        }else if(!TextUtils.isEmpty(prodName)){
            return prodName;
        }else{
            return productName;
        }
    }

    public String getProductNum() {
        return productNum;
    }

    public String getImageLarge() {

        return imageLarge;
    }
    public String getImageSmall() {
        return imageSmall;
    }

    public void setSrcType(int srcType) {
        this.srcType = (long) srcType;
    }

    public boolean isDistributionarket() {//是否是分销市场
        // True when srcType is 2 or sourceType is 3. Code 3 is the one that getSourceTypeName
        // labels 分销市场.
        return getSrcType() == 2 || getSourceType() == 3;
    }

    public int getSrcType() {
        return getInt(srcType);
    }

    public void setSourceType(int sourceType) {
        this.sourceType = (long) sourceType;
    }

    public int  getSourceType() {
        return getInt(sourceType);
    }

    //来源类型
    public String getSourceTypeName(){
        String value="";
        // Codes 0 and -1 share one label. Any other code, such as 1, gives an empty string.
        switch (getSourceType()){
            case 0:
            case -1:
                value = "店铺品牌";
                break;
            case 2:
                value = "店铺自建";
                break;
            case 3:
                value = "分销市场";
                break;
        }
        return value;
    }
}
