/*
 * A BaseModel holding a tag id, a tag name and a count as public fields.
 */
package com.jalvito.commondatalib.model.member;

import com.jalvito.data.model.BaseModel;

public class GuideTab2Model extends BaseModel {
    public int tagId;
    public String tagName;
    public int cnt;
}
