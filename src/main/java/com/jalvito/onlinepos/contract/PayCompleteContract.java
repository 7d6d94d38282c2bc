/*
 * Declares a view that adds no callbacks beyond LceView<M>.
 */
package com.jalvito.onlinepos.contract;

import com.jalvito.mvp2.LceView;

public interface PayCompleteContract {

    interface  View<M> extends LceView<M>
    {

    }
}
