/*
 * Provides the member feature's UI hooks. It passes the app-wide activity route map to
 * MemberRouter for registration, and it picks which member fragment to show from the current
 * user's top role.
 */
package com.jalvito.member.service;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;

import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.member.MemberRouter;
import com.jalvito.member.fragment.ManagerMemberFragment;
import com.jalvito.member.fragment.MemberFragment;
import com.jalvito.servicelib.iui.IMemberUI;

import java.util.Map;

public class MemberUiImpl implements IMemberUI {

    @Override
    public void initRouter(Map<String, Class<? extends Activity>> activities) {
        MemberRouter.registerActivityRoutes(activities);
    }

    @Override
    public Fragment initMemberFragment(Context context) {
        Fragment fragment = null;
        // A top role matching code 002 or 003 gets MemberFragment; any other result falls through
        // to ManagerMemberFragment. Fragment.instantiate builds the class by name, so both
        // fragments need a public no-argument constructor.
        if (UserInfo.checkTopRole("002") || UserInfo.checkTopRole("003")) {
            fragment = Fragment.instantiate(context, MemberFragment.class.getName());
        } else {
            fragment = Fragment.instantiate(context, ManagerMemberFragment.class.getName());
        }
        return fragment;
    }




}
