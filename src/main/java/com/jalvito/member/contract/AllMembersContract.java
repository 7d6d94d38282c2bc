/*
 * Declares the view callback that receives one page of member results with its page number and
 * member status.
 */
package com.jalvito.member.contract;

import com.jalvito.data.model.ResultModel;
import com.jalvito.mvp2.LceView;

public interface AllMembersContract {

    interface View<M> extends LceView<M> {
        void onMembersResult(ResultModel resultModel, int page, int member_status);
    }
}
