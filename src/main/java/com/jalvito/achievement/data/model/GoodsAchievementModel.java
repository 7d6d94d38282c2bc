/*
 * Holds a boxed count, which can be null, and a sort text.
 */
package com.jalvito.achievement.data.model;

import com.jalvito.data.model.BaseModel;

public class GoodsAchievementModel extends BaseModel {
    public Double cnt;
    public String sort;

    public GoodsAchievementModel() {
    }
}
