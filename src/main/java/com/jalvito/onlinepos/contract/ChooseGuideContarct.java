/*
 * Declares one view callback, on top of LceView<M>, that delivers a list of shop staff.
 */
package com.jalvito.onlinepos.contract;

import com.jalvito.commondatalib.model.challenge.ShopStaffModel;
import com.jalvito.mvp2.LceView;

import java.util.List;

public interface ChooseGuideContarct {

    interface View<M> extends LceView<M>
    {
        void getChoosguideResult(List<ShopStaffModel> result);
    }
}
