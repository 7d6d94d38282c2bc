/*
 * Holds one employee's code, name, avatar link, target and achieved amount, plus a double p, with
 * an explicit no-argument constructor.
 */
package com.jalvito.achievement.data.model;

import com.jalvito.data.model.BaseModel;

public class TargetAchievementModel extends BaseModel {

    public String emCode;
    public String emName;//员工姓名
    public String emHeadUrl;
    public double target;//目标
    public double amount;//达成额
    public double p;//达成率

    public TargetAchievementModel() {
    }
}
