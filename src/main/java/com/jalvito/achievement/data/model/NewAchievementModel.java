/*
 * Groups one shop's achievement data as public fields: sale totals, a list of targets, count and
 * rate entries, goods figures, new-member count and shop target.
 */
package com.jalvito.achievement.data.model;

import com.jalvito.data.model.BaseModel;

import java.util.List;

public class NewAchievementModel extends BaseModel {
    public SaleAchievementModel sale;
    /**
     * A list of TargetAchievementModel entries, each with its own code, target and amount.
     */
    public List<TargetAchievementModel> target;
    public CntAchievementModel cnt;
    public RantAchievementModel rant;
    public List<GoodsAchievementModel> goods;
    public String shopId;
    public int newCsCnt;
    public double shopTarget;

    public NewAchievementModel() {
    }
}
