/*
 * Carries one date value, kept as a string rather than a parsed date.
 */
package com.jalvito.achievement.data.model;

import com.jalvito.data.model.BaseModel;

public class SynchroTimeModel extends BaseModel {
    public String date;
}
