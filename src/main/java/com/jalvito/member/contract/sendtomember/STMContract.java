/*
 * Declares callbacks delivering either every member as a model list or one page of members as a
 * result with page and total.
 */
package com.jalvito.member.contract.sendtomember;

import com.jalvito.commondatalib.model.member.MemberModel;
import com.jalvito.data.model.ResultModel;
import com.jalvito.mvp2.LceView;

import java.util.List;

public interface STMContract {
    interface View<M> extends LceView<M> {
        void getAllMembersResult(List<MemberModel> model);

        void getMembersResult(ResultModel result, int page, int total);
    }

}
