/*
 * Declares the view callback that receives a list of member guide models together with one
 * separate model.
 */
package com.jalvito.member.contract;

import com.jalvito.commondatalib.model.member.MemberGuideModel;
import com.jalvito.mvp2.LceView;

import java.util.List;

public interface MemberGuideListContract {
    interface View<M> extends LceView<M> {

        void onMemberGuideList(List<MemberGuideModel> models,MemberGuideModel model);

    }
}
