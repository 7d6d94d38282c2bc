package com.jalvito.commondatalib.model.order;

import com.jalvito.data.model.BaseModel;

import java.io.Serializable;
import java.util.List;

/**
 * The status and orderType fields share the same code list, but only status also uses 99 and -1.
 */
public class OrderDetailModel extends BaseModel {
    //备注
    public String buyerRemarks;

    //是否推荐：店长推荐   店员推荐
    public String checkRecom;

    //订单Id
    public int eoMainId;

    //订单总金额
    public double ttlSaleVal;

    //付款时间
    public String payTime;
    //提货时间
    public String deliverTime;
    /**
     * Items use the nested ProdListBean, which the delivery models also reuse.
     */
    public List<ProdListBean> prodList;
    //退货时间
    public String finishTime;
    //购买着头像
    public String headUrl;

    //购买者昵称
    public String nickName;
    /**
     * //订单类型
     * 0、普通订单
     * 1、维权订单
     * 11、维权普通订单
     * 19、拒收订单
     * 2、换货订单
     * 21、换货拒收订单
     * 3、退货订单
     * 99 已经完成
     * -1、作废订单
     */
    public int status;
    //物流名称
    public String logistics;
    public String changeTime;
    //订单单号
    public String eoMainNum;
    //创建时间
    public String createTime;
    //订单来源
    public int source;
    public int csId;
    //导购员id 归属人
    public int emId;
    /**
     * //订单类型
     * 0、普通订单
     * 1、维权订单
     * 11、维权普通订单
     * 19、拒收订单
     * 2、换货订单
     * 21、换货拒收订单
     * 3、退货订单
     */
    public int orderType;

    //审核时间
    public String checkTime;
    public String sysName;
    public String userPhone;
    public int ttlQty;
    //收货时间
    public String receiveTime;
    //最后操作人
    public String emName;
    //下单人 客户名称
    public String csName;

    //操作时间
    public String oprTime;
    //最后操作 人
    public String oprName;
    //逻辑删除时间
    public String bdeleteTime;
    //订单佣金
    public String discountVal1;
    //配送方式
    public int shippingMethod;
    //客户头像
    public String csHeadUrl;
    //客户手机号;
    public String csPhone;
    //导购id
    public int guideId;
    //运费
    public String freight;

    /**
     * Serializable on its own, unlike the outer model. Every field must stay primitive, String or
     * a serializable List, or serializing will fail.
     */
    public static class ProdListBean implements Serializable {
        //商品id
        public int prodLineId;
        //产品id
        public int skuId;
        //一口价
        public double stdPrice;
        //供价
        public double salePrice;
        //商品图片
        public String imageLarge;
        //商品数量
        public int prodQty;
        //商品名称
        public String prodName;
        //商品状态 0，无退货 1退货（已经全部退了） 2部分退货（有退货和未退货）
        public int prodStatus;
        //商品类型
        public int productType;
        //商品编码
        public String prodNum;
        //商品状态Y/N
        public String delivStatus;
        //商品sku描述
        public List<String> skuDescList;
        public int distId;
        public String distName;

        /**
         * This ID is held as text, while prodLineId and skuId are int.
         */
        public String changeLinId;
        //是否在终端店领取
        public String sourceType;
        //经销商间赠送和是自己商城的留货
        public boolean isRootDist;
        //单品可退，
        public int maxProdQty;
        //单品已退
        public int rejectQt;

        /**
         * Amounts here are text, while stdPrice and salePrice are double, so parse this before
         * doing any arithmetic.
         */
        public String unitDiscountVal1;
        public String delivId;

    }


}
