/*
 * Holds one comparison figure's type and value type, plus its average, minimum and maximum, all
 * kept as strings.
 */
package com.jalvito.achievement.data.model;

import com.jalvito.data.model.BaseModel;

/**
 * Description：店铺竞赛其他信息
 */
public class ManagerGroupCompetitionDataModel extends BaseModel{
    public String type;
    public String valType;
    public String avgVal;
    public String minVal;
    public String maxVal;
}
