/*
 * A serializable holder for one daily target entry, with every field, the target included, kept as
 * a string.
 */
package com.jalvito.commondatalib.model.achievement;

import java.io.Serializable;

/**
 * Description: 每日的目标
 */
public class DayTargetBean implements Serializable {
    public String target;
    public String distributorCode;
    public String targetDate;
    public String createTime;
    public String emCode;
    public String emName;
}
