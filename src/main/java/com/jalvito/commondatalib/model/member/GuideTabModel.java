/*
 * A BaseModel for one tag entry, read and written through getters and setters. The two string
 * getters turn null or empty text into "", so callers always get non-null text. The int fields
 * read 0 until a setter assigns them.
 */
package com.jalvito.commondatalib.model.member;

import android.text.TextUtils;

import com.jalvito.data.model.BaseModel;

public class GuideTabModel extends BaseModel{
    private int count;
    private String groupDesc;
    private int prsnlId;
    private int seqNum;
    private String tagDesc;
    private int tagId;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getGroupDesc() {
        // Null and empty both come back as "", so a value set to "" cannot be told apart from one
        // never set.
        return TextUtils.isEmpty(groupDesc) ? "" : groupDesc;
    }

    public void setGroupDesc(String groupDesc) {
        this.groupDesc = groupDesc;
    }

    public int getPrsnlId() {
        return prsnlId;
    }

    public void setPrsnlId(int prsnlId) {
        this.prsnlId = prsnlId;
    }

    public int getSeqNum() {
        return seqNum;
    }

    public void setSeqNum(int seqNum) {
        this.seqNum = seqNum;
    }

    public String getTagDesc() {
        // Same fallback as getGroupDesc, so display code can use the result without a null check.
        return TextUtils.isEmpty(tagDesc) ? "" : tagDesc;
    }

    public void setTagDesc(String tagDesc) {
        this.tagDesc = tagDesc;
    }

    public int getTagId() {
        return tagId;
    }

    public void setTagId(int tagId) {
        this.tagId = tagId;
    }

}
