/*
 * Defines the view callback that receives one vote statistics bean after a successful load.
 */
package com.jalvito.marketingactivity.contract;

import com.jalvito.commondatalib.model.coupon.VTdataProfilingBean;
import com.jalvito.mvp2.LceView;

public interface VoteDataDetailContract {
    interface View<M> extends LceView<M> {
        void onActData(VTdataProfilingBean voteProfilingBean);
    }

}
