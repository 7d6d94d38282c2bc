/*
 * Holds a group id and the list of ShopGroupModel rows compared across shops.
 */
package com.jalvito.achievement.data.model;

import com.jalvito.data.model.BaseModel;

import java.util.List;

/**
 * Description：对比其他店铺
 */
public class ShopGroupDataModel extends BaseModel{
    public List<ShopGroupModel> shop;
    public int groupId;
}
