/*
 * Carries shop ranking data as one raw string in str.
 */
package com.jalvito.achievement.data.model;

import com.jalvito.data.model.BaseModel;

/**
 * Description：店铺排行(通过字符串的形式解析)
 */
public class RankTopModel extends BaseModel {
    public String str;
}
