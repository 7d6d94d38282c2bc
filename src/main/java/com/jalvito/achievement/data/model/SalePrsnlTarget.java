/*
 * Holds a personal target: employee code, distributor code, whole-number target and date text; it
 * does not extend BaseModel.
 */
package com.jalvito.achievement.data.model;

public class SalePrsnlTarget {
    public String emCode;
    public String distributorCode;
    public int target;
    public String tgDate;
}
