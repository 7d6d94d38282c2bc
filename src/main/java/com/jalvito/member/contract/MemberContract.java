/*
 * Declares view callbacks for member statistics, general and per shop, each with a success flag,
 * plus a signal that refreshing finished.
 */
package com.jalvito.member.contract;

import com.jalvito.commondatalib.model.member.MStatisticsDataModel;
import com.jalvito.mvp2.LceView;

public interface MemberContract {

    interface View<M> extends LceView<M> {

        void onMemberStatisticsData(boolean result, MStatisticsDataModel data);

        void onShopMemberStatisticsData(boolean result, MStatisticsDataModel data);

        void onRefreshComplete();
    }

}
