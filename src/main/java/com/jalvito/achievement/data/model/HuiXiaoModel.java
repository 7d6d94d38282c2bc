/*
 * Holds two double values, bg0 and bg1, as public fields.
 */
package com.jalvito.achievement.data.model;

import com.jalvito.data.model.BaseModel;

public class HuiXiaoModel extends BaseModel {
    public double bg0;
    public double bg1;
}
