/*
 * Models one SKU with its id, attribute details, exchange values and several stock counts held as
 * nullable Long fields. Colour and size are derived lazily from skuDetail when getAttrColor or
 * getAttrSize still sees the default placeholder. The stock getters turn null into 0, except
 * getDisStock, which first copies the general stock into disStock when it is unset. setInputStock
 * writes a capped value into martStock, and CommoditySaveBody reads martStock as the SKU's
 * quantity.
 */
package com.jalvito.commondatalib.model.commodity;

import android.text.TextUtils;

import com.jalvito.data.model.BaseModel;

import java.util.List;

public class SkuModel extends BaseModel {

    /*consumedPrice : 50
    disStock : 8
    erpStock : 20
    exchangeExtval1 : 1.0
    exchangePoint : 1
    internalCode : null
    martStock : 7
    qty : 2
    skuDetail : [{"attrId":"7","attrValId":"7000001","attrName":"尺码","attrValueName":"42","attrSeqNum":90200001},{"attrId":"1","attrValId":"1000001","attrName":"颜色","attrValueName":"白色","attrSeqNum":90200002}]
    skuId : 28
    skuNum : sku2*/

    private static final String DEFAULTCOLOR = "无颜色";
    private static final String DEFAULTSIZE = "无尺码";
    private static final String COLOR = "颜色";
    public int skuId;
    public String skuNum;
    private Long stock;

    public String internalCode; //货号

    public List<SkuDetailModel> skuDetail;
    public int exchangePoint;      //兑换积分
    public double exchangeExtval1; //加价 即定制币


    public int qty;
    private Long erpStock; //远程库存
    private Long disStock; //代销库存
    private Long martStock; //门店库存
    private String stock2; //门店库存

    public void setStock2(String stock2) {
        this.stock2 = stock2;
    }

    /**
     * ================================
     * =====   需要自己组装的字段   =====
     * ================================
     */
    private String attrColor = DEFAULTCOLOR; //颜色　
    private String attrSize = DEFAULTSIZE; //尺码

    public void setStock2OfNull(String stock2) {

        // Fills stock2 only while it is still null, so the first value set is kept and later calls
        // are ignored.
        if (this.stock2 == null) {
            this.stock2 = stock2;
        }
    }

    public String getStock2() {

        if (stock2 == null) {
            stock2 = "";
        }
        return stock2;
    }

    public String getAttrColor() {
        // Parsing runs again on every call while the value still equals the placeholder, for
        // example when no detail carries a colour.
        if(TextUtils.equals(attrColor ,DEFAULTCOLOR)){
            getColorAndSize();
        }
        return attrColor;
    }

    public String getAttrSize() {
        if(TextUtils.equals(attrSize, DEFAULTSIZE)){
            getColorAndSize();
        }
        return attrSize;
    }

    private void getColorAndSize(){
        if (skuDetail == null) {
            return;
        }
        int size = skuDetail.size(); //测试发现有多个的
        if (size > 0) {
            // With exactly one detail, any name other than 颜色 is taken as the size, whatever that
            // attribute really is.
            if (size == 1) {
                SkuDetailModel detailModel = skuDetail.get(0);
                if(detailModel!=null){
                    if (COLOR.equals(detailModel.attrName)) {
                        attrColor = detailModel.attrValueName;
                    } else{
                        attrSize = detailModel.attrValueName;
                    }
                }

            } else {
                //前两个属性为颜色和尺码，顺序不定
                SkuDetailModel detailModel = skuDetail.get(0);
                SkuDetailModel detailModel1 = skuDetail.get(1);
                if (COLOR.equals(detailModel.attrName)) {
                    attrColor = detailModel.attrValueName;
                    attrSize = detailModel1.attrValueName;
                } else {
                    attrSize = detailModel.attrValueName;
                    attrColor = detailModel1.attrValueName;
                }
            }
        }
    }

    public int getStock() {
        return stock == null ? 0 : stock.intValue();
    }

    public int getErpStock() {
        return erpStock == null ? 0 : erpStock.intValue();
    }
    public void setErpStock(int i) {
        erpStock = (long) i;
    }
    public int getDisStock() {
        if(disStock==null){
            // Copies the general stock once and keeps it, so a later change to stock no longer
            // affects disStock.
            disStock = (long) getStock();
        }
        return disStock == null ? 0 : disStock.intValue();
    }
    public void setDisStock(int i) {
        disStock = (long) i;
    }

    public int getMartStock() {
        return martStock == null ? 0 : martStock.intValue();
    }

    public void setInputStock(int i, int j) {
        // Stores the smaller of the two values as mart stock: (10, 4) gives 4.
        martStock = (long) (i <= j ? i : j);
    }

    public int getQty() {
        return qty;
    }
}
