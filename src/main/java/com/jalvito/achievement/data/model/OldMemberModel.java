/*
 * Holds an int value int0 and a double bg0 as public fields.
 */
package com.jalvito.achievement.data.model;

import com.jalvito.data.model.BaseModel;

/**
 * Description：老会员数
 */

public class OldMemberModel extends BaseModel {
    public int int0;
    public double bg0;
}
