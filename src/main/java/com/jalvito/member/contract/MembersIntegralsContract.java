/*
 * Declares callbacks for a paged integrals result carrying two totals, and for one customer's
 * point value.
 */
package com.jalvito.member.contract;

import com.jalvito.data.model.ResultModel;
import com.jalvito.mvp2.LceView;

public interface MembersIntegralsContract {

    interface View<M> extends LceView<M> {

        void onMembersIntegralsResult(ResultModel result, int total, int total1);

        void onCsPointResult(int customerPoint);
    }
}
