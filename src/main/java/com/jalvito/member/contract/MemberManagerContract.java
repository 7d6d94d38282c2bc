/*
 * Declares the view callbacks for member management: one SearchMemberBean for the shop with the
 * most members, a list of member-count beans, and surface beans covering thirty days.
 */
package com.jalvito.member.contract;

import com.jalvito.commondatalib.model.member.SearchMemberBean;
import com.jalvito.commondatalib.model.member.SearchSurfaceBean;
import com.jalvito.mvp2.LceView;

import java.util.List;

public interface MemberManagerContract {

    interface View<M> extends LceView<M> {
        void onShopInfoOfMaxMembers(SearchMemberBean beanResult);

        void onShopMemberNUM(List<SearchMemberBean> beanResults);

        void onShopMemberNUMOf30Day(List<SearchSurfaceBean> beanResults);
    }

}
