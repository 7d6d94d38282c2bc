/*
 * Orders ShopRankingListBean items in ascending order by one of three keys chosen with
 * setSortType. Type 1 uses the parsed zRant text, type 2 the parsed mRant text, and any other
 * value the cnt field. The Comparator is raw, so compare casts each argument and non-bean elements
 * throw ClassCastException.
 */
package com.jalvito.member.fragment;

import android.text.TextUtils;

import com.jalvito.commondatalib.model.member.ShopRankingListBean;

import java.util.Comparator;

public class ShopRankingComparator implements Comparator {

    /**
     * Defaults to 0, so a new comparator sorts by cnt until setSortType is called.
     */
    private int sortType = 0;

    @Override
    public int compare(Object first, Object second) {
        ShopRankingListBean ranking1 = (ShopRankingListBean) first;
        ShopRankingListBean ranking2 = (ShopRankingListBean) second;
        return compareByRank(ranking1, ranking2);
    }

    public void setSortType(int type) {
        sortType = type;
    }

    // sortType 1 compares zRant, 2 compares mRant, anything else compares cnt
    public int compareByRank(ShopRankingListBean cc1, ShopRankingListBean cc2) {
        double zRant1 = 0, zRant2 = 0, mRant1 = 0, mRant2 = 0;
        // Null or empty text counts as 0, and other non-numeric text makes parseDouble throw. Both
        // fields are parsed whatever the type. For example, zRant "3.5" against "" gives 3.5
        // against 0, so type 1 returns 1.
        zRant1 = TextUtils.isEmpty(cc1.zRant) ? 0 : Double.parseDouble(cc1.zRant);
        zRant2 = TextUtils.isEmpty(cc2.zRant) ? 0 : Double.parseDouble(cc2.zRant);

        mRant1 = TextUtils.isEmpty(cc1.mRant) ? 0 : Double.parseDouble(cc1.mRant);
        mRant2 = TextUtils.isEmpty(cc2.mRant) ? 0 : Double.parseDouble(cc2.mRant);
        if (sortType == 1) {
            if (zRant1 < zRant2) {
                return -1;
            } else if (zRant1 == zRant2) {
                return 0;
            } else {
                return 1;
            }
        } else if (sortType == 2) {
            if (mRant1 < mRant2) {
                return -1;
            } else if (mRant1 == mRant2) {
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
