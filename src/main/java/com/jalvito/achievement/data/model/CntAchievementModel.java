/*
 * Holds an employee's name, code, avatar link and an integer count, with an explicit no-argument
 * constructor.
 */
package com.jalvito.achievement.data.model;

import com.jalvito.data.model.BaseModel;

public class CntAchievementModel extends BaseModel {
    public String emName;
    public String emCode;
    public String emHeadUrl;
    public int cnt;

    public CntAchievementModel() {
    }
}
