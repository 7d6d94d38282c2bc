/*
 * Entry in a list of meetings, pairing an int id with its name. The name getter returns "" when
 * unset, and the id defaults to 0, the value MeetHelper treats as no meeting.
 */
package com.jalvito.commondatalib.model.replenish;

import android.text.TextUtils;

import com.jalvito.data.model.BaseModel;

/**
 * 订货会列表
 */

public class MeetModel extends BaseModel{
    private int meetingplaceId;//订货会编码
    private String meetingplaceName;//订货会名称

    public int getMeetingplaceId() {
        return meetingplaceId;
    }

    public void setMeetingplaceId(int meetingplaceId) {
        this.meetingplaceId = meetingplaceId;
    }

    public String getMeetingplaceName() {
        return TextUtils.isEmpty(meetingplaceName)?"":meetingplaceName;
    }

    public void setMeetingplaceName(String meetingplaceName) {
        this.meetingplaceName = meetingplaceName;
    }
}
