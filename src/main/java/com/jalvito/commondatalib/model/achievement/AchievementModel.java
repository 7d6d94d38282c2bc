/*
 * Represents one sales-ranking row whose instances sort themselves. setSortType picks the metric
 * and sets the direction, and compareTo dispatches on that choice to one of nine field
 * comparisons, then negates the result for descending order. Sort state is held on each instance,
 * so every element in a list must receive the same setSortType calls before sorting; otherwise
 * comparisons mix metrics or directions. The numeric fields are filled from outside, and nothing
 * here computes them.
 */
package com.jalvito.commondatalib.model.achievement;

import com.jalvito.data.model.BaseModel;

public class AchievementModel extends BaseModel implements Comparable<AchievementModel> {
    public static final String GTYPE_MG = "MG";
    public static final String GTYPE_AR = "AR";

    /**
     * account_id : 1642224
     * cnt : 2
     * gtype : MG
     * code : AMG80_M201971100010
     * qty : 5
     * amount : 5000
     */
    public String name;
    public String code;
    public String gtype;
    public double accountId;
    public String wether;

    public int qty;
    public int cnt;
    public float amount;
    public int ordCnt;
    public float price;
    public float gPrice;
    public float gRate;
    public int menberCnt;
    public float tRate;

    public float rate;
    public boolean loaded;

    /**
     * The int argument is ignored, so all fields keep their defaults and sortType stays null.
     */
    public AchievementModel(int i) {
    }

    /**
     * compareTo maps each constant to one field: sales to amount, counts to qty, discount to rate,
     * and price to price. Constants 05 to 09 map to ordCnt, gPrice, gRate, menberCnt and tRate.
     */
    public enum SortType {
        SortTypeSales,
        SortTypeCounts,
        SortTypeDiscount,
        SortTypePrice,
        txt_ach_sort_05,
        txt_ach_sort_06,
        txt_ach_sort_07,
        txt_ach_sort_08,
        txt_ach_sort_09,


    }

    /**
     * This is null until setSortType runs, and compareTo switches on it, so calling compareTo
     * first throws NullPointerException from the enum switch.
     */
    private SortType sortType;

    private boolean isAsc;

    /**
     * Choosing a different metric resets the direction to descending, and choosing the same one
     * again toggles it. For example, Sales, Sales, Counts gives descending, ascending, descending.
     */
    public void setSortType(SortType sortType) {
        if (this.sortType != sortType) {
            isAsc = false;
        } else {
            isAsc = !isAsc;
        }
        this.sortType = sortType;
    }

    @Override
    public int compareTo(AchievementModel other) {
        int result;

        switch (sortType) {
            case SortTypeCounts:
                result = compareToCounts(other);
                break;
            case SortTypeDiscount:
                result = compareToDiscount(other);
                break;
            case SortTypePrice:
                result = compareToPrice(other);
                break;
            case SortTypeSales:
                result = compareToSales(other);
                break;
            case txt_ach_sort_05:
                result = compareTo_05(other);
                break;
            case txt_ach_sort_06:
                result = compareTo_06(other);
                break;
            case txt_ach_sort_07:
                result = compareTo_07(other);
                break;
            case txt_ach_sort_08:
                result = compareTo_08(other);
                break;

            case txt_ach_sort_09:
                result = compareTo_09(other);
                break;
            default:
                result = compareToSales(other);
                break;
        }

        // A result of 1 (this value larger) becomes -1 when isAsc is false, so larger values sort
        // first by default.
        return isAsc ? result : -1 * result;
    }

    /**
     * A null other counts as 0, so a positive amount ranks above it. Ties are decided by exact
     * float equality.
     */
    private int compareToSales(AchievementModel other) {
        float otherValue = 0f;
        if (other != null) {
            otherValue = other.amount;
        }

        if (this.amount == otherValue) {
            return 0;
        }
        return this.amount > otherValue ? 1 : -1;
    }

    /**
     * The int qty values are compared through a float local, and the other helpers follow the same
     * null-as-zero pattern.
     */
    private int compareToCounts(AchievementModel other) {
        float otherValue = 0;
        if (other != null) {
            otherValue = other.qty;
        }

        if (this.qty == otherValue) {
            return 0;
        }
        return this.qty > otherValue ? 1 : -1;
    }

    private int compareToDiscount(AchievementModel other) {
        float otherValue = 0f;
        if (other != null) {
            otherValue = other.rate;
        }

        if (this.rate == otherValue) {
            return 0;
        }
        return this.rate > otherValue ? 1 : -1;
    }

    private int compareToPrice(AchievementModel other) {
        float otherValue = 0f;
        if (other != null) {
            otherValue = other.price;
        }

        if (this.price == otherValue) {
            return 0;
        }
        return this.price > otherValue ? 1 : -1;
    }

    /**
     * 下单转化率
     */
    private int compareTo_05(AchievementModel other) {
        float otherValue = 0f;
        if (other != null) {
            otherValue = other.ordCnt;
        }

        if (this.ordCnt == otherValue) {
            return 0;
        }
        return this.ordCnt > otherValue ? 1 : -1;
    }

    /**
     * 客单价
     */
    private int compareTo_06(AchievementModel other) {
        float otherValue = 0f;
        if (other != null) {
            otherValue = other.gPrice;
        }

        if (this.gPrice == otherValue) {
            return 0;
        }
        return this.gPrice > otherValue ? 1 : -1;
    }

    /**
     * 折扣率
     */
    private int compareTo_07(AchievementModel other) {
        float otherValue = 0f;
        if (other != null) {
            otherValue = other.gRate;
        }

        if (this.gRate == otherValue) {
            return 0;
        }
        return this.gRate > otherValue ? 1 : -1;
    }

    /**
     * 会员数
     */
    private int compareTo_08(AchievementModel other) {
        float otherValue = 0f;
        if (other != null) {
            otherValue = other.menberCnt;
        }

        if (this.menberCnt == otherValue) {
            return 0;
        }
        return this.menberCnt > otherValue ? 1 : -1;
    }

    /**
     * 达成率
     */
    private int compareTo_09(AchievementModel other) {
        float otherValue = 0f;
        if (other != null) {
            otherValue = other.tRate;
        }

        if (this.tRate == otherValue) {
            return 0;
        }
        return this.tRate > otherValue ? 1 : -1;
    }
}
