/*
 * Declares callbacks for one page of member models with page number and total, and for the full
 * member list at once.
 */
package com.jalvito.member.contract;

import com.jalvito.commondatalib.model.member.MemberModel;
import com.jalvito.mvp2.LceView;

import java.util.List;

public interface NewMembersContract {

    interface View<M> extends LceView<M> {
        void onMembers(List<MemberModel> result, int page, int total);

        void onAllMembers(List<MemberModel> model);
    }
}
