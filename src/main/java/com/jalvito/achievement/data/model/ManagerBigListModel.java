/*
 * Holds a unit's name and number plus four integer counts, one for each quantity band.
 */
package com.jalvito.achievement.data.model;

import com.jalvito.data.model.BaseModel;

/**
 * Description：队伍档次
 */
public class ManagerBigListModel extends BaseModel {
    public String unitName;
    public String unitNum;
    public int oneQtyCnt;
    public int twoQtyCnt;
    public int threeQtyCnt;
    public int fourQtyCnt;
}
