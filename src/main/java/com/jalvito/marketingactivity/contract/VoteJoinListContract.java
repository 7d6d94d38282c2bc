/*
 * Defines the view callback that receives one page of voteJoinBean entries plus the current and
 * total page counts.
 */
package com.jalvito.marketingactivity.contract;

import com.jalvito.commondatalib.model.coupon.voteJoinBean;
import com.jalvito.mvp2.LceView;

import java.util.List;

public interface VoteJoinListContract {
    interface View<M> extends LceView<M> {
        void onActJoinData(List<voteJoinBean> datas, int currentPage, int totalPage);
    }

}
