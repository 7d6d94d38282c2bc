/*
 * A BaseModel pairing a grade id with its display name.
 */
package com.jalvito.commondatalib.model.member;

import com.jalvito.data.model.BaseModel;

/**
 * title:等级对象
 */
public class MemberGradeOfShopModel extends BaseModel{
    public int gradeId;
    public String gradeName;
}
