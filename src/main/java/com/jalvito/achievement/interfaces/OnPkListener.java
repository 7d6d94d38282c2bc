/*
 * Callback that receives a RantAchievementModel item together with the isPkCreate flag.
 */
package com.jalvito.achievement.interfaces;

import com.jalvito.achievement.data.model.RantAchievementModel;

/**
 * Pk接口
 */
public interface OnPkListener {
	void createPk(RantAchievementModel item, boolean isPkCreate);
}
