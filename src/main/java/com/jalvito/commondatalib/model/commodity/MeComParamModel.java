package com.jalvito.commondatalib.model.commodity;

import com.jalvito.commondatalib.model.commodity.paramsmodel.MeComSkuParamsModel;
import com.jalvito.tools.util.StringUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 发布提交参数
 */

public class MeComParamModel implements Serializable {
    public String isOnLine = "T";	    //是	string	是否上线
    public String prodName;	        //是	string	商品名称
    public String catId;	        //是	string	商品分类 id
    public String attrValId;	    //是	string	商品属性值
    public String stdPrice;	        //是	string	市场价
    public String salePrice;	    //是	string	零售价
    public String saleDisc;	        //是	string	销售折扣
    public String distDrawVal;	    //是	string	渠道分销提成金额
    public String emDrawVal;	    //是	string	导购提成金额
    public String disStock;	        //否	string	分销库存数量
    public String type;//否	string	商品款式类型,(空串:普通商品 1:积分商品 2-抢购商品)
    public String startTime;	    //是	string	开始时间
    public String endTime;	        //是	string	结束时间
    public String imgs;	            //否	string	商品详情图片列表（文件上传后的名称），图片名用逗号分隔
    public String totalQty;	        //是	string	库存数量
    public String lowExchangePoint;	//否	string	兑换积分数量（type 为积分商品时必填）
    public String lowExchangeExtval1;//否	string	定制币兑换数量（type 为积分商品时必填）
    public String personMax;//否	string	每人最多购买数量（type 为积分商品时必填）
    public List<MeComSkuParamsModel> skus;	    //否	List	sku，type 为积分商品时必填
    /**
     * Adds disStock to every SKU's stock and skips null entries. For example, disStock "4" with
     * SKU stocks "2" and "3" gives 9.
     */
    public int getTotalStock() {
        int stock =0;
        stock = StringUtils.getInt(disStock);
        if(skus!=null){
            for (MeComSkuParamsModel paramsModel : skus) {
                if(paramsModel!=null){
                    stock += StringUtils.getInt(paramsModel.stock);
                }
            }
        }
        return stock;
    }
    /**
     * Kept separately from imgs and not derived from it here.
     */
    public int imageCount;//图片数量
}
