/*
 * Describes a competition group and defines equality by value: two instances are equal when all
 * five string fields match.
 */
package com.jalvito.achievement.data.model;

import android.text.TextUtils;

import com.jalvito.data.model.BaseModel;

/**
 * Description：竞赛分组
 */
public class ManagerCompetitionGroupModel extends BaseModel {
    public String distributorID;
    public String groupId;
    public String groupName;
    public String creatorId;
    public String createTime;

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }

        if (o == this) {
            return true;
        }

        // instanceof also lets subclasses compare equal to this class.
        if (!(o instanceof ManagerCompetitionGroupModel)) {
            return false;
        }

        ManagerCompetitionGroupModel model = (ManagerCompetitionGroupModel) o;

        // TextUtils.equals treats two null fields as equal and a null against a non-null as
        // different, so partly filled groups can still match.
        if (TextUtils.equals(model.distributorID, distributorID)
                && TextUtils.equals(model.groupId, groupId)
                && TextUtils.equals(model.groupName, groupName)
                && TextUtils.equals(model.creatorId, creatorId)
                && TextUtils.equals(model.createTime, createTime)) {
            return true;
        }

        return false;
    }
}
