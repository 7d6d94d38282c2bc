/*
 * Holds one editable order line for a SKU: display fields, a check flag, and the ordered quantity
 * alongside the quantity it started with. compareOrderNum reports a change by returning this
 * object when orderNum differs from oldOrderNum, and null when they match; unset values default to
 * 0. The int setter clamps orderNum to 0..999999, while the String setters parse text and fall
 * back to 0.
 */
package com.jalvito.commondatalib.model.replenish;

import android.text.TextUtils;

import com.jalvito.data.model.BaseModel;
import com.jalvito.tools.util.LogUtils;

public class RepOrderModel extends BaseModel{

    /**
     * Log tag passed to LogUtils.i in compareOrderNum.
     */
    private static final String TAG = "OrderGoodActivity";

    private boolean isCheck;
    private String skuNum;// 规格货号
    private String limitQty;//限制数量
    private String imgUrl;//商品图片网址
    private String colorName;//颜色
    private String sizeName;//尺码
    private String prodName;//商品名称
    private String prodNum;//商品货号
    private float rackRate;//商品吊牌价

    private int orderNum;//订购量
    private int oldOrderNum;//原订购量，用于比较新旧订购量是否变化
    private String prodId;

    /**
     * Both values are logged before the comparison. For example, oldOrderNum 2 with orderNum 5
     * returns this, and 3 with 3 returns null.
     */
    public RepOrderModel compareOrderNum(){
        LogUtils.i(TAG,"比较数据,原来商品数量="+oldOrderNum+"/新商品数量="+orderNum);
        if(oldOrderNum==orderNum){
            return  null;
        }else{
            return this;
        }
    }

    public int getOldOrderNum() {
        return oldOrderNum;
    }

    public void setOldOrderNum(String oldOrderNum) {
        if(TextUtils.isEmpty(oldOrderNum)){
            this.oldOrderNum = 0;
        }

        // The empty check above does not return, so null or empty input still reaches parseInt,
        // which throws, and the catch sets 0 again; the result is 0 either way.
        try{
            this.oldOrderNum = Integer.parseInt(oldOrderNum);
        }catch(Exception e){
            this.oldOrderNum = 0;
        }
    }

    public String getLimitQty() {
        return TextUtils.isEmpty(limitQty)?"":limitQty;
    }

    public void setLimitQty(String limitQty) {
        this.limitQty = limitQty;
    }

    public String getProdId() {
        return  TextUtils.isEmpty(prodId)?"":prodId;
    }

    public void setProdId(String prodId) {
        this.prodId = prodId;
    }

    public String getSkuNum() {
        return TextUtils.isEmpty(skuNum)?"":skuNum;
    }

    public void setSkuNum(String skuNum) {
        this.skuNum = skuNum;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getColorName() {
        return TextUtils.isEmpty(colorName)?"":colorName;
    }

    public void setColorName(String colorName) {
        this.colorName = colorName;
    }

    public String getImgUrl() {
        return TextUtils.isEmpty(imgUrl)?"":imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getOrderNum() {
        return  orderNum;
    }

    public void setOrderNum(int orderNum) {
        // Clamps to 0..999999, so -3 stores 0 and 1200000 stores 999999.
        if(orderNum<0){
            this.orderNum = 0;
        }else if(orderNum>999999){
            this.orderNum = 999999;
        }else{
            this.orderNum = orderNum;
        }
    }
    public void setOrderNum(String orderNum) {
        if(TextUtils.isEmpty(orderNum)){
            this.orderNum = 0;
        }

        // Unlike the int overload, the parsed value is not clamped: "-5" stores -5 and "1000000"
        // stores 1000000. Null, empty or non-numeric text stores 0.
        try{
            this.orderNum = Integer.parseInt(orderNum);
        }catch(Exception e){
            this.orderNum = 0;
        }
    }


    public String getProdName() {
        return  TextUtils.isEmpty(prodName)?"":prodName;
    }

    public void setProdName(String prodName) {
        this.prodName = prodName;
    }

    public String getProdNum() {
        return  TextUtils.isEmpty(prodNum)?"":prodNum;
    }

    public void setProdNum(String prodNum) {
        this.prodNum = prodNum;
    }

    public float getRackRate() {
        return rackRate;
    }

    public void setRackRate(float rackRate) {
        this.rackRate = rackRate;
    }

    public String getSizeName() {
        return TextUtils.isEmpty(sizeName)?"":sizeName;
    }

    public void setSizeName(String sizeName) {
        this.sizeName = sizeName;
    }
}
