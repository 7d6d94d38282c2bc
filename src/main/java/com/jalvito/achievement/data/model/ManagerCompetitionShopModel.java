/*
 * Holds a competition shop's id, code and name, plus an isSelect flag that starts false.
 */
package com.jalvito.achievement.data.model;

import com.jalvito.data.model.BaseModel;

/**
 * Description：竞赛店铺信息
 */
public class ManagerCompetitionShopModel extends BaseModel {
    public String shId;
    public String shCode;
    public String shName;

    public boolean isSelect;//是否选择
}
