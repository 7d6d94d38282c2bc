/*
 * Declares the view callback that receives a shop ranking list together with its query period and
 * a sum.
 */
package com.jalvito.member.contract;

import com.jalvito.commondatalib.model.member.ShopRankingListBean;
import com.jalvito.mvp2.LceView;

import java.util.List;

public interface MemberShopRankContract {
    interface View<M> extends LceView<M> {
        void onShopRankData(List<ShopRankingListBean> rankingListBeans,int query_period,int sum_num);
    }

}
