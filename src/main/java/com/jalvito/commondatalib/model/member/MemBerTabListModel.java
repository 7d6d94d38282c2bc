/*
 * Groups MemberTabModel entries into three public lists, custom, recommend and tag, each null
 * until assigned.
 */
package com.jalvito.commondatalib.model.member;

import com.jalvito.data.model.BaseModel;

import java.util.List;

public class MemBerTabListModel extends BaseModel{
    public List<MemberTabModel> custom;
    public List<MemberTabModel> recommend;
    public List<MemberTabModel> tag;
}
