/*
 * Holds an extra group's name and its numeric id, stored as int.
 */
package com.jalvito.achievement.data.model;

import com.jalvito.data.model.BaseModel;

/**
 * Description：额外的分组
 */

public class ManagerExtraGroupModel extends BaseModel {
    public String groupName;
    public int groupId;
}
