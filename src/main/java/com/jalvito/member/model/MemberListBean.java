/*
 * Serializable holder for the paging, date-range, sort-order and ranking-type settings of a shop
 * ranking list, together with its rows. page starts at 1, order defaults to "DESC", and both
 * getters return "" instead of null.
 */
package com.jalvito.member.model;

import android.text.TextUtils;

import com.jalvito.commondatalib.model.member.ShopRankingListBean;
import com.jalvito.member.activity.ShopRankingListActivity;

import java.io.Serializable;
import java.util.ArrayList;

public class MemberListBean implements Serializable {
    public int page = 1;

    public String bgdate;

    public String endate;

    public String order = "DESC";

    public ShopRankingListActivity.RANKINGTYPE ranktype;

    public ArrayList<ShopRankingListBean> Beanlist;


    public String getBgdate() {
        return TextUtils.isEmpty(bgdate) ? "" : bgdate;
    }

    public String getEndate() {
        return TextUtils.isEmpty(endate) ? "" : endate;

    }
}
