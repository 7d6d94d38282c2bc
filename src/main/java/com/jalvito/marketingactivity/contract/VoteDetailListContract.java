/*
 * Defines the view callback that receives one page of vote item beans plus the current and total
 * page counts.
 */
package com.jalvito.marketingactivity.contract;

import com.jalvito.commondatalib.model.huodong.voteItemBean;
import com.jalvito.mvp2.LceView;

import java.util.List;

public interface VoteDetailListContract {
    interface View<M> extends LceView<M> {
        void onActVoteData(List<voteItemBean> datas, int currentPage, int totalPage);
    }

}
