/*
 * View callbacks for the guide screen. They carry the saved personal target, today's shop sales as
 * a double, and personal sale data flagged by isMonthSalesPerson. They also carry the shop staff
 * list from the rank lookup and a target keyed by staff code.
 */
package com.jalvito.achievement.contract;

import com.jalvito.achievement.data.model.SalePrsnlTarget;
import com.jalvito.commondatalib.model.achievement.AchievementModel;
import com.jalvito.commondatalib.model.achievement.AchievementTargetModel;
import com.jalvito.commondatalib.model.challenge.ShopStaffModel;
import com.jalvito.mvp2.LceView;

import java.util.List;

public interface GuideContract {
	interface View<M> extends LceView<M> {
		void onSuccessTargetSetting(SalePrsnlTarget salePrsnlTarget);

		void onSaleShop(double todaySales);

		void onSalePrsnlData(boolean isMonthSalesPerson, AchievementModel model);

		void onShopRankOfShcode(List<ShopStaffModel> model);

		void onSalePrsnlTarget(String emcode, AchievementTargetModel target);
	}


}
