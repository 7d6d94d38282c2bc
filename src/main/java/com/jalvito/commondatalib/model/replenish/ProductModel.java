/*
 * Describes one product for replenishment: product-level data such as id, number, name, image, tag
 * price and shop stock, plus a list of Sku rows, one per colour and size. The product totals come
 * from the Sku rows: getTotalCnt adds up each row's cnt, and getTotalVal prices that total at the
 * product's rackRate. String getters here and in Sku return an empty string instead of null, so
 * callers can display or concatenate them without null checks.
 */
package com.jalvito.commondatalib.model.replenish;

import android.text.TextUtils;

import com.jalvito.data.model.BaseModel;

import java.util.List;

public class ProductModel extends BaseModel{

    public static final String PRODUCTMODEL_KEY = "ProductModel";

    private int prodId;// 商品id

    private int meetingplaceId; //发货仓库单号

    private String prodNum; // 商品货号
    private String prodName;// 商品名称
    private String imgUrl;// 图片

    private float rackRate;// 吊牌价
    private int shopStock;// 门店库存
    private int saleVal;// 预计配送
    private List<Sku> skus;

    /**
     * One colour and size row of the product. getXianzhi/setXianzhi read and write the limit
     * field, and getYigou/setYigou read and write the cnt field, so these accessor names differ
     * from the fields they use.
     */
    public static class  Sku {
        private int stork;//总部库存
        private String dinggou;// 订购
        private int limit;// 限制数量
        private int cnt;// 已购
        private String sizeName;// 规格名称
        private String colorName;// 颜色名称
        private String skuNum;// 规格货号

        private int sytStork;//剩余库存

        public int getStork() {
            return stork;
        }

        public void setStork(int stork) {
            this.stork = stork;
        }

        /**
         * The value is stored as a String but returned as an int. Null or empty gives 0. Text that
         * Integer.parseInt rejects, such as "12a" or " 7", is swallowed by the catch and also
         * gives 0, while "7" gives 7.
         */
        public int getDinggou() {
            int din = 0;
            try{
                if(!TextUtils.isEmpty(dinggou)){
                    din = Integer.parseInt(dinggou);
                }
            }catch (Exception e){

            }
            return din;
        }

        public void setDinggou(String dinggou) {
            this.dinggou = dinggou;
        }

        public int getXianzhi() {
            return limit;
        }

        public void setXianzhi(int limit) {
            this.limit = limit;
        }

        public int getYigou() {
            return cnt;
        }

        public void setYigou(int cnt) {
            this.cnt = cnt;
        }

        /**
         * Null and empty both come back as an empty string, here and in the other String getters
         * of this class.
         */
        public String getSkuNum() {
            return TextUtils.isEmpty(skuNum)?"":skuNum;
        }

        public void setSkuNum(String skuNum) {
            this.skuNum = skuNum;
        }

        public String getColorName() {
            return TextUtils.isEmpty(colorName)?"":colorName;
        }

        public void setColorName(String colorName) {
            this.colorName = colorName;
        }

        public String getSizeName() {
            return  TextUtils.isEmpty(sizeName)?"":sizeName;
        }

        public void setSizeName(String sizeName) {
            this.sizeName = sizeName;
        }

        public int getSytStork() {
            return sytStork;
        }

        public void setSytStork(int sytStork) {
            this.sytStork = sytStork;
        }
    }

    /**
     * Sku does not override toString, so the skus entry prints each row in Object's default
     * class-name-and-hash form rather than its fields.
     */
    @Override
    public String toString() {
        return "ProductModel{" +
                "imgUrl='" + imgUrl + '\'' +
                ", meetingplaceId=" + meetingplaceId +
                ", prodNum='" + prodNum + '\'' +
                ", prodName='" + prodName + '\'' +
                ", rackRate=" + rackRate +
                ", shopStock=" + shopStock +
                ", saleVal=" + saleVal +
                ", skus=" + skus +
                ", prodId=" + prodId +
                '}';
    }

    public List<Sku> getSkus() {
        return skus;
    }

    public void setSkus(List<Sku> skus) {
        this.skus = skus;
    }

    public int getProdId() {
        return prodId;
    }

    public void setProdId(int prodId) {
        this.prodId = prodId;
    }

    public int getMeetingplaceId() {
        return meetingplaceId;
    }

    public void setMeetingplaceId(int meetingplaceId) {
        this.meetingplaceId = meetingplaceId;
    }

    public String getProdNum() {
        return  TextUtils.isEmpty(prodNum)?"":prodNum;
    }

    public void setProdNum(String prodNum) {
        this.prodNum = prodNum;
    }

    public String getProdName() {
        return  TextUtils.isEmpty(prodName)?"":prodName;
    }

    public void setProdName(String prodName) {
        this.prodName = prodName;
    }

    public String getImgUrl() {
        return  TextUtils.isEmpty(imgUrl)?"":imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public float getRackRate() {
        return rackRate;
    }

    public void setRackRate(float rackRate) {
        this.rackRate = rackRate;
    }

    public int getShopStock() {
        return shopStock;
    }

    public void setShopStock(int shopStock) {
        this.shopStock = shopStock;
    }

    public int getSaleVal() {
        return saleVal;
    }

    public void setSaleVal(int saleVal) {
        this.saleVal = saleVal;
    }

    /**
     * Reads the cnt field of each row directly, and a null or empty list gives 0. For example,
     * rows with cnt 2 and 3 give 5.
     */
    public int getTotalCnt() {
        int totalCnt = 0;
        if(skus!=null&&skus.size()>0){
            for(Sku sku:skus){
                totalCnt=totalCnt+sku.cnt;
            }
        }
        return totalCnt;
    }

    /**
     * The int total is multiplied by the float rackRate in float arithmetic and then widened to
     * double. For example, 5 × 99.5 = 497.5, and a null or empty sku list gives 0.
     */
    public double getTotalVal() {
        return getTotalCnt()*rackRate;
    }
}
