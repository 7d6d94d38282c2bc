/*
 * Holds an internal order's discount, reward value and fare amounts as doubles.
 */
package com.jalvito.commondatalib.model.onlinepos;

import com.jalvito.data.model.BaseModel;

public class InsideOrderModel extends BaseModel{
    public double discount;
    public double rewardVal;
    public double fare;
}
