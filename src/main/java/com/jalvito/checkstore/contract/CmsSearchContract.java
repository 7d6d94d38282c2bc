/*
 * Declares a view that adds nothing to LceView beyond its type parameter.
 */
package com.jalvito.checkstore.contract;

import com.jalvito.mvp2.LceView;

public interface CmsSearchContract {
    interface View<M> extends LceView<M> {

    }
}
