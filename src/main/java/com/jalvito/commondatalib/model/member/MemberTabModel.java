/*
 * A BaseModel for one tag as listed in MemBerTabListModel; isHave is a plain boolean that stays
 * false until it is set.
 */
package com.jalvito.commondatalib.model.member;

import com.jalvito.data.model.BaseModel;

public class MemberTabModel extends BaseModel {
    /** 自定义标签的标识*/
    public int lineId;
    /** 标签ID*/
    public int tagId;
    /** 标签名称*/
    public String tagName;
    /** 个人ID*/
    public int prsnlId;
    /** 是否有标签*/
    public boolean isHave;
}
