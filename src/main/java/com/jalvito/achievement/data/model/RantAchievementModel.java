/*
 * Holds one employee's rate, sale value and count. getEmName falls back from name to code to an
 * empty string.
 */
package com.jalvito.achievement.data.model;

import android.text.TextUtils;

import com.jalvito.data.model.BaseModel;

public class RantAchievementModel extends BaseModel {

    public int emId;
    public int shopId;
    public String emName;
    public String emCode;
    public String emHeadUrl;
    public double rant;
    public double saleVal;
    public int cnt;

    public RantAchievementModel() {
    }

    public String getEmName() {
        // A null or empty name falls back to the code, and when both are empty the result is "".
        if (!TextUtils.isEmpty(emName)) {
            return emName;
        } else if (!TextUtils.isEmpty(emCode)) {
            return emCode;
        } else {
            return "";
        }
    }

    public double getRate() {
        // Returns rant unchanged, with no scaling.
        return rant;
    }
}
