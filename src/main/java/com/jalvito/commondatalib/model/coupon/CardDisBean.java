/*
 * Abstract contract for a distributor row: subclasses supply its name, report its distributed
 * count and set that count.
 */
package com.jalvito.commondatalib.model.coupon;

import com.jalvito.data.model.BaseModel;

public abstract class CardDisBean extends BaseModel {

    public abstract String getDistributedName();   //分销商名称

    public abstract int getDistributedNum();        //分销商分发数量

    public abstract void setDistributeNum(int num);
}
