/*
 * Holds a partial profile with a single role code and role name, and merges it into a UserInfo.
 * updateStaffInfo overwrites the plain profile fields and appends the role code and name to
 * UserInfo's lists.
 */
package com.jalvito.commondatalib.model.userinfo;

import android.text.TextUtils;

import com.jalvito.data.model.BaseModel;

import java.util.ArrayList;

public class UserInfoSubModel extends BaseModel {
    /**
     * role : 002
     * birtyday : 2017-08-01 18:22:10
     * headUrl :
     * signature :
     * prsnlId : 583
     * gender :
     * roleName : 总店店长
     * positionName : 店长
     */

    public String role;
    public String birtyday;
    public String mobilNum;
    public String headUrl;
    public String nickName;
    public String signature;
    public String prsnlName;
    public int prsnlId;
    public String gender;
    public String roleName;
    public String positionName;

    /**
     * Does nothing for a null target. The profile fields are copied even when they are null here,
     * so empty values overwrite existing ones.
     */
    public void updateStaffInfo(UserInfo userInfo) {
        if (userInfo != null) {
            userInfo.birtyday = birtyday;
            userInfo.nickName = nickName;
            userInfo.prsnlName = prsnlName;
            userInfo.mobilNum = mobilNum;
            userInfo.headUrl = headUrl;
            userInfo.gender = gender;
            userInfo.positionName = positionName;
            userInfo.signature = signature;
            // Missing lists are created first so the contains checks cannot hit null. A code
            // already present is not added twice: roleCode [000] plus role 002 gives [000, 002],
            // while role 000 leaves it unchanged.
            if (userInfo.roleCode == null) {
                userInfo.roleCode = new ArrayList<>();
            }
            if (!TextUtils.isEmpty(role)&&!userInfo.roleCode.contains(role)) {
                userInfo.roleCode.add(role);
            }
            if (userInfo.roleName == null) {
                userInfo.roleName = new ArrayList<>();
            }
            // Names are deduplicated separately from codes, so the two lists can end up with
            // different lengths.
            if (!TextUtils.isEmpty(roleName)&&!userInfo.roleName.contains(roleName)) {
                userInfo.roleName.add(roleName);
            }
        }
    }
}
