/*
 * Holds whether the logged-in user's shop has inheritance rights, and that shop's name.
 */
package com.jalvito.commoditymanage.data.model;

import com.jalvito.data.model.BaseModel;

public class InheritModel extends BaseModel{
    //目前登录的用户是否是具有继承权限，如果后台返回true,代表有继承权限，false，代表无继承权限
    public boolean myShop;
    //具有继承权限的商铺的名字
    public String shopName;
}
