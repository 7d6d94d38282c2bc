/*
 * Declares one view callback that receives an untyped list of items.
 */
package com.jalvito.mystore.contract;

import com.jalvito.mvp2.LceView;

import java.util.List;

public interface StoreContactContract {
    interface View<M> extends LceView<M>{
        void listMembersOfGuide(List<Object> items);
    }

}
