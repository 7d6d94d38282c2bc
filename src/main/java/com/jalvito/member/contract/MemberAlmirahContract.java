/*
 * Declares the view callback that receives one page of almirah detail results with its page and
 * page size.
 */
package com.jalvito.member.contract;

import com.jalvito.data.model.ResultModel2;
import com.jalvito.mvp2.LceView;

public interface MemberAlmirahContract {

    interface View<M> extends LceView<M> {
        void onAlmirahDetailResult(ResultModel2 resultModel, int page, int pageSize);
    }

}
