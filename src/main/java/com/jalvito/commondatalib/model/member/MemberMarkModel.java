package com.jalvito.commondatalib.model.member;

import com.jalvito.data.model.BaseModel;

/**
 * These are the same remark fields as in MemberModel, whose getHeadUrl falls back to remarkImg.
 */
public class MemberMarkModel extends BaseModel {

    public String remarkImg;
    public String remarkName;
    public String remarkDesc;
}
