/*
 * Holds one staff member's target and achieved amount and formats them for display. The String
 * getters turn null or empty text into "", and getTarget, getTarget3 and getTarget2 each render a
 * zero target differently.
 */
package com.jalvito.achievement.data.model;

import android.text.TextUtils;

import com.jalvito.data.model.BaseModel;

public class StaffsTargetModel extends BaseModel {
    public double target;//目标
    public String emCode;//员工服务号
    public int emId;
    public String emName;//员工姓名
    public String emHeadUrl;//员工头像
    public double amount;//目标达成数
    public double p;//达成率

    public String getP() {
        // p is a fraction, so 0.8567 gives "85.67%".
        return String.format("%.2f%s", p * 100, "%");
    }

    public String getAmount() {
        return String.format("%.2f", amount);
    }

    public String getEmHeadUrl() {
        return TextUtils.isEmpty(emHeadUrl) ? "" : emHeadUrl;
    }

    public String getEmName() {
        return TextUtils.isEmpty(emName) ? "" : emName;
    }

    public String getEmCode() {
        return TextUtils.isEmpty(emCode) ? "" : emCode;
    }

    public String getTarget() {
        // The target is truncated before formatting, e.g. 1500.9 gives "1500"; zero shows a
        // placeholder text.
        return target == 0 ? "未设置" : String.format("%d", (int) target);
    }

    public String getTarget3() {
        return target == 0 ? "--" : String.format("%d", (int) target);
    }

    public String getTarget2() {
        // Returns null for a zero target, so callers must check before use.
        return target == 0 ? null : String.format("%d", (int) target);
    }
}
