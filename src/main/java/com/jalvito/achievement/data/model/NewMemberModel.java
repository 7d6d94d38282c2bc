/*
 * Holds two int values, int0 and int1, as public fields.
 */
package com.jalvito.achievement.data.model;

import com.jalvito.data.model.BaseModel;

/**
 * Description：新会员数
 */
public class NewMemberModel extends BaseModel {
    public int int0;
    public int int1;
}
