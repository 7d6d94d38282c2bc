package com.jalvito.commondatalib.model.commodity;

public class CommodityCommon {

    /**
     * None comes first in both enums, so it holds ordinal 0. Inserting constants ahead of others
     * shifts every later ordinal.
     */
    public enum PurposeType {
        None,
        ScanPreView, //扫码预览
        ShopWareHouseAdd, // 门店自营仓库添加
        ShopWareHousePreView, // 门店自营仓库预览
        ShopWareHouseDelete, // 门店自营仓库删除
        MallPreView, // 门店自营微商城预览
        MallAdd, // 门店自营微商城添加
        MallEdit, // 门店自营微商城编辑
        MallUp, // 门店自营微商城上架
        MallDown, // 门店自营微商城下架
        MallDelete, // 门店自营微商城删除
        IntegralMallPreView, //积分微商城预览
        IntegralMallAdd, //积分微商城添加
        IntegralMallEdit, //积分微商城编辑
        IntegralMallUp, //积分微商城上架
        IntegralMallDelete, //积分微商城删除
        IntegralMallDown, //积分微商城下架
    }

    public enum OriginType{
        None,
        OriginTypeYunWareHouse,//云仓
        OriginTypeShopWareHouse,//仓库
        OriginTypeMall,//微商城
        OriginTypeIntegralMall,//积分微商城
    }
}
