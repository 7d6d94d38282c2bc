package com.jalvito.member.fragment;

import android.text.TextUtils;

import com.jalvito.commondatalib.model.member.ShopRankingListBean;

import java.util.Comparator;

/**
 * Raw Comparator, so both arguments must be ShopRankingListBean or the casts throw
 * ClassCastException. Results sort in ascending order.
 */
public class ShopRankingComparator implements Comparator {

    private int sortType = 0;

    @Override
    public int compare(Object arg0, Object arg1) {
        ShopRankingListBean ranking1 = (ShopRankingListBean) arg0;
        ShopRankingListBean ranking2 = (ShopRankingListBean) arg1;
        return compareByRank(ranking1, ranking2);
    }

    /**
     * Applies from the next compare on. The default of 0 sorts by cnt.
     */
    public void setSortType(int type) {
        sortType = type;
    }

    // sortType 1 compares zRant, 2 compares mRant, anything else compares cnt
    public int compareByRank(ShopRankingListBean cc1, ShopRankingListBean cc2) {
        // zRant and mRant are parsed on every call, whatever sortType is. Non-numeric text throws
        // NumberFormatException even when sorting by cnt. Null or empty text counts as 0.
        double a = 0, b = 0, c = 0, d = 0;
        a = TextUtils.isEmpty(cc1.zRant) ? 0 : Double.parseDouble(cc1.zRant);
        b = TextUtils.isEmpty(cc2.zRant) ? 0 : Double.parseDouble(cc2.zRant);

        c = TextUtils.isEmpty(cc1.mRant) ? 0 : Double.parseDouble(cc1.mRant);
        d = TextUtils.isEmpty(cc2.mRant) ? 0 : Double.parseDouble(cc2.mRant);
        if (sortType == 1) {
            if (a < b) {
                return -1;
            } else if (a == b) {
                return 0;
            } else {
                return 1;
            }
        } else if (sortType == 2) {
            if (c < d) {
                return -1;
            } else if (c == d) {
                return 0;
            } else {
                return 1;
            }
        }
        else {
            if (cc1.cnt < cc2.cnt) {
                return -1;
            } else if (cc1.cnt == cc2.cnt) {
                return 0;
            } else {
                return 1;
            }
        }
    }
}
