/*
 * Holds one retail product with its stock, price, commission, status and id fields, plus an
 * optional list of SkuModel variants. Numeric getters turn boxed or missing values into
 * primitives. getTotalStock either sums the variants or falls back to the no-variant mall stock.
 * Status checks compare the status text with fixed codes. Two URL builders combine this product's
 * ids with values from UserInfo.getUserInfo() and AppVersionModel.getAppVersionModel() into share
 * links. getSKUs and getIntegralSKUs copy each variant into SkuCustom or MeComSkuParamsModel
 * objects for the two shop screens.
 */
package com.jalvito.commondatalib.model.commodity;

import android.text.TextUtils;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.jalvito.commondatalib.model.commodity.paramsmodel.MeComSkuParamsModel;
import com.jalvito.commondatalib.model.system.AppVersionModel;
import com.jalvito.commondatalib.model.userinfo.UserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * (零售助手：配货模型)
 */

public class WareHouseModel extends MallModel {


    public static final String STATUS_D = "D";
    /**
     * STATUS_N and STATUS_UP hold the same code, as do STATUS_F and STATUS_DOWN, so either name of
     * a pair matches the same status text.
     */
    public static final String STATUS_N = "n";
    public static final String STATUS_UP = "n";
    public static final String STATUS_F = "f";
    public static final String STATUS_DOWN = "f";


    //--------------------------------start------------------------------------
    public int dId;//     灰度商户id（注意不是商户id）
    public boolean act;//      act = true：从分销商那获取的商品，已经对该商品有控制权    act = false：从库存获取的商品，目前对该商品无控制权（实际库存无此商品）
    public int catId;//商品种类id
    public String catName;//商品种类名称    大分类名称
    public String sku;//      商品sku号
    public String skuDesc;//补充描述
    public String gbCode;
    public String internalCode;//[非Int][string]【必】商家编号（商家自己管理商品的编号，如果没有，则商品sku号码相同）
    public int oprId;//   操作人id
    public String oprTime;//   操作时间
    public String skuNum;//商品skus（商品自己管理商品的编号，如果没有，则商品sku号码相同，类型：基础类型。SKU编号）
    public int imgSetId;//图片接口返回的id值
    public long currentErpStock;//实际库存数量
    public String createTime;
    public String status;//     商品状态
    public int skuId;//      商品skuId
    public int prodId;
    public long storeStock;//商品库存数量
    public long totalSaleQty;//累计销售数量
    /**
     * getTotalStock does not read this field; it derives the total from skuList or noSkuMartStock.
     */
    public long totalStock;//总库存
    /**
     * Boxed, so it may be null; getQty reports null as 0.
     */
    private Long qty;//该商品在在购物车中的数量
    /**
     * Separate from the int storeId field below and read only through getStroeId.
     */
    private Long stroeId;//该商品storeId
    /**
     * distDrawVal, emDrawVal and saleDisc are boxed so a missing value stays null; their float
     * getters report null as 0.
     */
    public Double distDrawVal;//分销商提成
    public Double emDrawVal;//业务员提成
    public Double saleDisc;//销售折扣
    public int storeId;//      进销存商品id
    public int microMartProdId;//微分销商品id
    public int distMarketProdId;//分销商商城id
    public List<SkuModel> skuList;
    /**
     * Used by getTotalStock whenever skuList is null or empty.
     */
    public Long noSkuMartStock;//无sku时的商城库存量
    public Long noSkuDisStock;//无sku时的分销商库存量
    public String mrcroMartStatus;//微分销上下架状态
    public String dstMarketStatus;//分销商上下架状态
    public String tagIds;//标签id
    //--------------------------------end------------------------------------

    public int getProductId() {
        // Returns the first positive id among prodId, the inherited productId and storeId, else 0;
        // e.g. prodId 0, productId 0, storeId 12 gives 12.
        if (prodId > 0) {
            return prodId;
        } else if (productId > 0) {
            return productId;
        } else if (storeId > 0) {
            return storeId;
        }
        return 0;
    }

    public float getDistDrawVal() {
        return distDrawVal == null ? 0 : distDrawVal.floatValue();
    }

    /**
     * The float widens to double, so 0.1f is stored as 0.10000000149011612 rather than 0.1.
     */
    public void setDistDrawVal(float distDrawVal) {
        this.distDrawVal = (double) distDrawVal;
    }

    public float getEmDrawVal() {
        return emDrawVal == null ? 0 : emDrawVal.floatValue();
    }

    public void setEmDrawVal(float emDrawVal) {
        this.emDrawVal = (double) emDrawVal;
    }

    public void setNoSkuMartStock(int noSkuMartStock) {
        this.noSkuMartStock = (long) noSkuMartStock;
    }

    /**
     * Stores the smaller of the two counts, e.g. (5, 3) stores 3 and (2, 3) stores 2; equal counts
     * store that count.
     */
    public void setNoSkuMartStock(int noSkuMartStock, int distributorProdStock) {
        this.noSkuMartStock = (long) (noSkuMartStock <= distributorProdStock ? noSkuMartStock : distributorProdStock);
    }

    public void setNoSkuDisStock(int noSkuDisStock) {
        this.noSkuDisStock = (long) noSkuDisStock;
    }

    public int getNoSkuDisStock() {
        return getInt(noSkuDisStock);
    }

    public int getNoSkuMartStock() {
        return getInt(noSkuMartStock);
    }

    /**
     * A null qty reads as 0; intValue keeps only the low 32 bits of a larger long.
     */
    public int getQty() {
        return qty == null ? 0 : qty.intValue();
    }

    /**
     * Reads the private boxed stroeId through the inherited getInt, not the public int storeId.
     */
    public int getStroeId() {
        return getInt(stroeId);
    }

    public float getSalePrice() {
        return getFloat(salePrice);
    }

    /**
     * Writes the inherited salePrice field, widening the float to double.
     */
    public void setSalePrice(float salePrice) {
        this.salePrice = (double) salePrice;
    }

    public void setSaleDisc(float saleDisc) {
        this.saleDisc = (double) saleDisc;
    }

    public float getSaleDisc() {
        return getFloat(saleDisc);
    }

    public float getStdPrice() {
        return getFloat(stdPrice);
    }

    public long getStoreStock() {
        return storeStock;
    }

    public long getTotalSaleQty() {
        return totalSaleQty;
    }

    public long getTotalStock() {
        // With at least one variant the total is the sum of their mall stock, e.g. 3 and 4 give 7,
        // and the sum is kept in an int. A null or empty skuList falls back to the no-variant mall
        // stock.
        if (skuList != null && skuList.size() > 0) {
            int count = 0;
            for (SkuModel skuModel : skuList) {
                count += skuModel.getMartStock();
            }
            return count;
        }
        return getNoSkuMartStock();
    }

    public boolean isUp() {
        // True for status "n". TextUtils.equals is case-sensitive and null-safe, so "N" or a null
        // status is neither up nor down.
        return TextUtils.equals(status, STATUS_UP) || isUp2();
    }

    public boolean isDown() {
        return TextUtils.equals(status, STATUS_DOWN) || isDown2();
    }

    public boolean isUp2() {
        return TextUtils.equals(status, "n");
    }

    public boolean isDown2() {
        return TextUtils.equals(status, "f");
    }

    /*  分销商品添加商城连接参数：
     *  mmId：  商品id
     *  guidId：分销商id
     *  appid： 分销商APPID
     */
    public String getGoodUrlWithAppId() {
        // Appends a further appid parameter to getGoodUrl's result; if that result is "", the
        // return is just "&appid=" plus the app id. The UserInfo lookup here is outside any try
        // block, so an exception from it reaches the caller.
        return String.format("%s&appid=%s", getGoodUrl(), "" + UserInfo.getUserInfo().appid);
    }

    /**
     * Builds the H5 base URL plus /shop/prodd, with mmId from the inherited mmProductId, appid,
     * dId from sysShId and guidId from prsnlId, and ends with share=app.
     */
    public String getGoodUrl() {
        String url = "";
        try {
            // The "" + prefixes turn a null field into the text "null". Nothing is URL-encoded.
            // Any exception while building the URL goes to ThrowableExtension.printStackTrace, and "" is returned.
            url = String.format("%s/shop/prodd?mmId=%s&appid=%s&dId=%s&guidId=%s&share=app", "" + AppVersionModel.getAppVersionModel().getAndroid_h5_url(), "" + mmProductId, "" + UserInfo.getUserInfo().appid, "" + UserInfo.getUserInfo().sysShId, "" + UserInfo.getUserInfo().prsnlId);
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
        return url;
    }

    /**
     * Follows the same pattern as getGoodUrl for the /cs/redeem page: pId comes from prodLineId
     * and sysShId goes in distId; any failure also gives "".
     */
    public String getIntegralGoodUrl() {
        String url = "";
        try {
            url = String.format("%s/cs/redeem?pId=%s&appid=%s&distId=%s&guidId=%s&share=app", "" + AppVersionModel.getAppVersionModel().getAndroid_h5_url(), "" + prodLineId, "" + UserInfo.getUserInfo().appid, "" + UserInfo.getUserInfo().sysShId, "" + UserInfo.getUserInfo().prsnlId);
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
        return url;
    }

    /**
     * Keys each variant by skuNum; a later variant with the same skuNum replaces the earlier one,
     * and a null skuNum is accepted as a HashMap key. A null skuList gives an empty map, and each
     * call builds a new map.
     */
    public Map<String, SkuModel> getSKUMap() {
        Map<String, SkuModel> skuMap = new HashMap<>();
        if (skuList != null) {
            for (SkuModel skuModel : skuList) {
                skuMap.put(skuModel.skuNum, skuModel);
            }
        }
        return skuMap;
    }


    /**
     * 移动端分销商城，从WareHouse商品对象转换为SkuCustom对象
     */
    public List getSKUs() {
        // Each SkuModel becomes one SkuCustom, in list order; a null skuList gives an empty list.
        List<SkuCustom> skuCustoms = new ArrayList<>();
        if (skuList != null) {
            for (SkuModel skuModel : skuList) {
                SkuCustom skuCustom = new SkuCustom();
                skuCustom.skuId = skuModel.skuId;
                skuCustom.skuNum = skuModel.skuNum;
                skuCustom.internalCode = skuModel.internalCode;
                skuCustom.stock = skuModel.getStock();
                skuCustom.erpStock = skuModel.getErpStock();
                // disStock copies getStock and martStock copies getErpStock, so each pair holds
                // the same value.
                skuCustom.disStock = skuModel.getStock();
                skuCustom.martStock = skuModel.getErpStock();
                // These placeholder texts remain when the variant has no usable attribute.
                skuCustom.attrColor = "无颜色";
                skuCustom.attrSize = "无尺码";
                List<SkuDetailModel> skuDetails = skuModel.skuDetail;
                if (skuDetails != null) {
                    int sdSize = skuDetails.size();
                    if (sdSize > 0) {
                        // A single attribute fills colour if its name is "颜色" and size otherwise;
                        // a null entry is skipped.
                        if (sdSize == 1) {
                            SkuDetailModel skuDetail = skuDetails.get(0);
                            if (skuDetail != null) {
                                if ("颜色".equals(skuDetail.attrName)) {
                                    skuCustom.attrColor = skuDetail.attrValueName;
                                } else {
                                    skuCustom.attrSize = skuDetail.attrValueName;
                                }
                            }
                        } else {
                            // With two or more attributes only the first two are read, and both
                            // are dereferenced without a null check. If the first is "颜色" it fills
                            // colour and the second fills size; otherwise the first fills size and
                            // the second fills colour, whatever its name. For example, [尺码 M, 颜色
                            // 红] gives colour 红 and size M.
                            SkuDetailModel skuDetailModel0 = skuDetails.get(0);
                            SkuDetailModel skuDetailModel1 = skuDetails.get(1);

                            if ("颜色".equals(skuDetailModel0.attrName)) {
                                skuCustom.attrColor = skuDetailModel0.attrValueName;
                                skuCustom.attrSize = skuDetailModel1.attrValueName;
                            } else {
                                skuCustom.attrSize = skuDetailModel0.attrValueName;
                                skuCustom.attrColor = skuDetailModel1.attrValueName;
                            }
                        }
                    }
                }
                skuCustoms.add(skuCustom);
            }
        }
        return skuCustoms;
    }

    /**
     * 积分商城商品切Sku
     */
    public List getIntegralSKUs() {
        List<MeComSkuParamsModel> skuCustoms = new ArrayList<>();
        // A null skuList gives an empty list, and a null skuDetail list is read as empty.
        if (skuList == null) {
            return skuCustoms;
        }
        for (SkuModel skuModel : skuList) {
            MeComSkuParamsModel skuCustom = new MeComSkuParamsModel();
            // The id and the stock become text by string concatenation, e.g. skuId 7 gives "7";
            // every other field keeps its default.
            skuCustom.skuId = "" + skuModel.skuId;
            skuCustom.stock = skuModel.getStock() + "";

            List<SkuDetailModel> skuDetails = skuModel.skuDetail != null ? skuModel.skuDetail : new ArrayList<SkuDetailModel>();
            for (SkuDetailModel skuDetailModel : skuDetails) {
                // A null attrName is skipped. Names other than the two cases are
                // ignored, a later duplicate overwrites an earlier one, and colour or size stays
                // null if absent.
                if (skuDetailModel.attrName == null) {
                    continue;
                }
                switch (skuDetailModel.attrName) {
                    case "颜色":
                        skuCustom.colour = skuDetailModel.attrValueName;
                        break;
                    case "尺码":
                        skuCustom.size = skuDetailModel.attrValueName;
                        break;
                }
            }
            skuCustoms.add(skuCustom);
        }
        return skuCustoms;
    }

}
