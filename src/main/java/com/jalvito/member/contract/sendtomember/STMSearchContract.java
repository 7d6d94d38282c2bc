/*
 * Declares the callback that receives one page of searched members with page number and total.
 */
package com.jalvito.member.contract.sendtomember;

import com.jalvito.data.model.ResultModel;
import com.jalvito.mvp2.LceView;

public interface STMSearchContract {
    interface View<M> extends LceView<M> {

        void getMembersResult(ResultModel result, int page, int total);

    }
}
