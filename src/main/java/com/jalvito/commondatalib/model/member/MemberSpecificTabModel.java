/*
 * A BaseModel with the same six fields as GuideTabModel, but public and without its null-to-""
 * getters.
 */
package com.jalvito.commondatalib.model.member;

import com.jalvito.data.model.BaseModel;

/** 根据tabId 拉取 列表 详细信息
 */

public class MemberSpecificTabModel extends BaseModel {
    public int count;
    public String groupDesc;
    public int prsnlId;
    public int seqNum;
    public String tagDesc;
    public int tagId;
}
