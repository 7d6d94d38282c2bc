/*
 * Pairs one day's amount with its date string, in public fields set by the constructor and
 * changeable afterwards.
 */
package com.jalvito.commondatalib.model.report;

import com.jalvito.data.model.BaseModel;

public class GRDayAchievementModel extends BaseModel {

    public float amount;//业绩额
    public String date;//日期

    public GRDayAchievementModel(float amount,String date){
        this.amount = amount;
        this.date = date;
    }
}
