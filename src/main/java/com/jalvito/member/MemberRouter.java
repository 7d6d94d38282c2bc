package com.jalvito.member;

import android.app.Activity;

import com.jalvito.member.activity.AddMemberActivity;
import com.jalvito.member.activity.AllMembersActivity;
import com.jalvito.member.activity.MemberDetailActivity;
import com.jalvito.member.activity.MemberFundsActivity;
import com.jalvito.member.activity.MemberGuideListActivity;
import com.jalvito.member.activity.MemberTagActivity;
import com.jalvito.member.activity.MembersDistributeActivity;
import com.jalvito.member.activity.NewMembersActivity;
import com.jalvito.member.activity.SearchMembersActivity;
import com.jalvito.member.activity.ShopRankingActivity;
import com.jalvito.member.activity.ShopRankingListActivity;
import com.jalvito.member.sendtomember.activity.SendToMembersActivity;

import java.util.Map;

public class MemberRouter {
	
	/**
	 * Map.put replaces any existing value, so if another module has already registered one of
	 * these keys, the class written here wins.
	 */
	public static void registerActivityRoutes(Map<String, Class<? extends Activity>> mapping) {
		mapping.put("activity://member/detail", MemberDetailActivity.class);
		mapping.put("activity://member/addmember", AddMemberActivity.class);
		mapping.put("activity://member/memberfunds", MemberFundsActivity.class);
		mapping.put("activity://member/shopranking", ShopRankingActivity.class);
		mapping.put("activity://member/shoprankinglist", ShopRankingListActivity.class);
		mapping.put("activity://member/searchmembers", SearchMembersActivity.class);
		mapping.put("activity://member/membertag", MemberTagActivity.class);
		mapping.put("activity://member/memberguidelist", MemberGuideListActivity.class);
		mapping.put("activity://member/newmembers", NewMembersActivity.class);
		mapping.put("activity://member/memberdistribute", MembersDistributeActivity.class);
		mapping.put("activity://member/allmembers", AllMembersActivity.class);
		// This is the only key with capital letters, so with an ordinary string-keyed map a lookup
		// must match its exact capitalisation.
		mapping.put("activity://member/SendToMembers", SendToMembersActivity.class);
	}

}
