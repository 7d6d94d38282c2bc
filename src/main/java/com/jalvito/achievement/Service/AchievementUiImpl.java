/*
 * Chooses the achievement screen for the current user by testing role codes through
 * UserInfo.checkTopRole and creating the matching fragment by class name.
 */
package com.jalvito.achievement.Service;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.jalvito.achievement.fragment.AchievementFragment;
import com.jalvito.achievement.fragment.GuideAchiveFragment;
import com.jalvito.achievement.fragment.ManagerAchievementFragment;
import com.jalvito.achievement.fragment.StoreAchievementFragment;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.servicelib.iui.IAchievementUI;

public class AchievementUiImpl implements IAchievementUI{
    @Override
    public Fragment initAchieveFragment(Context context) {
        Fragment fragment= null;
        if(UserInfo.checkTopRole("003")){
        	// Fragment.instantiate is given no arguments bundle, so the fragment starts without
        	// arguments.
        	fragment=Fragment.instantiate(context, GuideAchiveFragment.class.getName());
        }else if(UserInfo.checkTopRole("002")){
			fragment=Fragment.instantiate(context, StoreAchievementFragment.class.getName());
		}else if(UserInfo.checkTopRole("001")){
			fragment=Fragment.instantiate(context, ManagerAchievementFragment.class.getName());
		}else {
            fragment=Fragment.instantiate(context, AchievementFragment.class.getName());
        }
        return fragment;
    }
}
