/*
 * Holds one point of the sales trend, as date text and a float amount; GuideAchiveModel.info holds
 * a list of these.
 */
package com.jalvito.achievement.data.model;

import java.io.Serializable;

/**
 * Description：按月按日销售折线图
 */

public class SellTrendModel implements Serializable {
    public String date;
    public float amount;
}
