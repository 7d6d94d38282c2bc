/*
 * Holds one person's sales summary, target, ranks, trend points and member figures, and derives
 * display numbers from the nested sale. Most getters replace a null sale with a new empty
 * SellAchiveModel and store it, so later calls reuse the same zero-valued object. Ratios come from
 * sale fields and pass through StringUtils.twolastDouble, and isOutLenth shortens long money
 * amounts.
 */
package com.jalvito.achievement.data.model;

import android.text.TextUtils;

import com.jalvito.data.model.BaseModel;
import com.jalvito.tools.util.StringUtils;

import java.util.List;

public class GuideAchiveModel extends BaseModel {
    public SellAchiveModel sale;//销售额
    public double target;//目标额
    public int cntRank;//个人排行
    public int rantRank;//个人转换率排行
    public String dType;//月日标识
    public List<SellTrendModel> info;//折线图信息
    public int newCsCnt;
    public double rant;//会员转换率

    public String getdType() {
        // A null or empty dType gives "".
        return TextUtils.isEmpty(dType) ? "" : dType;
    }

    /**
     * 达成率
     *
     * @return
     */
    public int getCompletionRate() {
        // Installs an empty sale so the checks below read zeros instead of failing on null.
        if (sale == null) {
            sale = new SellAchiveModel();
        }
        // A sale with no target counts as fully achieved; no sale always gives 0. Otherwise the
        // ratio passes through twolastDouble, is scaled by 100 and rounded to int.
        if (sale.sellVal != 0 && target == 0) {
            return 100;
        } else if (sale.sellVal != 0 && target != 0) {
            return (int) Math.round(StringUtils.twolastDouble(sale.sellVal / target) * 100);
        } else {
            return 0;
        }
    }

    /**
     * 达成销售
     *
     * @return
     */
    public int getAchiveSale() {
        if (sale == null) {
            sale = new SellAchiveModel();
        }
        // The cast truncates toward zero, e.g. 1234.99 gives 1234.
        return (int) sale.sellVal;
    }

    /**
     * 目标销售
     *
     * @return
     */
    public int getTargetSale() {
        // Also truncates, e.g. 5000.7 gives 5000; an unset target gives 0.
        return (int) target;
    }

    /**
     * 订单数
     */
    public String getOrdcnt() {
        if (sale == null) {
            sale = new SellAchiveModel();
        }
        // Concatenating with "" turns the count into text, e.g. 12 gives "12".
        return sale.ordCnt + "";
    }

    /**
     * 会员转换率
     */

    public double getDevotion() {
        // Multiplies by 100 first, so a fraction such as 0.35 becomes a percentage value near 35
        // before rounding.
        return StringUtils.twolastDouble(  rant*100);
    }

    /**
     * 关联指数
     */
    public int getRelated() {
        // Returns the rate rank, while getBigRank returns the count rank.
        return rantRank;
    }
//    销售件数
    public int  getSellQty(){
        if (sale == null) {
            sale = new SellAchiveModel();
        }
        return sale.sellQty;
    }

    /**
     * 件单比
     *
     * @return
     */
    public double getSellRate() {
        if (sale == null) {
            sale = new SellAchiveModel();
        }

        // The float cast avoids integer division: 7 items over 2 orders give 3.5, not 3. Zero
        // orders return 0 without dividing.
        return sale.ordCnt == 0 ? 0 : StringUtils.twolastDouble((float) sale.sellQty / sale.ordCnt);
    }

    /**
     * 客单价
     */
    public String getSellOrdRate() {
        if (sale == null) {
            sale = new SellAchiveModel();
        }
        String str = "";
        // Zero orders give "0" without dividing.
        if (sale.ordCnt == 0) {
            str = "0";
        } else {
            double valuePerOrder = sale.sellVal / sale.ordCnt;
            // When isOutLenth returns null, the plain two-decimal text is used, e.g. 123.456 gives
            // "123.46".
            str = !TextUtils.isEmpty(isOutLenth(valuePerOrder)) ? isOutLenth(valuePerOrder) : String.format("%.2f", valuePerOrder);

        }
        return str;
    }

    /**
     * 判断值是否超过8位路
     *
     * @param value
     * @return
     */
    private String isOutLenth(double value) {

        // The choice depends on the length of the two-decimal text. At exactly 8 characters
        // (12345.67) the result is the integer part "12345". Longer text (123456.78) gives
        // "12.35万". Shorter text gives null, so the caller uses its own format.
        String formatted = String.format("%.2f", value);
        String result = null;
        if (formatted.length() == 8) {
            result = "" + (int) value;
        } else if (formatted.length() > 8) {
            result = String.format("%.2f万", (value / 10000));
        }
        return result;
    }

    /**
     * 新会员数
     *
     * @return
     */
    public int getNewCsCnt() {
        return newCsCnt;

    }

    /**
     * 会员转化占比
     *
     * @return
     */
    public String getSellRatio() {
        if (sale == null) {
            sale = new SellAchiveModel();
        }
        // A zero sellVal returns "0%" without dividing. Otherwise the member value share is scaled
        // to a percentage, rounded and given a "%" suffix.
        return sale.sellVal == 0 ? "0%" : String.format("%.2f%s", StringUtils.twolastDouble((sale.custSellVal / sale.sellVal) * 100), "%");
    }

    /**
     * 会员数
     *
     * @return
     */
    public int getCustCnt() {
        if (sale == null) {
            sale = new SellAchiveModel();
        }
        return sale.custCnt;
    }

    /**
     * 会员消费
     *
     * @return
     */
    public String getCustSellVal() {
        if (sale == null) {
            sale = new SellAchiveModel();
        }
        // When isOutLenth returns null, the value is truncated to a whole number, e.g. 987.6 gives
        // "987".
        return !TextUtils.isEmpty(isOutLenth(sale.custSellVal)) ? isOutLenth(sale.custSellVal) : String.format("%d", (int) sale.custSellVal);
    }

    public int getBigRank() {
        // Returns the count rank.
        return cntRank;
    }
}
