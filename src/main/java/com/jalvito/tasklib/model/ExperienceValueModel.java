/*
 * Carries one integer experience total as a BaseModel subclass, with no behavior.
 */
package com.jalvito.tasklib.model;

import com.jalvito.data.model.BaseModel;

/**
 * 经验值统计
 */

public class ExperienceValueModel extends BaseModel {
    public int experience;
}
