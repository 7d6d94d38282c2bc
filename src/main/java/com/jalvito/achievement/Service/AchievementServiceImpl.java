/*
 * Implements IAchievementService with no members of its own.
 */
package com.jalvito.achievement.Service;

import com.jalvito.servicelib.iservice.IAchievementService;

public class AchievementServiceImpl implements IAchievementService{
}
