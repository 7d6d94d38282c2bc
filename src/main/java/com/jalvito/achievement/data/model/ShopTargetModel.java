/*
 * Keeps two private doubles, big and d, and exposes each truncated toward zero to an int, e.g.
 * 99.9 gives 99.
 */
package com.jalvito.achievement.data.model;

import com.jalvito.data.model.BaseModel;

public class ShopTargetModel extends BaseModel{
    private double big;
    private double d;

    public int getD(){
        return (int)d;
    }

    public int getBig(){
        return (int)big;
    }
}
